/*
 * Holds the state for a subscription-management screen and exposes each action's outcome as a
 * LiveData of Resource. Every action method subscribes to a ProductSubscriptionUseCase stream,
 * adds the subscription to one shared CompositeDisposable, and posts success or error to its
 * LiveData. getChargeList must succeed first, because it is the only place chargeId is stored;
 * skipShipment, changeSubscriptionDate and processSubscriptionCharge post an error while chargeId
 * is null. onCleared disposes every pending stream at once.
 */
package com.brinovio.shopprr.view.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinovio.shopprr.domain.subscription.ActivateSubscriptionResponse
import com.brinovio.shopprr.domain.subscription.ChangeNextChargeDateRequest
import com.brinovio.shopprr.domain.subscription.ChargeData
import com.brinovio.shopprr.domain.subscription.ChargeRequest
import com.brinovio.shopprr.domain.subscription.OneTimeRequest
import com.brinovio.shopprr.domain.subscription.PaymentData
import com.brinovio.shopprr.domain.subscription.SubscriptionResponse
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionFrequencyRequest
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionQuantityRequest
import com.brinovio.shopprr.util.Resource
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Response

class ManageSubscriptionsViewModel : ViewModel() {
    /**
     * Shared by skip, date change and process charge; the ChargeSubscription tag in the pair tells
     * observers which action finished. The String is the new scheduledAt for DateChange and empty
     * for the other two.
     */
    private val _chargeShipmentLiveData =
        MutableLiveData<Resource<Pair<ChargeSubscription, String>, Throwable>>()
    val chargeShipmentLiveData: LiveData<Resource<Pair<ChargeSubscription, String>, Throwable>> =
        _chargeShipmentLiveData

    private val _paymentSourcesLiveData = MutableLiveData<Resource<PaymentData, Throwable>>()
    val paymentSourcesLiveData: LiveData<Resource<PaymentData, Throwable>> =
        _paymentSourcesLiveData

    private val _chargeListLiveData = MutableLiveData<Resource<ChargeData, Throwable>>()
    val chargeListLiveData: LiveData<Resource<ChargeData, Throwable>> = _chargeListLiveData

    /**
     * Shared by the frequency and quantity updates; the UpdateSubscription tag in the pair
     * identifies which one produced the response.
     */
    private val _updateSubscriptionLiveData =
        MutableLiveData<Resource<Pair<UpdateSubscription, ActivateSubscriptionResponse>, Throwable>>()
    val updateSubscriptionLiveData: LiveData<Resource<Pair<UpdateSubscription, ActivateSubscriptionResponse>, Throwable>> =
        _updateSubscriptionLiveData

    private val _subscriptionDetailsLiveData =
        MutableLiveData<Resource<SubscriptionResponse, Throwable>>()
    val subscriptionDetailsLiveData: LiveData<Resource<SubscriptionResponse, Throwable>> =
        _subscriptionDetailsLiveData

    private val _onetimeDeleteLiveData =
        MutableLiveData<Resource<Response<Unit>, Throwable>>()
    val onetimeDeleteLiveData: LiveData<Resource<Response<Unit>, Throwable>> =
        _onetimeDeleteLiveData

    private val subscriptionUseCase = ProductSubscriptionUseCase()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Written only inside getChargeList's map, so it is null until that call finds a charge on the
     * requested date.
     */
    private var chargeId: String? = null

    /**
     * When chargeId is null, no request is made and an error wrapping a NullPointerException is
     * posted instead. The subscriptionId goes in the request body, while the stored chargeId picks
     * the charge.
     */
    fun skipShipment(subscriptionId: String) {
        chargeId?.let {
            compositeDisposable.add(
                subscriptionUseCase.skipSubscriptionCharge(it, ChargeRequest(subscriptionId))
                    .subscribe(
                        {
                            _chargeShipmentLiveData.value =
                                Resource.success(ChargeSubscription.SkipCharge to "")
                        },
                        {
                            _chargeShipmentLiveData.value = Resource.error(it)
                        }
                    )
            )
        } ?: run {
            _chargeShipmentLiveData.value =
                Resource.error(java.lang.NullPointerException("chargeId is null"))
        }
    }

    /**
     * On success, the posted string is the scheduledAt of the charge returned by the server, not a
     * value taken from the request.
     */
    fun changeSubscriptionDate(changeNextChargeDateRequest: ChangeNextChargeDateRequest) {
        chargeId?.let { chargeId ->
            compositeDisposable.add(
                subscriptionUseCase.changeSubscriptionDate(chargeId, changeNextChargeDateRequest)
                    .subscribe({ chargeSubscriptionData ->
                        _chargeShipmentLiveData.value =
                            Resource.success(
                                ChargeSubscription.DateChange to chargeSubscriptionData.charge.scheduledAt
                            )
                    }, {
                        _chargeShipmentLiveData.value =
                            Resource.error(it)
                    })
            )
        } ?: kotlin.run {
            _chargeShipmentLiveData.value =
                Resource.error(java.lang.NullPointerException("chargeId is null"))
        }
    }

