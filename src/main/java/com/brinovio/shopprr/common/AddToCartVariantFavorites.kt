/*
 * Switches the same three buttons for a stored favorite product and opens its details screen. Here
 * the variant decision uses the saved variantsCount instead of a variant list, and no flag records
 * it. setSoldOutIfRequired leaves the buttons untouched for an available product, so it should run
 * after setMoreOptionsIfRequired to override it.
 */
package com.brinovio.shopprr.common

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.view.product.ProductDetailsActivity

class AddToCartVariantFavorites(val context: Context, val product: FavoriteProduct, val addToCart: AppCompatButton, private val soldOutBtn: AppCompatButton, private val viewOptionsBtn: AppCompatButton) {
    fun setMoreOptionsIfRequired() {
        val variantCount = product.variantsCount
        // More than one variant shows the options button; one or zero shows add-to-cart, and sold
        // out is hidden in both cases.
        if (variantCount > 1) {
            viewOptionsBtn.visibility = View.VISIBLE
            addToCart.visibility = View.GONE
            soldOutBtn.visibility = View.GONE
        } else {
            viewOptionsBtn.visibility = View.GONE
            addToCart.visibility = View.VISIBLE
            soldOutBtn.visibility = View.GONE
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

    fun navigateToProductDetails() {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        // Uses the same extras keys as AddToCartVariant, so ProductDetailsActivity handles both
        // sources alike.
        intent.putExtra("product_id", product.id)
        intent.putExtra("product_title", product.title)
        context.startActivity(intent)
    }
}
