/*
 * Discards any throwable it receives; invoke has an empty body.
 */
package com.brinovio.shopprr.view.cart

internal object OnCreateOptionsMenuErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
