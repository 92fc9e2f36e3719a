/*
 * Exposes admin API calls in two styles. Cart and variant lookups subscribe straight away and
 * report through success and error callbacks. Address calls return the repository's scheduled
 * stream for the caller to subscribe to. The repository is created lazily, on the first call that
 * needs it.
 */
package com.brinovio.shopprr.api

import com.brinovio.shopprr.model.VariantsResponse
import com.brinovio.shopprr.view.addressBook.UpdateAddressRequestBody

class AdminApiUseCase {
    private val adminApiRepository by lazy { AdminApiRepository() }

    fun getCartData(namespace: String, limit: Int, onSuccess: (CartBase) -> Unit, onError: (Throwable) -> Unit) {
        val cartResponse = adminApiRepository.getCartData(namespace, limit)

        // The returned Disposable is not kept, so both callbacks run on the main thread whenever
        // the response or error arrives.
        cartResponse.subscribe({
            onSuccess(it)
        }, {
            onError(it)
        })
    }

    fun getVariants(productId: String, onSuccess: (VariantsResponse) -> Unit, onError: (Throwable) -> Unit) {
        val variantsResponse = adminApiRepository.getVariants(productId, "variants")

        variantsResponse.subscribe({
            onSuccess(it)
        }, {
            onError(it)
        })
    }

    /**
     * Nothing runs until the caller subscribes to the returned stream.
     */
    fun getAddresses(customerId: String) = adminApiRepository.getAddresses(customerId)

    fun updateAddress(customerId: String, addressId: String, requestBody: UpdateAddressRequestBody) =
        adminApiRepository.updateAddress(customerId, addressId, requestBody)

    fun setAddressAsDefault(customerId: String, addressId: String) =
        adminApiRepository.setAddressAsDefault(customerId, addressId)
}
