/*
 * Loads a customer's subscriptions and upcoming charges through ProductSubscriptionUseCase and
 * publishes them to the UI as LiveData. Subscriptions are fetched on the io scheduler, flattened,
 * filtered by status, sorted by status and interleaved with section headers, then posted on the
 * main thread as a Resource. For charges, getCharges first resolves a usable customer id, looking
 * it up from the stored one when given 0, and then fetchCharges keeps only charges that are not
 * past. The Rx chains are collected in one CompositeDisposable that onCleared disposes.
 */
package com.brinovio.shopprr.view.home.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.domain.subscription.ChargesResponse
import com.brinovio.shopprr.domain.subscription.SubscriptionData
import com.brinovio.shopprr.domain.subscription.SubscriptionDetails
import com.brinovio.shopprr.domain.subscription.SubscriptionHeader
import com.brinovio.shopprr.domain.subscription.SubscriptionStatus
import com.brinovio.shopprr.util.Resource
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.util.isNotPastDate
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.shopify.buy3.GraphError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SubscriptionsViewModel : ViewModel() {

    private val subscriptionUseCase = ProductSubscriptionUseCase()
    private val subscriptions = CompositeDisposable()

    private val _subscriptionLiveData = MutableLiveData<Resource<MutableList<SubscriptionData>, Throwable>>()
    val subscriptionLiveData: LiveData<Resource<MutableList<SubscriptionData>, Throwable>>
        get() = _subscriptionLiveData

    private val _chargesLiveData = MutableLiveData<List<ChargesResponse.Charge>>()
    val chargesLiveData: LiveData<List<ChargesResponse.Charge>>
        get() = _chargesLiveData

    private val _reActivateResponseLiveData =
        MutableLiveData<Resource<Pair<Int, SubscriptionDetails>, Throwable>>()
    val reActivateResponseLiveData: LiveData<Resource<Pair<Int, SubscriptionDetails>, Throwable>>
        get() = _reActivateResponseLiveData

    fun fetchSubscriptions() {
        // Needs PreferenceKeeper to hold a stored customer id; the !! throws otherwise.
        getSubscriptions(PreferenceKeeper.getInstance()?.customerId!!)
    }

    fun getCharges(customerId: Int) {
        // A zero id means no id is known yet, so the else branch looks up the customer list with
        // the stored id and takes the first customer's id. An empty list or an error posts an
        // empty charges list, so observers get a value on every outcome.
        if (customerId != 0) fetchCharges(customerId)
        else {
            subscriptions.add(subscriptionUseCase.getCustomers(PreferenceKeeper.getInstance()?.customerId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { customers ->
                    if (customers.customers.isNullOrEmpty())_chargesLiveData.value = ArrayList()
                    else fetchCharges(customers.customers[0].id)
                },
                { _chargesLiveData.value = ArrayList() }
            ))
        }
    }

    /**
     * Both paths set chargesLiveData on the main thread; a failed request posts an empty list
     * rather than an error.
     */
    private fun fetchCharges(nextPaymentCustomerId: Int) {
        subscriptions.add(
            subscriptionUseCase.getCharges(nextPaymentCustomerId)
                .subscribeOn(Schedulers.io())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val charges = getSortedChargesByDate(response.charges)
                        _chargesLiveData.value = charges
                    },
                    { _chargesLiveData.value = ArrayList() }
                )
        )
    }

    /**
     * Keeps the charges whose scheduled_at isNotPastDate accepts, in their input order; an empty
     * input yields an empty list.
     */
    private fun getSortedChargesByDate(charges: List<ChargesResponse.Charge>): MutableList<ChargesResponse.Charge> {
        val result: MutableList<ChargesResponse.Charge> = mutableListOf()
        charges.onEach {
            if (it.scheduled_at.isNotPastDate()) result.add(it)
        }
        return result
    }

    /**
     * The filter passes only items whose status maps to CANCELLED, and toSortedList then orders
     * the survivors by their raw status string, with null treated as empty.
     */
    private fun getSubscriptions(customerId: String) {
        subscriptions.add(
            subscriptionUseCase.getCurrentSubscriptions(customerId)
                .subscribeOn(Schedulers.io())
                .map { it.subscriptions }
                .toObservable()
                .flatMapIterable { details -> details }
                .filter { SubscriptionStatus.getStatus(it.status) == SubscriptionStatus.CANCELLED }
                .toSortedList { o1, o2 -> o1?.status.orEmpty().compareTo(o2?.status.orEmpty()) }
                // Inserts a header before each run of subscriptions sharing the same status
                .map { subscriptionDetails ->
                    val result: MutableList<SubscriptionData> = ArrayList()
                    // first() throws on an empty list, and Rx routes that exception to the error
                    // callback, so no matches produce an ERROR Resource instead of an empty
                    // success.
                    var previousStatus = subscriptionDetails.first().status
                    result.add(
                        SubscriptionHeader(SubscriptionStatus.getHeader(SubscriptionStatus.getStatus(subscriptionDetails.first().status)))
                    )
                    result.add(subscriptionDetails.first())
                    for (i in 1 until subscriptionDetails.size) {
                        // The list is sorted by status, so equal statuses sit together. For
                        // example, statuses A, A, B become header A, A, A, header B, B.
                        if (subscriptionDetails[i].status != previousStatus) {
                            result.add(
                                SubscriptionHeader(
                                    SubscriptionStatus.getHeader(
                                        SubscriptionStatus.getStatus(
                                            subscriptionDetails[i].status
                                        )
                                    )
                                )
                            )
                        }
                        result.add(subscriptionDetails[i])
                        // Updated after every item so each comparison is with the item just before
                        // it.
                        previousStatus = subscriptionDetails[i].status
                    }
                    return@map result
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On success the data is the header-and-item list and the error slot is
                        // null.
                        _subscriptionLiveData.value = Resource(Status.SUCCESS, it, null)
                    },
                    {
                        // Any failure, including one thrown while building the list, is wrapped as
                        // a GraphError.NetworkError carrying the original message.
                        _subscriptionLiveData.value =
                            Resource(Status.ERROR, null, GraphError.NetworkError(it.message))
                    }))
    }

    /**
     * The position is passed back with the updated SubscriptionDetails so the observer can update
     * that row in place.
     */
    fun reActivateSubscription(subscriptionDetails: SubscriptionDetails, position: Int) {
        subscriptionUseCase.reActivateSubscription(subscriptionDetails.id,
            {
                _reActivateResponseLiveData.value = Resource(
                    Status.SUCCESS,
                    Pair(position, it.subscription),
                    null
                )
            },
            {
                _reActivateResponseLiveData.value =
                    Resource(Status.ERROR, null, GraphError.NetworkError(it.message))
            })
    }

    /**
     * Disposes every chain still running so that no callback writes to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
}
