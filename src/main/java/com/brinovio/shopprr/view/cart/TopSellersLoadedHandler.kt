/*
 * Callback for top-selling products that, on a non-empty list, builds a
 * ProductRecommendationsAdapter, shows the top sellers title and attaches the adapter. An empty
 * list leaves the views untouched.
 */
package com.brinovio.shopprr.view.cart

import android.view.View.VISIBLE
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.view.product.ProductRecommendationsAdapter

internal class TopSellersLoadedHandler(private val activity: CartActivity, private val appMain: AppMain) :
    (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        if (products.isNotEmpty()) {
            val adapter = ProductRecommendationsAdapter(activity, products,
                activity.supportFragmentManager, appMain)
            activity.binding.topSellersTitleTv.visibility = VISIBLE
            activity.binding.rvTopSellers.adapter = adapter
            // The flag is read from appMain settings here rather than passed in; a null settings
            // or features object counts as false, so favorites are then never requested.
            val wishlistEnabled = appMain.data.settings?.features?.wishlistEnabled ?: false
            if (wishlistEnabled) activity.favoriteUseCase.getAllFavorites(
                TopSellersFavoritesLoadedHandler(adapter,
                    wishlistEnabled),
                TopSellersFavoritesErrorIgnorer)
        }
    }
}
