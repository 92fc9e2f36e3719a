/*
 * On any throwable, flags a cart error in CartActivity's shared state with an invalid-token
 * message.
 */
package com.brinovio.shopprr.view.cart

internal object CartActivityCallCartData2 :
    (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        CartActivity.hasError = true
        CartActivity.errorMessage = "Invalid token"
    }
}
