/*
 * Response holding the store's checkout platform as a plain string.
 */
package com.brinovio.shopprr.domain.subscription

data class CheckoutTypeResponse(
    val store: Store
) {
    data class Store(
        val checkout_platform: String)
}
