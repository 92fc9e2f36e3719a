/*
 * Opens ProductDetailsActivity for one product after booting and checks two display rules. One is
 * the discount label worked out from price and compare-at price. The other is the add button when
 * every variant has zero stock. open waits for productDetails because the product arrives
 * asynchronously.
 */
package com.brinovio.shopprr.view.product

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.server.Store
import com.brinovio.shopprr.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules product details rest on: price and compare-at price shown as a saving, and a product none of whose variants is in stock. */
@RunWith(RobolectricTestRunner::class)
class PriceAndStockTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    private fun open(id: String): ProductDetailsActivity {
        boot()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("product_id", id)
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().visible().get()
        idleUntil { pdp.productDetails != null }
        return pdp
    }

    @Test
    fun aCompareAtPriceShowsTheSaving() {
        // The saving is (10.00 − 8.00) / 10.00 = 20%, shown as a whole percent followed by OFF.
        val pdp = open("gid://shopify/Product/201")
        // 8.00 against 10.00
        assertEquals("20% OFF", pdp.findViewById<TextView>(R.id.discount_label)!!.text.toString())
    }

    @Test
    fun aProductWithNoVariantInStockCannotBeAdded() {
        // Zeroing the quantity of each variant of black-tea, opened below as Product/202, leaves
        // nothing to sell.
        Store.variants(StandIns.store.product("black-tea")!!).forEach { it["quantity"] = 0 }
        val pdp = open("gid://shopify/Product/202")
        val price = pdp.findViewById<android.view.View>(R.id.product_description)!!.findViewById<TextView>(R.id.price)!!
        idleUntil { price.text.isNotEmpty() }
        // The price still shows when nothing is in stock; only the button changes, to a disabled
        // Out of stock.
        assertEquals("\$9.50", price.text.toString())
        val add = pdp.findViewById<Button>(R.id.add_to_cart)!!
        assertEquals("Out of stock" to false, add.text.toString() to add.isEnabled)
    }
}