    /**
     * An empty id is rejected locally with an error and no request is made.
     */
    fun getSubscriptionDetails(subscriptionId: String) {
        if (subscriptionId.isEmpty()) {
            _subscriptionDetailsLiveData.value =
                Resource.error(java.lang.NullPointerException("subscriptionId is null or empty"))
        } else {
            compositeDisposable.add(
                subscriptionUseCase.getSubscriptionDetails(subscriptionId)
                    .subscribe({ subscriptionDetails ->
                        _subscriptionDetailsLiveData.value = Resource.success(subscriptionDetails)
                    }, {
                        _subscriptionDetailsLiveData.value = Resource.error(it)
                    })
            )
        }
    }

    /**
     * An empty id is rejected without a request. A response that arrives is still checked, because
     * only status 204 counts as success; for example, a 200 is wrapped in an HttpException and
     * posted as an error.
     */
    fun deleteOnetime(onetimeId: String) {
        if (onetimeId.isEmpty()) {
            _onetimeDeleteLiveData.value =
                Resource.error(java.lang.NullPointerException("onetimeId is null or empty"))
        } else {
            compositeDisposable.add(
                subscriptionUseCase.deleteOnetime(onetimeId)
                    .subscribe({ onetimeDeleteResponse ->
                        if (onetimeDeleteResponse.code() == 204) {
                            _onetimeDeleteLiveData.value = Resource.success(onetimeDeleteResponse)
                        } else {
                            _onetimeDeleteLiveData.value = Resource.error(HttpException(onetimeDeleteResponse))
                        }
                    }, {
                        _onetimeDeleteLiveData.value = Resource.error(it)
                    })
            )
        }
    }

    /**
     * Requires a stored chargeId like the other charge actions, even though the request itself is
     * built from addressId and oneTimeRequest. When chargeId is null, the NullPointerException
     * error is posted instead.
     */
    fun processSubscriptionCharge(addressId: String, oneTimeRequest: OneTimeRequest) {
        chargeId?.let {
            compositeDisposable.add(
                subscriptionUseCase.processSubscriptionCharge(addressId, oneTimeRequest)
                    .subscribe(
                        {
                            _chargeShipmentLiveData.value =
                                Resource.success(ChargeSubscription.ProcessCharge to "")
                        },
                        {
                            _chargeShipmentLiveData.value = Resource.error(it)
                        }
                    )
            )
        } ?: run {
            _chargeShipmentLiveData.value =
                Resource.error(java.lang.NullPointerException("chargeId is null"))
        }
    }

    /**
     * The result is tagged UpdateFrequency so observers of the shared LiveData can tell it apart
     * from a quantity change.
     */
    fun updateSubscription(
        subscriptionId: String,
        updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest
    ) {
        compositeDisposable.add(
            subscriptionUseCase.updateSubscription(
                subscriptionId,
                updateSubscriptionFrequencyRequest
            ).subscribe({ updatedSubscription ->
                _updateSubscriptionLiveData.value =
                    Resource.success(UpdateSubscription.UpdateFrequency to updatedSubscription)
            }, {
                _updateSubscriptionLiveData.value = Resource.error(it)
            })
        )
    }

    /**
     * Wraps the plain quantity in an UpdateSubscriptionQuantityRequest and tags the response
     * UpdateQuantity on the shared LiveData.
     */
    fun updateSubscriptionQuantity(
        subscriptionId: String,
        quantity: Int
    ) {
        compositeDisposable.add(
            subscriptionUseCase.updateSubscriptionQuantity(
                subscriptionId,
                UpdateSubscriptionQuantityRequest(quantity)
            ).subscribe({ updatedSubscription ->
                _updateSubscriptionLiveData.value =
                    Resource.success(UpdateSubscription.UpdateQuantity to updatedSubscription)
            }, {
                _updateSubscriptionLiveData.value = Resource.error(it)
            })
        )
    }

    fun getPaymentSources(customerId: String) {
        // Only the first payment source is kept. An empty list makes first() throw
        // NoSuchElementException, which reaches the error callback and is posted as
        // Resource.error.
        compositeDisposable.add(
            subscriptionUseCase.getPaymentSources(customerId)
                .map { it.paymentSources.first() }
                .subscribe({ paymentSources ->
                    _paymentSourcesLiveData.value =
                        Resource.success(paymentSources)
                }, {
                    _paymentSourcesLiveData.value = Resource.error(it)
                })
        )
    }

    /**
     * The request is subscribed on the io scheduler, so the map below runs off the main thread. On
     * success, the single matching charge is posted; for example, if the charges have scheduledAt
     * values A and B and date equals B, B is posted and its id becomes chargeId.
     */
    fun getChargeList(subscriptionId: String, date: String) {
        compositeDisposable.add(
            subscriptionUseCase.getChargeList(subscriptionId)
                .subscribeOn(Schedulers.io())
                .map { chargeList ->
                    // Only the matching charge's id is stored; with none on that date it stays
                    // unset and the error is posted
                    chargeList.charges.first {
                        // Exact string equality, so the date must use the same format as the
                        // server's scheduledAt. When several charges share the date, the first in
                        // list order wins. Without a match, chargeId is not reassigned, so any id
                        // stored by an earlier call is kept.
                        it.scheduledAt == date
                    }.also { chargeId = it.id }
                }
                .subscribe({ chargeData ->
                    _chargeListLiveData.value = Resource.success(chargeData)
                }, {
                    _chargeListLiveData.value = Resource.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every request still in flight, so no callback posts to the LiveData
        // after the ViewModel is cleared. A disposed CompositeDisposable also disposes anything
        // added to it later.
        compositeDisposable.dispose()
    }
}
