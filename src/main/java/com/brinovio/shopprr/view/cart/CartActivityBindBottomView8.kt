/*
 * Logs any throwable it receives at debug level under the CartOther tag, for use as an error
 * handler.
 */
package com.brinovio.shopprr.view.cart

import timber.log.Timber

internal object CartActivityBindBottomView8 :
    (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        Timber.tag("CartOther")
            .d(res)
    }
}
