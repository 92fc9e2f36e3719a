package com.brinovio.shopprr.view.buyAgainProduct

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.favourites
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Buy it again as Discover's "see all" opens it: the products of the customer's past orders, added to the cart and the wishlist. */
@RunWith(RobolectricTestRunner::class)
class BuyAgainProductActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    @Test
    fun theProductsOfPastOrdersGoToTheCartAndTheWishlist() {
        signIn()
        val token = context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).getString("token", null)
        val intent = Intent(context, BuyAgainProductActivity::class.java).putExtra("token", token)
        val screen = Robolectric.buildActivity(BuyAgainProductActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.buy_again_product_recycler_view)!!
        idleUntil { rows.childCount == 3 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf("Assam Black Tea", "Green Tea (50 g)", "Stoneware Mug (White)"), titles)

        rows.getChildAt(0).findViewById<View>(R.id.addToCart)!!.performClick()
        idleUntil { cart().isNotEmpty() }
        assertEquals(listOf("gid://shopify/ProductVariant/403" to 1), cart().map { it.productVariantId to it.quantity })

        rows.getChildAt(2).findViewById<View>(R.id.markWish)!!.performClick()
        idleUntil { favourites().isNotEmpty() }
        assertEquals(listOf("gid://shopify/Product/203"), favourites().map { it.productId })
    }
}
