/*
 * Error callback that accepts any throwable and discards it without acting.
 */
package com.brinovio.shopprr.view.cart

internal object FavoritesErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
