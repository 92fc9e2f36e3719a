package com.brinovio.shopprr.view.home.discover

/**
 * Swallows the throwable, so a failed favorites load leaves the featured product's heart empty.
 */
internal object FeaturedFavoritesError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
