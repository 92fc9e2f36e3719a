/*
 * Serves as an error handler, logging the throwable at debug level under the CartOther tag.
 */
package com.brinovio.shopprr.view.cart

import timber.log.Timber

internal object CartActivityBindBottomView6 :
    (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        Timber.tag("CartOther")
            .d(res)
    }
}
