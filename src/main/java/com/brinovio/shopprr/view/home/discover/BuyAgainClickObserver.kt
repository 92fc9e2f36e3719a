package com.brinovio.shopprr.view.home.discover

import androidx.lifecycle.Observer
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.view.product.RealProductViewModel

/**
 * Adds the tapped buy-again product to the cart once its details have loaded, with its first
 * variant.
 */
internal class BuyAgainClickObserver(private val productVM: RealProductViewModel) :
    Observer<ProductDetails> {
    override fun onChanged(productDetails: ProductDetails?) {
        productVM.addToCart(null, "")
    }
}
