package com.brinovio.shopprr.view.home.discover

import androidx.lifecycle.Observer
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductAdapter

/**
 * Appends each further page of ordered products to the buy-again rail.
 */
internal class BuyAgainNextPageObserver(
    private val buyAgainProductAdapter: BuyAgainProductAdapter
) : Observer<ArrayList<OrderProduct>> {
    override fun onChanged(products: ArrayList<OrderProduct>?) {
        if (products.isNullOrEmpty()) return
        buyAgainProductAdapter.addAllProduct(products)
    }
}
