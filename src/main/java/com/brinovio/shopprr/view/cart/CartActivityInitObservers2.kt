/*
 * Error handler that ignores the throwable it receives and does nothing.
 */
package com.brinovio.shopprr.view.cart

internal object CartActivityInitObservers2 :
    (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
    }
}
