/*
 * Puts one favourite, Product/202 with variant 403, straight into Room through FavoriteUseCase and
 * opens WishListActivity. It then taps that row's add-to-cart button until the cart holds a line.
 * The final check expects exactly one line: variant 403, quantity 1.
 */
package com.brinovio.shopprr.view.wishlist

import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Quick add from the wishlist, the product read from the stand-in Storefront API. */
@RunWith(RobolectricTestRunner::class)
class WishListActivityTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    @Test
    fun quickAddPutsTheFavouritesFirstVariantInTheCart() {
        boot()
        FavoriteUseCase(RuntimeEnvironment.getApplication()).markFavorite(FavoriteProduct("gid://shopify/Product/202", "Assam Black Tea",
            "https://cdn.shopprr.test/black-tea.jpg", "Default Title", "9.50", "0.0", "gid://shopify/ProductVariant/403", 1, true))
        val wishlist = Robolectric.buildActivity(WishListActivity::class.java).setup().visible().get()
        val rows = wishlist.findViewById<RecyclerView>(R.id.wish_list_rv)!!
        // Waiting for the title ensures the row is bound before its button is tapped.
        idleUntil { "Assam Black Tea" in texts(rows) }
        // The row's product model adds only once it holds the product it fetches: a tap before that adds nothing
        idleUntil {
            // Each round taps again and then waits up to 2_000 for the cart, so a tap that came
            // too early is retried by the outer wait.
            StandInBoot.tap(rows, "Assam Black Tea", R.id.addToCart)
            idleUntil(2_000) { cart().isNotEmpty() }
            cart().isNotEmpty()
        }
        // Comparing with a one-element list checks both that the repeated taps left a single line
        // and that its quantity is 1.
        assertEquals(listOf("gid://shopify/ProductVariant/403" to 1), cart().map { it.productVariantId to it.quantity })
    }
}
