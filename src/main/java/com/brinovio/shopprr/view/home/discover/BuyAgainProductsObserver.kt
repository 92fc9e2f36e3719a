package com.brinovio.shopprr.view.home.discover

import android.view.View
import androidx.lifecycle.Observer
import com.brinovio.shopprr.databinding.CollectionProductListItemBinding
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductAdapter

/**
 * Shows the first page of ordered products; the buy-again block stays hidden until there is at
 * least one.
 */
internal class BuyAgainProductsObserver(
    private val buyAgainProductAdapter: BuyAgainProductAdapter,
    private val buyAgainBinding: CollectionProductListItemBinding
) : Observer<ArrayList<OrderProduct>> {
    override fun onChanged(products: ArrayList<OrderProduct>?) {
        if (products.isNullOrEmpty()) return
        buyAgainProductAdapter.addAllProduct(products)
        buyAgainBinding.root.visibility = View.VISIBLE
    }
}
