/*
 * Tests the Buy it again screen and its view model over the signed-in customer's orders in
 * StandIns.store. The first test opens the screen with the saved token and checks the three listed
 * products. It then adds one to the cart and marks another for the wishlist, read back through
 * cart() and favourites(). The second test seeds thirty orders and drives OrderProductViewModel
 * directly. fetchOrderProducts fills products, each nextPage fills nextPageData with the following
 * page, and a new fetch puts the first page back into products.
 */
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
import com.brinovio.shopprr.StandInBoot.token
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.home.discover.OrderProductViewModel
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
        // signIn() stored the token in TokenPref; the screen receives it as the "token" extra.
        val token = context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).getString("token", null)
        val intent = Intent(context, BuyAgainProductActivity::class.java).putExtra("token", token)
        val screen = Robolectric.buildActivity(BuyAgainProductActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.buy_again_product_recycler_view)!!
        // The existing orders hold three distinct products, so the list settles at three rows.
        idleUntil { rows.childCount == 3 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
        assertEquals(listOf("Assam Black Tea", "Green Tea (50 g)", "Stoneware Mug (White)"), titles)

        rows.getChildAt(0).findViewById<View>(R.id.addToCart)!!.performClick()
        idleUntil { cart().isNotEmpty() }
        // Adding from the first row puts its variant 403 in the cart with quantity 1.
        assertEquals(listOf("gid://shopify/ProductVariant/403" to 1), cart().map { it.productVariantId to it.quantity })

        rows.getChildAt(2).findViewById<View>(R.id.markWish)!!.performClick()
        idleUntil { favourites().isNotEmpty() }
        // Marking the third row stores its product, 203, as a favourite.
        assertEquals(listOf("gid://shopify/Product/203"), favourites().map { it.productId })
    }

    @Test
    fun eachNextPageFollowsTheLastAndAFetchStartsAgainFromTheFirst() {
        // Ana's 30 newest orders hold Green Tea, but the last of each ten holds another product.
        StandIns.store.orders += List(30) { i ->
            val variant = if (i % 10 == 9) listOf(403, 404, 406)[i / 10] else 401
            // For i = 0 to 29, orders 9, 19 and 29 (i % 10 == 9) use variants 403, 404 and 406
            // (picked by i / 10 = 0, 1, 2); every other order uses 401. processedAt falls as i
            // rises, so order 0 is the newest.
            mutableMapOf<String, Any?>("id" to "gid://shopify/Order/${1600 + i}", "customer" to "gid://shopify/Customer/901", "orderNumber" to 1100 + i,
                "processedAt" to "2025-01-%02dT10:00:00Z".format(30 - i), "financialStatus" to "PAID", "fulfillmentStatus" to "FULFILLED",
                "lineItems" to listOf(mapOf("variant" to "gid://shopify/ProductVariant/$variant", "quantity" to 1)))
        }
        signIn()
        val orders = OrderProductViewModel(context)
        // Id of a page's last product; null when the page is null or empty.
        fun last(page: List<OrderProduct>?) = page.orEmpty().lastOrNull()?.product?.id
        orders.fetchOrderProducts(token()!!)
        idleUntil { orders.products.value != null }
        // With ten orders to a page, as these assertions expect, page one yields products 201 and
        // 202, so it ends with 202; the next pages end with 203 and then 204.
        assertEquals("gid://shopify/Product/202", last(orders.products.value))
        orders.nextPage(token()!!)
        idleUntil { last(orders.nextPageData.value) == "gid://shopify/Product/203" }
        orders.nextPage(token()!!)
        idleUntil { last(orders.nextPageData.value) == "gid://shopify/Product/204" }
        assertEquals("gid://shopify/Product/204", last(orders.nextPageData.value))

        val first = orders.products.value
        orders.fetchOrderProducts(token()!!)
        // The refetched first page equals the old one in content, so the wait is on a new list
        // object (!==) rather than on its values.
        idleUntil { orders.products.value !== first }
        // A new fetch starts over from the first page instead of adding to the pages already
        // loaded.
        assertEquals(listOf("gid://shopify/Product/201", "gid://shopify/Product/202"), orders.products.value!!.map { it.product.id })
    }
}
