package com.brinovio.shopprr.view.wishlist

import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteRepository
import com.brinovio.shopprr.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J15, quick add from the wishlist, the product read from the stand-in Storefront API. */
@RunWith(RobolectricTestRunner::class)
class WishListActivityTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    @Test
    fun quickAddPutsTheFavouritesFirstVariantInTheCart() {
        boot()
        // Stored before the list opens: a write while it opens would reach it twice, and the row's second model would
        // not yet hold its product at the tap
        var stored = false
        FavoriteRepository(RuntimeEnvironment.getApplication()).markFavorite(FavoriteProduct("gid://shopify/Product/202", "Assam Black Tea",
            "https://cdn.shopprr.test/black-tea.jpg", "Default Title", "9.50", "0.0", "gid://shopify/ProductVariant/403", 1, true))
            .subscribe { stored = true }
        idleUntil { stored }
        val wishlist = Robolectric.buildActivity(WishListActivity::class.java).setup().visible().get()
        val rows = wishlist.findViewById<RecyclerView>(R.id.wish_list_rv)!!
        idleUntil { "Assam Black Tea" in texts(rows) }
        // The row's product model adds only the product it fetched: a tap comes after that (its subscription lookup follows it).
        idleUntil { StandIns.served.any { it.endsWith("products/?shopify_product_id=202") } }
        StandInBoot.tap(rows, "Assam Black Tea", R.id.addToCart)
        idleUntil { cart().isNotEmpty() }
        assertEquals(listOf("gid://shopify/ProductVariant/403" to 1), cart().map { it.productVariantId to it.quantity })
    }
}
