package com.brinovio.shopprr.view.home.discover

/**
 * Swallows the throwable, so a failed favorites load leaves the buy-again list without an adapter.
 */
internal object BuyAgainFavoritesError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
