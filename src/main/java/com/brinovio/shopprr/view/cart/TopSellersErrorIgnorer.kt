/*
 * Takes a throwable and does nothing with it.
 */
package com.brinovio.shopprr.view.cart

internal object TopSellersErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
