/*
 * Wraps each admin API call so the request runs on RxJava's IO scheduler and its result is
 * delivered on the Android main thread. Every repository builds its own AdminApiNetworkClient when
 * it is constructed. Every method passes its arguments through unchanged and returns the scheduled
 * stream without subscribing to it.
 */
package com.brinovio.shopprr.api

import com.brinovio.shopprr.view.addressBook.UpdateAddressRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdminApiRepository {
    private val adminApi = AdminApiNetworkClient().adminApi

    fun getCartData(namespace: String, limit: Int) =
        adminApi.getCartData(namespace,limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * fields selects which product fields the API returns, and AdminApiUseCase always passes
     * "variants".
     */
    fun getVariants(productId: String, fields: String) =
        adminApi.getVariants(productId,fields).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getAddresses(customerId: String) =
        adminApi.getCustomerAddresses(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun updateAddress(customerId: String, addressId: String, requestBody: UpdateAddressRequestBody) =
        adminApi.updateCustomerAddress(customerId, addressId, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun setAddressAsDefault(customerId: String, addressId: String) =
        adminApi.setAddressAsDefault(customerId,addressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
