/*
 * Runs two address calls through AdminApiUseCase: one updates an address, the other sets it as the
 * default. Each call reports on its own LiveData, first loading, then success with the response's
 * customer_address, or error. The mutable LiveData stays private, and observers get read-only
 * views. Every subscription goes into one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package com.brinovio.shopprr.view.addressBook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinovio.shopprr.api.AdminApiUseCase
import com.brinovio.shopprr.domain.address.UpdateAddressResponse
import com.brinovio.shopprr.util.Resource

import io.reactivex.disposables.CompositeDisposable

class UpdateAddressViewModel : ViewModel() {

    private val _updateAddressLiveData =
        MutableLiveData<Resource<UpdateAddressResponse.CustomerAddress, Throwable>>()
    private val _defaultAddressLiveData =
        MutableLiveData<Resource<UpdateAddressResponse.CustomerAddress, Throwable>>()
    private val adminApiUseCase = AdminApiUseCase()
    private val compositeDisposable = CompositeDisposable()

    val updateAddressLiveData: LiveData<Resource<UpdateAddressResponse.CustomerAddress, Throwable>> =
        _updateAddressLiveData

    val defaultAddressLiveData: LiveData<Resource<UpdateAddressResponse.CustomerAddress, Throwable>> =
        _defaultAddressLiveData

    fun updateAddress(
        customerId: String,
        addressId: String,
        requestBody: UpdateAddressRequestBody
    ) {
        // Loading is posted before the request starts, so observers see it first. Assigning value
        // must happen on the main thread, and the callbacks below assign it directly too.
        _updateAddressLiveData.value = Resource.loading(null)
        // The subscription is added to the disposable only when subscribe returns one that is not
        // null.
        adminApiUseCase.updateAddress(customerId, addressId, requestBody)
            .subscribe(
                {
                    _updateAddressLiveData.value =
                        Resource.success(it.customer_address)
                },
                {
                    _updateAddressLiveData.value = Resource.error(it)
                })
            ?.let { compositeDisposable.add(it) }
    }

    fun setAddressAsDefault(customerId: String, addressId: String) {
        _defaultAddressLiveData.value = Resource.loading(null)
        adminApiUseCase.setAddressAsDefault(customerId, addressId).subscribe({
            _defaultAddressLiveData.value = Resource.success(it.customer_address)
        }, {
            _defaultAddressLiveData.value = Resource.error(it)
        })?.let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels requests still in flight, so no result is posted after the ViewModel is gone.
        compositeDisposable.dispose()
    }
}
