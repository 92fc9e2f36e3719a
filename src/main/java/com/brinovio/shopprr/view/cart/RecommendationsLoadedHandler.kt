/*
 * Callback for recommended products that, when the list is non-empty, builds a
 * ProductRecommendationsAdapter, shows the recommendations title and attaches the adapter to its
 * list. An empty list changes nothing, so the title keeps its earlier visibility.
 */
package com.brinovio.shopprr.view.cart

import android.view.View.VISIBLE
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.view.product.ProductRecommendationsAdapter

internal class RecommendationsLoadedHandler(
    private val activity: CartActivity,
    private val appMain: AppMain,
    private val wishlistEnabled: Boolean
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        if (products.isNotEmpty()) {
            val adapter = ProductRecommendationsAdapter(activity, products,
                activity.supportFragmentManager, appMain)
            activity.binding.recommendationsTitleTv.visibility = VISIBLE
            activity.binding.rvRecommendedProducts.adapter = adapter
            // Favorites are requested only when the constructor flag is true; results go to a
            // handler holding this same adapter, and failures are dropped.
            if (wishlistEnabled) activity.favoriteUseCase.getAllFavorites(
                RecommendationsFavoritesLoadedHandler(adapter,
                    wishlistEnabled),
                RecommendationsFavoritesErrorIgnorer)
        }
    }
}
