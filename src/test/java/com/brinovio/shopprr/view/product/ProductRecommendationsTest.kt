package com.brinovio.shopprr.view.product

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.server.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J11's rails when the shop's upsell integration is on: filled by the stand-in upsell service. */
@RunWith(RobolectricTestRunner::class)
class ProductRecommendationsTest {
    @Before
    fun startServers() = StandIns.start()

    @After
    fun stopServers() = StandInBoot.stop()

    @Test
    fun theUpsellServiceFillsTheRecommendedAndTopSellerRails() {
        @Suppress("UNCHECKED_CAST")
        (StandIns.store.app["Integrations"] as MutableList<Any?>) += mapOf("type" to "upsell", "name" to "rebuy", "token" to "rb-51", "enabled" to true)
        boot()
        // The splash stores the config in Room after it opens the next screen; product details read it from there.
        var stored = false
        RoomAppMainUseCase(RuntimeEnvironment.getApplication()).getAppMain({ stored = it.data.integrations.orEmpty().any { i -> i.type == "upsell" } }, { })
        idleUntil { stored }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/201")
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().visible().get()
        val recommended = pdp.findViewById<RecyclerView>(R.id.rv_recommended_products)!!
        val topSellers = pdp.findViewById<RecyclerView>(R.id.rv_top_sellers)!!
        idleUntil { (recommended.adapter?.itemCount ?: 0) > 0 && (topSellers.adapter?.itemCount ?: 0) > 0 }
        // Green tea's one fellow tea is recommended; every other product in stock is a top seller.
        assertEquals(1 to 3, recommended.adapter!!.itemCount to topSellers.adapter!!.itemCount)
    }
}
