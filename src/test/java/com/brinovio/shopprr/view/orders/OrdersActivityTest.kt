/*
 * Seeds orders into StandIns.store, signs in and opens OrdersActivity directly. It reads the rows
 * from the RecyclerView inside OrderListView. One test checks the order of the rows, a row's text,
 * the link a row opens, and that scrolling loads a second page. The other test clears every order
 * and expects the empty text and no rows.
 */
package com.brinovio.shopprr.view.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.signIn
import com.brinovio.shopprr.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in customer's orders as the Account tab opens them, from the stand-in Storefront. */
@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    /**
     * OrderListView is found by id, and its one RecyclerView child holds the rows; single() fails
     * if there is none or more than one.
     */
    private fun list(orders: OrdersActivity) = (orders.findViewById<View>(R.id.orders_list) as OrderListView).let { v ->
        (0 until v.childCount).map(v::getChildAt).filterIsInstance<RecyclerView>().single()
    }

    @Test
    fun theOrdersShowNewestFirstAndTheNextPageComesOnScrolling() {
        (3..12).forEach { n ->
            StandIns.store.orders += mutableMapOf<String, Any?>("id" to "gid://shopify/Order/${1500 + n}", "customer" to "gid://shopify/Customer/901",
                "orderNumber" to 1000 + n, "processedAt" to "2024-06-%02dT10:00:00Z".format(n), "financialStatus" to "PAID",
                "fulfillmentStatus" to "UNFULFILLED", "lineItems" to listOf(mapOf("variant" to "gid://shopify/ProductVariant/403", "quantity" to n)))
        }
        signIn()
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val rows = list(orders)
        idleUntil { rows.childCount > 0 }
        // Only ten rows load at first, although twelve turn up after scrolling, so the first page
        // is ten long.
        assertEquals(10, rows.adapter!!.itemCount)
        val newest = rows.getChildAt(0)
        assertEquals("Order #1012", newest.findViewById<TextView>(R.id.order_number)!!.text.toString())
        // $114.00 matches 12 units at the $9.50 that the wishlist test gives variant 403.
        assertEquals("\$114.00", newest.findViewById<TextView>(R.id.total)!!.text.toString())
        // The processedAt of 2024-06-12 is shown day first, as dd-MM-yyyy.
        assertEquals("12-06-2024", newest.findViewById<TextView>(R.id.date)!!.text.toString())
        newest.performClick()
        assertTrue(shadowOf(orders).nextStartedActivity.dataString!!.endsWith("/account/orders/1512"))

        // Scrolling far past the end brings the next page, the two rows beyond the first ten.
        rows.scrollBy(0, 10_000)
        idleUntil { rows.adapter!!.itemCount == 12 }
        assertEquals(12, rows.adapter!!.itemCount)
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheNoOrdersText() {
        StandIns.store.orders.clear()
        signIn()
        val orders = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val empty = orders.findViewById<View>(R.id.tv_no_result)!!
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, list(orders).adapter!!.itemCount)
    }
}
