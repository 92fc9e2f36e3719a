/*
 * Callback that takes a loaded list of favorite products and drives the cart's add-from-favorites
 * section through the activity's binding. A non-empty list shows the title and list and attaches a
 * new FavoritesHorizontalAdapter built from that list, the activity and appMain.
 */
package com.brinovio.shopprr.view.cart

import android.view.View.GONE
import android.view.View.VISIBLE
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.view.product.FavoritesHorizontalAdapter

internal class FavoritesLoadedHandler(private val activity: CartActivity, private val appMain: AppMain) :
    (List<FavoriteProduct>) -> Unit {
    override fun invoke(favoriteProducts: List<FavoriteProduct>) {
        // With zero favorites both views are hidden and no adapter is built, so any adapter
        // attached earlier stays on the list.
        if (favoriteProducts.isEmpty()) {
            activity.binding.addFromFavoritesTitleTv.visibility = GONE
            activity.binding.rvAddFromFavorites.visibility = GONE
        } else {
            activity.binding.addFromFavoritesTitleTv.visibility = VISIBLE
            activity.binding.rvAddFromFavorites.visibility = VISIBLE
            val adapter =
                FavoritesHorizontalAdapter(favoriteProducts,
                    activity, appMain)
            activity.binding.rvAddFromFavorites.adapter = adapter
            adapter.setFavorite(favoriteProducts)
            adapter.notifyDataSetChanged()
        }
    }
}
