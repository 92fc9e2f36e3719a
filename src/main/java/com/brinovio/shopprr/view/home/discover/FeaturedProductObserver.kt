/*
 * Driven by a product-details emission. A non-null product with at least one variant becomes a
 * FavoriteProduct, which is stored through the fragment's favoriteUseCase and reported as a
 * wishlist-add analytics event. The heart is then filled and animated. The shared isFavorite flag,
 * also raised by FeaturedFavoritesSuccess, stops a repeat add.
 */
package com.brinovio.shopprr.view.home.discover

import androidx.lifecycle.Observer
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.CollectionFeaturedProductItemBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.animateWishListButton
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adds the featured product to the favorites once its details are loaded, with its first variant
 * and first image, and marks the heart. A product already marked is left as it is.
 */
internal class FeaturedProductObserver(
    private val isFavorite: AtomicBoolean,
    private val originalId: String,
    private val fragment: DiscoverFragment,
    private val featuredProductBinding: CollectionFeaturedProductItemBinding
) : Observer<ProductDetails> {
    override fun onChanged(product: ProductDetails?) {
        val context = fragment.context ?: return
        // Example: a product with no variants, or one whose flag is already up, does nothing here;
        // a second emission of the same details therefore adds nothing.
        if (product == null || product.variants.isEmpty() || isFavorite.get()) return
        val variant = product.variants[0]
        // Built from the first variant's title, id and prices plus the total variant count; a
        // missing compare-at price is stored as the text of 0.0.
        val favoriteProduct = FavoriteProduct(
            originalId,
            product.title,
            product.imageUrl,
            variant.title,
            variant.price.toString(),
            (variant.compareAtPriceV2 ?: 0.0).toString(),
            variant.id,
            product.variants.size,
            product.availableForSale
        )
        fragment.favoriteUseCase.markFavorite(favoriteProduct)
        // The wishlist params are built twice from the same product, once per analytics type, and
        // copied into mutable maps for the builder.
        AnalyticsHelper.Builder(context)
            .event(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST)
            .firebaseParams(AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.FIREBASE).toMutableMap())
            .genericParams(AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.GENERIC).toMutableMap())
            .build()
            .send()
        isFavorite.set(true)
        ImageLoader.loadImage(context, R.drawable.favorite, featuredProductBinding.markWish)
        animateWishListButton(featuredProductBinding.markWish, context)
    }
}
