/*
 * Drives CartActivity end to end under Robolectric. Each test seeds StandIns.store and the app
 * settings, then builds a cart with cartWith by adding products from their product pages. It then
 * triggers a checkout and checks both what the screens show and what StandIns.store recorded:
 * checkouts, carts, subscription checkouts or loyalty points. Delivery tests route checkout
 * through DeliveryOptionActivity, walk its date and time screens, and pass that activity's result
 * back to the cart by hand. CartActivity keeps shipping data and a data list in static state,
 * which the @After method resets between tests.
 */
package com.brinovio.shopprr.view.cart

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.snackbar
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.view.checkout.webcheckout.ShopPayActivity
import com.brinovio.shopprr.view.checkout.webcheckout.WebCheckoutActivity
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import com.brinovio.shopprr.view.deliveryOption.storepickup.StoreAdapter
import com.brinovio.shopprr.view.deliveryOption.storepickup.StoreDatePickFragment
import com.brinovio.shopprr.view.deliveryOption.storepickup.StoreTimePickFragment
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionActivity
import com.brinovio.shopprr.view.deliveryOption.localdelivery.DeliveryDatePickFragment
import com.brinovio.shopprr.view.deliveryOption.localdelivery.DeliveryTimePickFragment
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** Cart, checkout and delivery options against the stand-in Storefront API, Admin metafields and delivery service. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Read through a getter on each access, so every test sees the Settings map of the current
     * StandIns.store; the cast assumes the map is mutable so tests can edit it in place.
     */
    private val settings get() = StandIns.store.app["Settings"] as MutableMap<String, Any?>
    /**
     * The features map nested inside Settings. Writing tiered_cart_offer here before cartWith
     * boots the app changes the free shipping and free gift banners.
     */
    private val features get() = settings["features"] as MutableMap<String, Any?>

    @get:Rule
    val servers = StandInBoot.Servers()

    @After
    fun forgetTheSharedShipping() {
        // shippingData lives on CartActivity itself, not on an instance. cartWith waits for it to
        // become non-null, so a value left over from an earlier test would end that wait before
        // this cart had loaded its own shipping data.
        CartActivity.shippingData = null
        // Clears the static data collection for the same reason: it outlives each activity
        // instance.
        CartActivity.data.clear()
    }

    /** Boots, adds each product through its product page (after [onPage] acts on it) and opens the cart from the last page's cart button. */
    private fun cartWith(vararg productIds: String, onPage: (ProductDetailsActivity) -> Unit = {}, afterBoot: () -> Unit = {}): CartActivity {
        boot()
        // Runs after boot and before any product is added. The Shopify platform test uses this
        // slot to set the checkout_platform preference.
        afterBoot()
        var pdp: ProductDetailsActivity? = null
        productIds.forEachIndexed { i, id ->
            val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", id)
            pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
            // Waits for the product to load, because add to cart and the onPage hook both need the
            // loaded product details.
            idleUntil { pdp!!.productDetails != null }
            onPage(pdp!!)
            pdp!!.findViewById<View>(R.id.add_to_cart)!!.performClick()
            // Each add must raise the cart's total quantity by exactly one. For example, the
            // second id (i = 1) is done when the quantities sum to 2, so repeating an id that adds
            // differently would leave this wait unmet.
            idleUntil { cart().sumOf { it.quantity } == i + 1 }
        }
        // Drops the product pages' earlier started intents so that the next screen read after the
        // cart button is the cart's own intent.
        shadowOf(pdp!!).clearNextStartedActivities()
        pdp!!.findViewById<View>(R.id.view_cart_btn)!!.performClick()
        val cart = Robolectric.buildActivity(CartActivity::class.java, nextScreen(pdp!!)).setup().get()
        // The cart counts as ready only once its subtotal is drawn and the static shipping data
        // has arrived; the free shipping assertions depend on both.
        idleUntil { cart.binding.cartBottom.subtotal.text.isNotEmpty() && CartActivity.shippingData != null }
        return cart
    }

    private fun enterCode(cart: CartActivity, button: Int, code: String) {
        cart.findViewById<View>(button)!!.performClick()
        // The code dialog is found as the most recently shown dialog, so it must be opened right
        // before this lookup.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.enterCode)!!.setText(code)
        // Applying only stores the code in the cart. The refusal tests show that a bad code
        // surfaces as a snackbar only when checkout is pressed.
        dialog.findViewById<View>(R.id.applyButton)!!.performClick()
    }

    private fun selectTab(activity: Activity, title: String) {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        // Tab selection is handled asynchronously here, so this waits until the selected tab
        // really carries the title.
        idleUntil { tabs.getTabAt(tabs.selectedTabPosition)!!.text == title }
    }

    private fun withDeliveryOptions() {
        (StandIns.store.app["Integrations"] as MutableList<Any?>).add(mapOf("type" to "delivery", "name" to "zapiet", "token" to "zp-7a",
            "enabled" to true, "meta" to mapOf("delivery_methods" to listOf("pickup", "delivery"))))
    }

    private fun checkout(cart: CartActivity): Intent? {
        // Returns the intent of whatever screen the checkout button starts, or null when a refused
        // code or an unmet minimum keeps it from starting one.
        cart.binding.cartBottom.webCheckout.performClick()
        return nextScreen(cart)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aSignedInCheckoutShipsToHerDefaultAddressAndItsThankYouPageEmptiesTheCartAndEarnsHerPoints() {
        StandInBoot.signIn()
        // A free shipping threshold of 10 is below the 17.50 subtotal of products 201 and 202, so
        // the banner shows the eligible message.
        features["tiered_cart_offer"] = mapOf("free_shipping" to mapOf("amount" to 10))
        // The favorite must be stored before the cart opens, because it should appear in the
        // cart's add-from-favorites list.
        FavoriteUseCase(context).markFavorite(FavoriteProduct("gid://shopify/Product/204", "Tea Gift Box",
            "https://cdn.shopprr.test/gift-box.jpg", "Small", "30.00", "0.0", "gid://shopify/ProductVariant/406", 2, true))
        val cart = cartWith("gid://shopify/Product/201", "gid://shopify/Product/202")
        assertEquals("Hi Ana, you are eligible for free shipping!", cart.binding.freeShippingIndicator.text.toString())
        idleUntil { "Tea Gift Box" in texts(cart.binding.rvAddFromFavorites) }
        assertEquals(listOf("Tea Gift Box", "$30.00", "Add to cart"), texts(cart.binding.rvAddFromFavorites))
        enterCode(cart, R.id.apply_discount_code, "TEA10")

        val web = checkout(cart)!!
        val stored = StandIns.store.checkouts.single()
        assertEquals(WebCheckoutActivity::class.java.name, web.component!!.className)
        assertEquals(stored["webUrl"], web.getStringExtra("checkout_url"))
        // Products 201 and 202 become checkout lines with variants 401 and 403, in the order they
        // were added.
        assertEquals(listOf("gid://shopify/ProductVariant/401", "gid://shopify/ProductVariant/403"),
            (stored["lines"] as List<Map<String, Any?>>).map { it["variantId"] })
        assertEquals(listOf("TEA10"), stored["discountCodes"])
        // No address is entered in this test, so these fields come from the signed-in customer's
        // stored default address.
        assertEquals(listOf("12 Elm St", "Portland", "Oregon", "97201", "+15550100"),
            (stored["shippingAddress"] as Map<String, Any?>).let { a -> listOf("address1", "city", "province", "zip", "phone").map { a[it] } })

        val member = (StandIns.store.loyalty["customers"] as List<Map<String, Any?>>).single()
        val page = Robolectric.buildActivity(WebCheckoutActivity::class.java, web).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)!!
        // Feeds the checkout's thank_you URL to the page's WebViewClient, standing in for the
        // browser reaching the order confirmation.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${stored["webUrl"]}/thank_you")
        val points = { (member["points_balance"] as Number).toInt() }
        // Points are checked against their starting value of 300, so the wait lasts until the
        // balance changes as well as until the cart empties; the balance then reads 400.
        idleUntil { cart().isEmpty() && points() != 300 }
        assertTrue(cart().isEmpty())
        assertEquals(400, points())
    }

    @Test
    fun onTheRechargePlatformASubscribedItemIsCheckedOutWithTheSubscriptionServiceAfterAnUnknownCodeIsRefused() {
        val cart = cartWith("gid://shopify/Product/201", onPage = { pdp ->
            idleUntil { pdp.findViewById<View>(R.id.radio_subscribe)!!.isShown }
            pdp.findViewById<View>(R.id.radio_subscribe)!!.performClick()
        })
        enterCode(cart, R.id.apply_discount_code, "NOPE")
        cart.binding.cartBottom.webCheckout.performClick()
        // The unknown code is refused at checkout with the server's status as the message, and no
        // screen is started.
        assertEquals("HTTP 422", snackbar(cart)!!.trim())
        assertEquals(null, shadowOf(cart).nextStartedActivity)

        // Entering a valid code after the refusal lets the second checkout go through.
        enterCode(cart, R.id.apply_discount_code, "TEA10")
        val web = checkout(cart)!!
        val stored = (StandIns.store.recharge["checkouts"] as List<Map<String, Any?>>).single()
        assertEquals(WebCheckoutActivity::class.java.name, web.component!!.className)
        assertEquals("https://checkout.rechargeapps.com/r/checkout/${stored["token"]}?myshopify_domain=shopprr.myshopify.com", web.getStringExtra("checkout_url"))
        // Only these keys are compared; other line fields stored by the service are ignored. The
        // subscribed price is 7.20 per month.
        assertEquals(listOf(mapOf("variant_id" to 401L, "quantity" to 1, "order_interval_frequency" to 1, "order_interval_unit" to "month", "price" to "7.20")),
            (stored["line_items"] as List<Map<String, Any?>>).map { it.filterKeys { k -> k in setOf("variant_id", "quantity", "order_interval_frequency", "order_interval_unit", "price") } })
        // The total is the 7.20 line less 10 percent (7.20 × 0.9 = 6.48), which is the discount
        // TEA10 gives in these numbers.
        assertEquals("6.48", stored["total_price"])
    }

    @Test
    fun aShopWithoutAMinimumOrderValueStillShowsTheSubtotalAndChecksOut() {
        // With no min_order_value set, the cart must still compute its subtotal and leave checkout
        // reachable.
        settings.remove("min_order_value")
        val cart = cartWith("gid://shopify/Product/202")

        assertEquals("$9.50", cart.binding.cartBottom.subtotal.text.toString())
        assertEquals(WebCheckoutActivity::class.java.name, checkout(cart)!!.component!!.className)
    }

    @Test
    fun aGiftCardIsAppendedToTheCheckout() {
        val cart = cartWith("gid://shopify/Product/201")
        // The gift card goes through the same dialog helper, via its own button.
        enterCode(cart, R.id.apply_gift_card, "GIFT-4T7Q-9PLM")

        assertEquals(WebCheckoutActivity::class.java.name, checkout(cart)!!.component!!.className)
        assertEquals(listOf("GIFT-4T7Q-9PLM"), StandIns.store.checkouts.single()["giftCards"])
    }

    @Test
    fun onTheShopifyPlatformTheCartIsCreatedWithItsDiscountCodeAndTheUnlockedGiftAtNoCostAndOpensTheCartsCheckoutUrl() {
        // With a 17.50 subtotal, both the 10 shipping tier and the 15 gift tier are reached, so
        // the Stoneware Mug gift unlocks.
        features["tiered_cart_offer"] = mapOf("free_shipping" to mapOf("amount" to 10),
            "free_gift" to mapOf("amount" to 15, "title" to "Stoneware Mug", "variant_id" to 404, "product_id" to 203))
        val cart = cartWith("gid://shopify/Product/201", "gid://shopify/Product/202") {
            Pref(context).putPref("checkout_platform", "shopify")
        }
        idleUntil { cart.binding.freeGiftStatusTv.text == "Free Gift Unlocked" }
        enterCode(cart, R.id.apply_discount_code, "TEA10")

        val web = checkout(cart)!!
        val stored = StandIns.store.carts.single()
        assertEquals(stored["checkoutUrl"], web.getStringExtra("checkout_url"))
        assertEquals(listOf("TEA10"), stored["discountCodes"])
        // Variant ids may be stored as gid strings or as bare numbers, so only the text after the
        // last slash is compared. The unlocked gift adds variant 404 after 401 and 403.
        assertEquals(listOf(401, 403, 404), (stored["lines"] as List<Map<String, Any?>>).map { it["variantId"].toString().substringAfterLast('/').toInt() })
        // 15.75 is the 17.50 subtotal less 10 percent (17.50 × 0.9). The gift adds nothing to the
        // total.
        assertEquals("15.75", (web.getSerializableExtra("checkout") as CheckoutTracking).total.toPlainString())
    }

    @Test
    fun aRejectedDiscountCodeStopsTheCheckoutWithTheServersMessage() {
        val cart = cartWith("gid://shopify/Product/202")
        enterCode(cart, R.id.apply_discount_code, "WELCOME5")

        cart.binding.cartBottom.webCheckout.performClick()
        assertEquals("Unable to find a valid discount matching the code entered", snackbar(cart))
        // The checkout is still created, but without the refused code, and no next screen starts.
        assertTrue(StandIns.store.checkouts.single()["discountCodes"].let { it as List<*> }.isEmpty())
        assertEquals(null, shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun theSubtotalCountsEachLinesQuantityTowardsFreeShippingAndAMinimumOrderHoldsCheckoutBackBelowIt() {
        // A 30.00 minimum sits above the opening subtotal of 17.50 and below the 33.50 reached
        // after two increases.
        settings["min_order_value"] = "30.00"
        val cart = cartWith("gid://shopify/Product/201", "gid://shopify/Product/202")

        assertEquals("Subtotal (2 Items)", cart.binding.cartBottom.itemCount.text.toString())
        assertEquals("$17.50", cart.binding.cartBottom.subtotal.text.toString())
        // The free shipping threshold is 50 here: 17.50 + 32.50 = 50.
        assertEquals("Hey, You are $32.50 away from free shipping", cart.binding.shippingAwayText.text.toString())
        assertEquals(View.VISIBLE, cart.binding.cartBottom.minCartLayout.visibility)
        // Below the minimum, the checkout button is disabled and drawn with black text.
        assertFalse(cart.binding.cartBottom.webCheckout.isEnabled)
        assertEquals(Color.BLACK, cart.binding.cartBottom.webCheckout.currentTextColor)

        for (quantity in 2..3) {
            // The first row is product 201 at 8.00. Two increases take it from quantity 1 to 3:
            // 17.50 + 2 × 8.00 = 33.50, and 3 + 1 = 4 items.
            cart.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.increase_ib)!!.performClick()
            // Each round waits until the stored quantity reaches the new value, so the next click
            // does not race the previous update.
            idleUntil { cart.binding.cartBottom.subtotal.text.toString() != "$17.50" && cart().first().quantity == quantity }
        }
        idleUntil { cart.binding.cartBottom.subtotal.text.toString() == "$33.50" }
        assertEquals("Subtotal (4 Items)", cart.binding.cartBottom.itemCount.text.toString())
        assertEquals("$33.50", cart.binding.cartBottom.subtotal.text.toString())
        // 50 − 33.50 = 16.50 still to go, while the 30.00 minimum is now met, so the button turns
        // enabled and white.
        assertEquals("Hey, You are $16.50 away from free shipping", cart.binding.shippingAwayText.text.toString())
        assertEquals(View.GONE, cart.binding.cartBottom.minCartLayout.visibility)
        assertTrue(cart.binding.cartBottom.webCheckout.isEnabled)
        assertEquals(Color.WHITE, cart.binding.cartBottom.webCheckout.currentTextColor)
    }

    @Test
    fun aLocalDeliveryIsChosenBeforeCheckoutAndSentWithIt() {
        withDeliveryOptions()
        val cart = cartWith("gid://shopify/Product/201", "gid://shopify/Product/202")
        assertEquals("Choose delivery method", cart.binding.cartBottom.webCheckout.text.toString())

        val options = checkout(cart)!!
        assertEquals(DeliveryOptionActivity::class.java.name, options.component!!.className)
        // Choosing a delivery method comes first, so no checkout exists yet at this point.
        assertTrue(StandIns.store.checkouts.isEmpty())

        val delivery = Robolectric.buildActivity(DeliveryOptionActivity::class.java, options).setup().get()
        val stores = delivery.findViewById<RecyclerView>(R.id.storesRecyclerView)
        // Both the store list and the zipcode field are awaited, because the Delivery tab's field
        // is only found once its view exists.
        idleUntil { (stores?.adapter?.itemCount ?: 0) > 0 && delivery.findViewById<View>(R.id.zipcode_edit_text) != null }
        assertEquals(1, stores!!.adapter!!.itemCount)
        selectTab(delivery, "Delivery")
        delivery.findViewById<EditText>(R.id.zipcode_edit_text)!!.setText("97201")
        delivery.findViewById<View>(R.id.continue_button)!!.performClick()
        idleUntil { delivery.supportFragmentManager.findFragmentById(R.id.root_frame_delivery) is DeliveryDatePickFragment }
        val datePick = delivery.supportFragmentManager.findFragmentById(R.id.root_frame_delivery) as DeliveryDatePickFragment
        // minDate is split on dashes into year, month and day. The month is reduced by one because
        // Calendar months start at zero.
        val day = datePick.localDeliveryDateTime.minDate.split('-').map(String::toInt)
        val date = Calendar.getInstance().apply { set(day[0], day[1] - 1, day[2]) }
        delivery.findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calender_view)!!.setDate(date)
        delivery.findViewById<View>(R.id.select_pickup_time)!!.performClick()
        idleUntil { delivery.findViewById<RadioGroup>(R.id.radio_group)?.childCount == 2 }
        // check(1) selects the radio button whose id is 1; the asserted 02:00 PM - 05:00 PM slot
        // is the one expected under that id.
        delivery.findViewById<RadioGroup>(R.id.radio_group)!!.check(1)
        // Going back to the date screen and reopening the time screen checks that the chosen slot
        // id 1 is kept across that round trip.
        delivery.findViewById<View>(R.id.change_date)!!.performClick()
        idleUntil { delivery.supportFragmentManager.findFragmentById(R.id.root_frame_delivery) is DeliveryDatePickFragment }
        delivery.findViewById<View>(R.id.select_pickup_time)!!.performClick()
        idleUntil { (delivery.supportFragmentManager.findFragmentById(R.id.root_frame_delivery) as? DeliveryTimePickFragment)?.view != null }
        assertEquals(1, delivery.findViewById<RadioGroup>(R.id.radio_group)!!.checkedRadioButtonId)
        delivery.findViewById<View>(R.id.proceed_to_checkout)!!.performClick()
        // Proceeding finishes DeliveryOptionActivity with its result set.
        assertTrue(delivery.isFinishing)

        // Activities built separately under Robolectric do not exchange results, so the delivery
        // result is handed to the cart explicitly.
        shadowOf(cart).receiveResult(options, Activity.RESULT_OK, shadowOf(delivery).resultIntent)
        assertEquals("Delivery", cart.binding.cartBottom.deliveryType.text.toString())
        assertTrue(cart.binding.cartBottom.deliveryDateTime.text.endsWith("02:00 PM - 05:00 PM"))

        assertEquals(WebCheckoutActivity::class.java.name, checkout(cart)!!.component!!.className)
        val attributes = (StandIns.store.checkouts.single()["customAttributes"] as List<Map<String, Any?>>).associate { it["key"] to it["value"] }
        assertEquals("delivery", attributes["Checkout-Method"])
        assertEquals("71", attributes["Delivery-Location-Id"])
        // The Delivery-Date attribute carries minDate with slashes in place of dashes.
        assertEquals(datePick.localDeliveryDateTime.minDate.replace('-', '/'), attributes["Delivery-Date"])
        assertEquals("82", attributes["Delivery-Slot-Id"])
        // The expected _ZapietId value combines location 71 with minDate and 14:00, which matches
        // the 02:00 PM start of the chosen slot.
        val zapietId = "M=D&L=71&D=${datePick.localDeliveryDateTime.minDate}T14:00:00Z"
        // Each of the two lines must carry the same _ZapietId attribute.
        assertEquals(List(2) { zapietId }, (StandIns.store.checkouts.single()["lines"] as List<Map<String, Any?>>)
            .map { line -> (line["customAttributes"] as List<Map<String, Any?>>).single { it["key"] == "_ZapietId" }["value"] })

        cart.binding.cartBottom.deliveryEdit.performClick()
        // Editing reopens the options screen, which must preselect the Delivery tab chosen before.
        val again = Robolectric.buildActivity(DeliveryOptionActivity::class.java, nextScreen(cart)).setup().get()
        idleUntil { again.findViewById<TabLayout>(R.id.tab_layout)!!.tabCount == 2 }
        val tabs = again.findViewById<TabLayout>(R.id.tab_layout)!!
        assertEquals("Delivery", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    /** Opens the Pickup tab's calendar for the first store, picks its first pickup day and returns that day with the time screen's view. */
    private fun storeTimePick(delivery: DeliveryOptionActivity): Pair<Calendar, View> {
        idleUntil { (delivery.findViewById<RecyclerView>(R.id.storesRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        selectTab(delivery, "Pickup")
        delivery.findViewById<View>(R.id.select_pickup_date_time)!!.performClick()
        val frame = delivery.supportFragmentManager
        // The date and time screens may sit in child fragment managers, so both levels are
        // searched. The last matching fragment with a created view is taken as the one on screen.
        fun shown(type: Class<*>) = frame.fragments.flatMap { it.childFragmentManager.fragments + it }.lastOrNull { type.isInstance(it) && it.view != null }
        idleUntil { shown(StoreDatePickFragment::class.java) != null }
        val datePick = shown(StoreDatePickFragment::class.java)!!
        // The first pickup day comes from the date fragment's store_pickup_datetime argument, in
        // the same dash-separated form as in the local delivery test.
        val day = datePick.requireArguments().getParcelable<StorePickupDateTime>("store_pickup_datetime")!!.minDate.split('-').map(String::toInt)
        val date = Calendar.getInstance().apply { set(day[0], day[1] - 1, day[2]) }
        datePick.requireView().findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calender_view)!!.setDate(date)
        datePick.requireView().findViewById<View>(R.id.select_pickup_time)!!.performClick()
        idleUntil { shown(StoreTimePickFragment::class.java) != null }
        return date to shown(StoreTimePickFragment::class.java)!!.requireView()
    }

    @Test
    fun aStorePickupDateAndTimeAreReturnedToTheCart() {
        withDeliveryOptions()
        val cart = cartWith("gid://shopify/Product/201")
        val options = checkout(cart)!!
        val delivery = Robolectric.buildActivity(DeliveryOptionActivity::class.java, options).setup().get()
        val (date, timePick) = storeTimePick(delivery)
        // Radio id 1 is expected to be the 10:30 AM slot asserted below.
        timePick.findViewById<RadioGroup>(R.id.radio_group)!!.check(1)
        timePick.findViewById<View>(R.id.proceed_to_checkout)!!.performClick()
        assertTrue(delivery.isFinishing)

        shadowOf(cart).receiveResult(options, Activity.RESULT_OK, shadowOf(delivery).resultIntent)
        assertEquals("Pickup", cart.binding.cartBottom.deliveryType.text.toString())
        // The cart shows the chosen day in "E, d MMM" format followed by the slot time.
        assertEquals(SimpleDateFormat("E, d MMM").format(date.time) + " 10:30 AM", cart.binding.cartBottom.deliveryDateTime.text.toString())
    }

    @Test
    fun aStoreOpeningBeforeNineListsEverySlotOfItsInterval() {
        withDeliveryOptions()
        val store = (StandIns.store.delivery["pickupLocations"] as List<MutableMap<String, Any?>>)[0]
        // The options intent is built once and reused to open a fresh DeliveryOptionActivity for
        // each call to slots.
        val options = checkout(cartWith("gid://shopify/Product/201"))!!
        fun slots(opens: String, closes: String, interval: Int): List<String> {
            // += puts these keys into the first pickup location, so each call replaces the
            // previous opening hours before the screen loads.
            store += mapOf("opens" to opens, "closes" to closes, "interval" to interval)
            val delivery = Robolectric.buildActivity(DeliveryOptionActivity::class.java, options).setup().get()
            val group = storeTimePick(delivery).second.findViewById<RadioGroup>(R.id.radio_group)!!
            // Each child of the radio group is read as a TextView, giving one label per slot.
            return (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
        }
        // Both bounds are included: 08:00 to 10:00 in steps of 60 gives three slots.
        assertEquals(listOf("08:00 AM", "09:00 AM", "10:00 AM"), slots("08:00", "10:00", 60))
        // Steps of 45 from 08:00 give 08:45, 09:30 and 10:15, and land exactly on the 11:00 close.
        assertEquals(listOf("08:00 AM", "08:45 AM", "09:30 AM", "10:15 AM", "11:00 AM"), slots("08:00", "11:00", 45))
    }

    @Test
    fun aPlaceSearchedOnThePickupTabListsTheStoresNearestItFirst() {
        withDeliveryOptions()
        val pickups = StandIns.store.delivery["pickupLocations"] as MutableList<Map<String, Any?>>
        // The new store copies every field of the first location, then overrides its id, name,
        // address and coordinates with these values.
        pickups += pickups[0] + mapOf("id" to 62, "company_name" to "Shopprr Salem", "address_line_1" to "5 Court St", "city" to "Salem", "latitude" to 44.94, "longitude" to -123.03)
        val cart = cartWith("gid://shopify/Product/201")
        val delivery = Robolectric.buildActivity(DeliveryOptionActivity::class.java, checkout(cart)).setup().visible().get()
        val stores = delivery.findViewById<RecyclerView>(R.id.storesRecyclerView)!!
        val names = { (stores.adapter as StoreAdapter).getLocations().map { it.company_name } }
        idleUntil { names().size == 2 }
        // Before any search, the stores keep their stored order.
        assertEquals(listOf("Shopprr Pearl", "Shopprr Salem"), names())
        selectTab(delivery, "Pickup")

        delivery.findViewById<EditText>(R.id.search_editText)!!.setText("salem")
        val suggestions = delivery.findViewById<RecyclerView>(R.id.placeSuggestionsRecyclerView)!!
        idleUntil { texts(suggestions).isNotEmpty() }
        assertEquals(listOf("Salem, OR, USA", "Salem, MA, USA"), texts(suggestions))
        StandInBoot.tap(suggestions, "Salem, OR, USA")
        // After the Salem, OR suggestion is tapped, the list is re-sorted by distance from that
        // place, putting the Salem store first at 0.5 km.
        idleUntil { names().first() == "Shopprr Salem" && "0.5 km" in texts(stores) }
        assertEquals(listOf("Shopprr Salem", "Shopprr Pearl"), names())
        // The first text of the list is skipped; the next three are the nearest store's name,
        // street and city with state.
        assertEquals(listOf("Shopprr Salem", "5 Court St", "Salem Oregon"), texts(stores).drop(1).take(3))
    }

    @Test
    fun shopPayOpensTheCartPermalinkAndItsThankYouPageEmptiesTheCart() {
        val cart = cartWith("gid://shopify/Product/201", "gid://shopify/Product/202")
        assertEquals(View.VISIBLE, cart.binding.cartBottom.llShopPay.visibility)
        assertEquals(context.getDrawable(R.drawable.shop_pay)!!.constantState, cart.binding.cartBottom.shopPay.drawable.constantState)
        cart.binding.cartBottom.llShopPay.performClick()

        val pay = nextScreen(cart)!!
        // The permalink lists each variant with its quantity (401:1, 403:1) and asks for Shop Pay.
        val url = "https://shopprr.myshopify.com/cart/401:1,403:1?payment=shop_pay"
        assertEquals(ShopPayActivity::class.java.name, pay.component!!.className)
        assertEquals(url, pay.getStringExtra("checkout_url"))
        val page = Robolectric.buildActivity(ShopPayActivity::class.java, pay).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Reaching any thank_you page inside the Shop Pay view empties the cart, as the web
        // checkout's thank_you page does.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://shopprr.myshopify.com/checkouts/c1/thank_you")
        idleUntil { cart().isEmpty() }
    }

    @Test
    fun theCartMenuItemOfAProductPageShowsTheCartsCount() {
        cartWith("gid://shopify/Product/201", "gid://shopify/Product/202")
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/201")
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        // The product page's cart badge shows the total quantity of the cart built above, which is
        // 2.
        idleUntil { pdp.findViewById<android.widget.TextView>(R.id.count)?.text?.toString() == "2" }
        assertEquals(View.VISIBLE, pdp.findViewById<View>(R.id.count)!!.visibility)
    }
}
