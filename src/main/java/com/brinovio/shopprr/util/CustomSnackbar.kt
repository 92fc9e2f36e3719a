/*
 * Shows long snackbars whose look comes from a custom inflated layout. That layout's button opens
 * another screen: the cart for the add-to-cart variant and the wish list for the wishlist variant.
 * The two builders differ only in binding and target activity, and an extension form forwards to
 * the first.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.brinovio.shopprr.databinding.AddtocartSnackbarBinding
import com.brinovio.shopprr.databinding.WishlistSnackbarBinding
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.wishlist.WishListActivity
import com.google.android.material.snackbar.Snackbar

fun showAddToCartSnackBar(view: View, layoutInflater: LayoutInflater, context: Context) {
    // The message text is empty, so the bar's own content shows nothing beside the custom view.
    val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val snackBarLayout = AddtocartSnackbarBinding.inflate(layoutInflater)
    val snackBarView: View = snackBarLayout.root
    val layout = snackBar.view
    // Clearing the background and padding lets the custom layout fill the bar with its own
    // styling.
    layout.setBackgroundColor(Color.TRANSPARENT)
    (snackBar.view as Snackbar.SnackbarLayout).setPadding(0,0,0,0)
    snackBarLayout.goToCart.setOnClickListener{
        // No new-task flag is set, so the context passed in is expected to be an Activity.
        context.startActivity(Intent(context, CartActivity::class.java))
    }
    (layout as Snackbar.SnackbarLayout).addView(snackBarView, 0)
    snackBar.show()
}

/**
 * The JvmName keeps this from clashing on the JVM with the top-level function, which has the same
 * parameters once the receiver becomes the first argument.
 */
@JvmName("showAddToCartSnackBarOn")
fun View.showAddToCartSnackBar(layoutInflater: LayoutInflater, context: Context) =
    showAddToCartSnackBar(this, layoutInflater, context)

fun showWishlistSnackBar(view: View, layoutInflater: LayoutInflater, context: Context) {
    val snackBar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val snackBarLayout = WishlistSnackbarBinding.inflate(layoutInflater)
    val snackBarView: View = snackBarLayout.root
    val layout = snackBar.view
    layout.setBackgroundColor(Color.TRANSPARENT)
    (snackBar.view as Snackbar.SnackbarLayout).setPadding(0,0,0,0)
    // The button is named goToCart in this binding too, yet it opens the wish list.
    snackBarLayout.goToCart.setOnClickListener{
        context.startActivity(Intent(context, WishListActivity::class.java))
    }
    (layout as Snackbar.SnackbarLayout).addView(snackBarView, 0)
    snackBar.show()
}
