/*
 * Shows exactly one of three product buttons (view options, add to cart or sold out) for a
 * product, and opens the product's details screen. setMoreOptionsIfRequired chooses between the
 * options button and add-to-cart from the variant count. setSoldOutIfRequired changes the buttons
 * only when the product can't be sold, so calling it second lets sold out override either choice.
 */
package com.brinovio.shopprr.common

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.view.product.ProductDetailsActivity

class AddToCartVariant(val context: Context, val product: Product, val addToCart: AppCompatButton, private val soldOutBtn: AppCompatButton, private val viewOptionsBtn: AppCompatButton) {
    /**
     * Records the last choice made by setMoreOptionsIfRequired; stays false until that method
     * runs.
     */
    var hasMoreOptions = false

    companion object {
        const val customiseOption = true
    }

    fun setMoreOptionsIfRequired() {
        val variantCount = product.variants.size
        // Example: three variants show the options button, while one or zero variants show
        // add-to-cart.
        if (variantCount > 1) {
            hasMoreOptions = true
            viewOptionsBtn.visibility = View.VISIBLE
            addToCart.visibility = View.GONE
            soldOutBtn.visibility = View.GONE
        } else {
            viewOptionsBtn.visibility = View.GONE
            addToCart.visibility = View.VISIBLE
            soldOutBtn.visibility = View.GONE
            hasMoreOptions = false
        }
    }

    fun setSoldOutIfRequired() {
        val availability = product.isAvailableForSale()

        if (!availability) {
            viewOptionsBtn.visibility = View.GONE
            addToCart.visibility = View.GONE
            soldOutBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the product id and title as the "product_id" and "product_title" extras.
     */
    fun navigateToProductDetails() {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("product_id", product.id)
        intent.putExtra("product_title", product.title)
        context.startActivity(intent)
    }
}
