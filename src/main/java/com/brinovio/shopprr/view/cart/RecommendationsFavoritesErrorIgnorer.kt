/*
 * Ignores favorites-load errors for the recommendations list by doing nothing.
 */
package com.brinovio.shopprr.view.cart

internal object RecommendationsFavoritesErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
