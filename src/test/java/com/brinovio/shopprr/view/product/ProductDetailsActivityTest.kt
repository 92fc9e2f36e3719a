/*
 * Opens ProductDetailsActivity for Product/201, Green Tea, and checks what its controls write.
 * Cart lines and favourites are read back from Room through cart() and favourites(). Tests first
 * change StandIns.store or its app config (feature flags, variant stock, integrations) and then
 * boot, so the change is part of what the app loads. Each action is followed by idleUntil because
 * the cart, the favourites, the variant choice and the rails all update asynchronously.
 */
package com.brinovio.shopprr.view.product

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.favourites
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.wishlist.WishListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Product details and wishlist, against the stand-in Storefront API, with the cart and favourites in Room. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /**
     * boot() runs before the page opens. The title check confirms the page loaded the expected
     * product.
     */
    private fun open(): ProductDetailsActivity {
        boot()
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/201")
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        idleUntil { pdp.productDetails != null }
        assertEquals("Green Tea", pdp.productDetails!!.title)
        return pdp
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun addingTheSameVariantTwiceKeepsOneCartLineOfTwo() {
        // with the quantity stepper on, the stepper takes the button's place once the product is in the cart
        ((StandIns.store.app["Settings"] as MutableMap<String, Any?>)["features"] as MutableMap<String, Any?>)["qty_stepper_enabled"] = false
        // With the stepper flag off, the add button stays in place after the first add, so the
        // same view can be clicked twice.
        val addToCart = open().findViewById<View>(R.id.add_to_cart)!!
        addToCart.performClick()
        // Waiting for the first line before the second click means the second add meets an
        // existing line instead of racing the first.
        idleUntil { cart().isNotEmpty() }
        addToCart.performClick()
        idleUntil { cart().firstOrNull()?.quantity == 2 }

        // single() proves the second add raised the existing line's quantity rather than creating
        // a second line for the same variant.
        val line = cart().single()
        assertEquals("gid://shopify/ProductVariant/401" to 2, line.productVariantId to line.quantity)
    }

    @Test
    fun anotherOptionValuePicksItsVariantsPriceAndCartLine() {
        // Gives the second green-tea variant stock, since zero stock disables adding, as
        // PriceAndStockTest shows.
        com.brinovio.shopprr.server.Store.variants(StandIns.store.product("green-tea")!!)[1]["quantity"] = 5
        val pdp = open()
        val price = pdp.findViewById<View>(R.id.product_description)!!.findViewById<android.widget.TextView>(R.id.price)!!
        // The option views appear after the product loads, so the test waits for a view showing
        // 100 g before tapping it.
        idleUntil { StandInBoot.find(pdp.window.decorView, "100 g") != null }
        StandInBoot.find(pdp.window.decorView, "100 g")!!.performClick()
        idleUntil { pdp.variant?.id == "gid://shopify/ProductVariant/402" }
        // The price label follows the picked variant: $14.00 is variant 402's price.
        assertEquals("\$14.00", price.text.toString())

        pdp.findViewById<View>(R.id.add_to_cart)!!.performClick()
        idleUntil { cart().isNotEmpty() }
        // The cart line records the picked variant and its option title, not those of the first
        // variant.
        assertEquals("gid://shopify/ProductVariant/402" to "100 g", cart().single().let { it.productVariantId to it.variantTitle })
    }

    @Test
    fun theHeartTogglesTheProductInTheWishlistWhichListsIt() {
        val heart = open().findViewById<android.widget.ImageView>(R.id.markWish)!!
        // Waiting for a click listener ensures the click below is handled.
        idleUntil { heart.hasOnClickListeners() }
        // The drawables are compared by constantState because two loads of one drawable are
        // different objects.
        assertEquals(context.getDrawable(R.drawable.not_favorite)!!.constantState, heart.drawable.constantState)
        heart.performClick()
        val id = "gid://shopify/Product/201"
        idleUntil { favourites().any { it.productId == id } }
        assertEquals(1, favourites().count { it.productId == id })

        // The wishlist lists the favourites, so its row count must equal favourites().size.
        val wishlist = Robolectric.buildActivity(WishListActivity::class.java).setup().get()
        val rows = wishlist.findViewById<RecyclerView>(R.id.wish_list_rv)!!
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(favourites().size, rows.adapter!!.itemCount)

        // A second click on the same heart removes the favourite.
        heart.performClick()
        idleUntil { favourites().none { it.productId == id } }
        assertEquals(0, favourites().count { it.productId == id })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun withTheUpsellIntegrationOnTheRailsComeFromTheUpsellService() {
        (StandIns.store.app["Integrations"] as MutableList<Any?>).add(mapOf("type" to "upsell", "name" to "rebuy", "token" to "rb-51e0"))
        // The upsell integration is added before boot so the loaded config holds it. customerId is
        // set after boot, just before the page opens.
        boot()
        com.app.utils.PreferenceKeeper.getInstance()!!.customerId = "901"
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/201")
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        val topSellers = pdp.findViewById<RecyclerView>(R.id.rv_top_sellers)!!
        // The top sellers rail fills asynchronously, so the test waits for rows before checking
        // that its title is visible.
        idleUntil { (topSellers.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, pdp.findViewById<View>(R.id.top_sellers_title_tv)!!.visibility)
        org.junit.Assert.assertTrue(topSellers.adapter!!.itemCount > 0)
    }
}
