/*
 * Error callback that swallows the throwable passed to it.
 */
package com.brinovio.shopprr.view.cart

internal object SetUpUpsellErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
