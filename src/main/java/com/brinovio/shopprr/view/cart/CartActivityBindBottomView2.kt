/*
 * Serves as an error callback, logging the throwable at debug level under the CartActivity tag.
 */
package com.brinovio.shopprr.view.cart

import timber.log.Timber

internal object CartActivityBindBottomView2 :
    (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        Timber.tag("CartActivity")
            .d(res)
    }
}
