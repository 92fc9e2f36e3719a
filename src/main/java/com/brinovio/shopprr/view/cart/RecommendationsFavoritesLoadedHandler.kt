/*
 * Applies loaded favorites to an existing recommendations adapter: it sets the wishlist flag,
 * hands over the favorites list and then asks the adapter to redraw every row.
 */
package com.brinovio.shopprr.view.cart

import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.view.product.ProductRecommendationsAdapter

internal class RecommendationsFavoritesLoadedHandler(
    private val adapter: ProductRecommendationsAdapter,
    private val wishlistEnabled: Boolean
) : (List<FavoriteProduct>) -> Unit {
    override fun invoke(favoriteProducts: List<FavoriteProduct>) {
        adapter.setWishListEnabled(wishlistEnabled)
        adapter.setFavorite(favoriteProducts)
        adapter.notifyDataSetChanged()
    }
}
