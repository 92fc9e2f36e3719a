/*
 * Holds the address list state for the address book screen as a LiveData of Resource. getAddresses
 * posts LOADING and subscribes to AdminApiUseCase. It then posts SUCCESS with the list, or ERROR
 * for a failed call or an empty or missing list. Every subscription goes into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.brinovio.shopprr.view.addressBook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinovio.shopprr.api.AdminApiUseCase
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.util.Resource
import io.reactivex.disposables.CompositeDisposable

class AddressesViewModel() : ViewModel() {
    private val adminApiUseCase = AdminApiUseCase()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Written only inside this class; observers see the read-only addressesLiveData.
     */
    private val _addressesLiveData =
        MutableLiveData<Resource<List<AddressesResponse.Address>, Throwable>>()
    val addressesLiveData: LiveData<Resource<List<AddressesResponse.Address>, Throwable>> =
        _addressesLiveData


    fun getAddresses(customerId: String) {
        _addressesLiveData.value = Resource.loading(null)
        adminApiUseCase.getAddresses(customerId).subscribe({ addresses ->
            if (addresses.addresses.isNullOrEmpty()) {
                _addressesLiveData.value =
                    Resource.error<List<AddressesResponse.Address>, Throwable>(Throwable("No addresses found"))
            } else {
                _addressesLiveData.value = Resource.success(addresses.addresses)
            }
        }, {
            _addressesLiveData.value = Resource.error(it)
        }).apply {
            // Earlier requests are not cancelled; each one adds its disposable here and may still
            // post its own result.
            compositeDisposable.add(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends any request still running, so no result is posted after the screen is
        // gone.
        compositeDisposable.dispose()
    }
}
