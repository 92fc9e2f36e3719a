/*
 * Loads a customer's shipping addresses and a product's variants, and submits one-time charges and
 * new subscriptions, publishing each outcome to one of four LiveData streams as a Resource success
 * or error. Addresses may take two requests: when no customer id is given, the stored customer is
 * looked up first and that result starts the address fetch. The Rx subscriptions are collected in
 * one CompositeDisposable that onCleared disposes. The variant lookup goes through a callback API
 * instead and is not tracked there.
 */
package com.brinovio.shopprr.view.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.api.AdminApiUseCase
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.domain.subscription.CreateSubscriptionRequest
import com.brinovio.shopprr.domain.subscription.CreateSubscriptionResponse
import com.brinovio.shopprr.domain.subscription.OneTimeRequest
import com.brinovio.shopprr.domain.subscription.OneTimeResponse
import com.brinovio.shopprr.model.VariantsResponse
import com.brinovio.shopprr.util.Resource
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SubscriptionProductDetailsViewModel : ViewModel() {

    /**
     * Each private mutable holder is written only by this class and exposed through a read-only
     * LiveData getter below, so observers cannot post values themselves.
     */
    private val _addressesLiveData = MutableLiveData<Resource<List<AddressesResponse.Address>, Throwable>>()
    private val _variantsLiveData = MutableLiveData<Resource<List<VariantsResponse.Product>, Throwable>>()
    private val _addOneTimeLiveData = MutableLiveData<Resource<OneTimeResponse,Throwable>>()
    private val _createSubscriptionLiveData = MutableLiveData<Resource<CreateSubscriptionResponse.Subscription, Throwable>>()

    private val subscriptionUseCase = ProductSubscriptionUseCase()
    private val adminApiUseCase = AdminApiUseCase()
    private val compositeDisposable = CompositeDisposable()

    val addressesLiveData: LiveData<Resource<List<AddressesResponse.Address>, Throwable>>
        get() = _addressesLiveData

    val variantsLiveData: LiveData<Resource<List<VariantsResponse.Product>, Throwable>>
        get() = _variantsLiveData

    val addOneTimeLiveData: LiveData<Resource<OneTimeResponse,Throwable>>
        get() = _addOneTimeLiveData

    val createSubscriptionLiveData: LiveData<Resource<CreateSubscriptionResponse.Subscription, Throwable>>
        get() = _createSubscriptionLiveData

    // Without a customer id, the stored customer is looked up first and its first match is used.
    fun getAddresses(customerId: Int) {
        // A customerId of 0 is treated as unknown; any other value, negative included, is sent
        // straight to the address request.
        if (customerId != 0) {
            fetchAddresses(customerId)
        } else {
            // The `!!` throws a NullPointerException here, before any request is made, if the
            // preferences instance or its stored customer id is null.
            val disposable = subscriptionUseCase.getCustomers(PreferenceKeeper.getInstance()?.customerId!!)
                .subscribe(
                    { response ->
                        if(response.customers == null || response.customers.isEmpty()) {
                            // An empty customer list still yields success with an empty address
                            // list, so observers get an empty state rather than an error.
                            _addressesLiveData.value = Resource.success(ArrayList())
                        } else {
                            // Only the first customer is used; its addresses reach observers later
                            // through fetchAddresses, on the same LiveData.
                            fetchAddresses(response.customers[0].id)
                        }
                    },
                    {
                        _addressesLiveData.value = Resource.error(it)
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    private fun fetchAddresses(customerId: Int) {
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // LiveData.value may be set.
        val disposable = subscriptionUseCase.getAddresses(customerId.toString())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    _addressesLiveData.value = Resource.success(response.addresses)
                },
                {
                    _addressesLiveData.value = Resource.error(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    fun getVariants(productId: String) {
        // The success callback publishes only the products list from the variants response; no
        // disposable is returned, so onCleared cannot cancel this request.
        adminApiUseCase.getVariants(productId, {
            _variantsLiveData.value = Resource.success(it.products)
        }, {
            _variantsLiveData.value = Resource.error(it)
        })
    }

    fun addOnetime(addressId: String, oneTimeRequest: OneTimeRequest) {
        val disposable = subscriptionUseCase.processSubscriptionCharge(addressId, oneTimeRequest)
            .subscribe(
                { response ->
                    _addOneTimeLiveData.value = Resource.success(response)
                },
                {
                    _addOneTimeLiveData.value = Resource.error(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    fun createSubscription(createSubscriptionRequest: CreateSubscriptionRequest) {
        val disposable = subscriptionUseCase.createSubscription(createSubscriptionRequest)
            .subscribe(
                {
                    // Only the nested subscription object is published, not the whole response.
                    _createSubscriptionLiveData.value = Resource.success(it.subscription)
                },
                {
                    _createSubscriptionLiveData.value = Resource.error(it)
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every request still pending, so no LiveData is written after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
