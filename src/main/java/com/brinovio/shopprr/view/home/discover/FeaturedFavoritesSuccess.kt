/*
 * Callback for a favorites load: it scans the list for an entry whose productId equals the
 * featured product's id and, on a match, raises the shared isFavorite flag and swaps in the filled
 * heart; no match leaves both untouched.
 */
package com.brinovio.shopprr.view.home.discover

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.CollectionFeaturedProductItemBinding
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.util.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Marks the featured product's heart when the product is among the favorites.
 */
internal class FeaturedFavoritesSuccess(
    private val isFavorite: AtomicBoolean,
    private val fragment: DiscoverFragment,
    private val featuredProductBinding: CollectionFeaturedProductItemBinding,
    private val originalId: String
) : (List<FavoriteProduct>) -> Unit {
    override fun invoke(favorites: List<FavoriteProduct>) {
        val context = fragment.context ?: return
        if (favorites.any { it.productId == originalId }) {
            // FeaturedProductObserver reads the same flag, so a product found here is not added to
            // the favorites a second time.
            isFavorite.set(true)
            ImageLoader.loadImage(context, R.drawable.favorite, featuredProductBinding.markWish)
        }
    }
}
