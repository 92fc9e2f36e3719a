/*
 * Observes the product list for one discover block and rebuilds the block's RecyclerView on every
 * emission, with a fresh layout manager and a fresh CollectionWithProductsAdapter. The adapter
 * gets the products, the block's layout name, the wish-list flag and the scale. When the wish list
 * is on, all favorites are then fetched through the fragment's favoriteUseCase and the adapter is
 * redrawn with them.
 */
package com.brinovio.shopprr.view.home.discover

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.CollectionProductListItemBinding
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.CollectionWithProducts
import com.brinovio.shopprr.room.appMain.MainDiscover
import com.brinovio.shopprr.view.cart.CartUseCase
import timber.log.Timber

/**
 * Fills a "Collection With Products" block with the collection's products. An empty collection
 * hides the block. Cards follow the block's layout: vertical cards in a vertical list, any other
 * layout in a horizontal rail.
 */
internal class CollectionWithProductsObserver(
    private val collectionProductBinding: CollectionProductListItemBinding,
    private val mainDiscover: MainDiscover,
    private val fragment: DiscoverFragment,
    private val isWishListEnabled: Boolean,
    private val collectionWithProducts: CollectionWithProducts,
    private val appMain: AppMain
) : Observer<List<Product>> {
    override fun onChanged(products: List<Product>?) {
        // A detached fragment has no context, so the emission is dropped and the block keeps its
        // previous state and visibility.
        val context = fragment.context ?: return
        if (products.isNullOrEmpty()) {
            collectionProductBinding.root.visibility = View.GONE
            return
        }
        collectionProductBinding.root.visibility = View.VISIBLE
        // Orientation comes from comparing the block's layout string with R.string.vertical; any
        // other value, including null, gets a horizontal rail.
        val vertical = mainDiscover.layout == context.getString(R.string.vertical)
        collectionProductBinding.collectionProducts.layoutManager = LinearLayoutManager(
            context, if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
        )
        val adapter = CollectionWithProductsAdapter(
            context, products, mainDiscover.layout, isWishListEnabled,
            collectionWithProducts.scale ?: "", appMain, CartUseCase(context)
        )
        adapter.setFragmentManager(fragment.parentFragmentManager)
        collectionProductBinding.collectionProducts.adapter = adapter
        // Cards already shown get their hearts once the favorites arrive.
        if (isWishListEnabled) {
            fragment.favoriteUseCase.getAllFavorites({ favorites ->
                adapter.setFavorite(favorites)
                adapter.notifyDataSetChanged()
            }, { Timber.tag("DiscoverFragment").d(it) })
        }
    }
}
