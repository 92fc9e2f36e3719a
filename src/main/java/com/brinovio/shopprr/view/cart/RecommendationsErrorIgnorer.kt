/*
 * Error callback that drops the given throwable and does nothing.
 */
package com.brinovio.shopprr.view.cart

internal object RecommendationsErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
