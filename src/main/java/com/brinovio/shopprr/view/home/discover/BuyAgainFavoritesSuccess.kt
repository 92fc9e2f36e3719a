package com.brinovio.shopprr.view.home.discover

import com.brinovio.shopprr.databinding.CollectionProductListItemBinding
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductAdapter

/**
 * Hands the favorites to the buy-again adapter and only then attaches it, so the hearts are in
 * place before the first layout.
 */
internal class BuyAgainFavoritesSuccess(
    private val buyAgainProductAdapter: BuyAgainProductAdapter,
    private val buyAgainBinding: CollectionProductListItemBinding
) : (List<FavoriteProduct>) -> Unit {
    override fun invoke(favorites: List<FavoriteProduct>) {
        if (favorites.isNotEmpty()) buyAgainProductAdapter.setFavorite(favorites)
        if (buyAgainBinding.collectionProducts.adapter == null) {
            buyAgainBinding.collectionProducts.adapter = buyAgainProductAdapter
        } else {
            buyAgainProductAdapter.notifyDataSetChanged()
        }
    }
}
