/*
 * Drives the Discover tab of HomeActivity under Robolectric and checks it against the data in
 * StandIns.store. The helper discover boots a guest Home, finds the DiscoverFragment in
 * R.id.container and returns its linear layout once the wait condition holds: the expected block
 * count and two product titles. The helper tap clicks a text inside the first block that holds a
 * given title, then reads the intent started from the same Home. Because tap reads home, home must
 * be assigned first, either by discover or by the signed-in test's own setup. One test edits the
 * store's Discover config and checks that pull-to-refresh rebuilds the blocks from it.
 */
package com.brinovio.shopprr.view.home.discover

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.buyAgainProduct.BuyAgainProductActivity
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.products.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Discover tab's blocks from the config and the stand-in Storefront API. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    /**
     * Application context, used here only to resolve string resources such as
     * R.string.subscriptions.
     */
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /**
     * Tap reads this property, so it must be assigned before any call to tap.
     */
    private lateinit var home: HomeActivity

    /** The Discover tab of Home, for a guest, once its [count] blocks are shown. */
    private fun discover(count: Int): ViewGroup {
        home = StandInBoot.guestHome()
        // The cast throws ClassCastException if the container holds another fragment, and
        // binding!! throws if the fragment has no binding at this point.
        val blocks = (home.supportFragmentManager.findFragmentById(R.id.container) as DiscoverFragment).binding!!.linearLayout
        // The block count alone is not enough: the two product titles show that the collection and
        // product blocks have filled their items, not only their headers.
        idleUntil { blocks.childCount == count && "Stoneware Mug" in texts(blocks) && "Assam Black Tea" in texts(blocks) }
        return blocks
    }

    /** Taps [text] in the block titled [block], and returns the screen it opens. */
    private fun tap(blocks: ViewGroup, block: String, text: String): android.content.Intent {
        // Only direct children of the layout are searched. The first match wins, so when two
        // blocks share a title the earlier one is tapped, and first throws NoSuchElementException
        // when none matches.
        StandInBoot.tap((0 until blocks.childCount).map(blocks::getChildAt).first { block in texts(it) }, text)
        // Robolectric's nextStartedActivity removes the intent it returns, so consecutive taps
        // each read their own intent.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun eachBlockOfTheConfigShowsTheStoresData() {
        // Nine is the number of children the guest config is expected to produce in the layout.
        val blocks = discover(9)
        val shown = texts(blocks)
        // This is checked on its own because the membership loop below would still pass if the
        // title appeared twice.
        assertEquals(1, shown.count { it == "Staff pick" })
        listOf("Free shipping over \$50", "Our teas", "Shop by category", "Tea", "For the table", "Stoneware Mug",
            "Gift ideas", "Tea time", "Staff pick", "Assam Black Tea", "Our story", "Read more").forEach {
            assertTrue("$it in $shown", it in shown)
        }
    }

    @Test
    fun pullingToRefreshLoadsTheConfigAgain() {
        val blocks = discover(9)
        @Suppress("UNCHECKED_CAST")
        (StandIns.store.app["Discover"] as MutableList<Any?>).removeAt(0)
        // SwipeRefreshLayout.setRefreshing(true) does not notify the listener, so the test reads
        // the private mListener field by reflection and calls onRefresh itself, as a swipe would.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The same layout instance is refilled after a refresh, so the blocks reference taken
        // before the refresh is still the one that shows the result.
        idleUntil { "Free shipping over \$50" !in texts(blocks) && blocks.childCount == 8 }
        assertEquals(8, blocks.childCount)
        assertTrue("Our teas" in texts(blocks))
    }

    @Test
    fun aBlockTapOpensWhatTheBlockNames() {
        val blocks = discover(9)
        // Each tap is checked through the target activity class and the one extra that activity is
        // given.
        val list = tap(blocks, "Our teas", "Shop now")
        assertEquals(ProductListActivity::class.java.name to "gid://shopify/Collection/101",
            list.component!!.className to list.getStringExtra("collection_id"))
        val product = tap(blocks, "Staff pick", "Assam Black Tea")
        assertEquals(ProductDetailsActivity::class.java.name to "gid://shopify/Product/202",
            product.component!!.className to product.getStringExtra("product_id"))
        // GroupActivity receives the tapped collection's title as collection_title, not an id.
        val group = tap(blocks, "Gift ideas", "Tea time")
        assertEquals(GroupActivity::class.java.name to "Tea time", group.component!!.className to group.getStringExtra("collection_title"))
    }

    @Test
    fun quickAddOnACollectionCardAddsTheProductOnceItHasLoaded() {
        val blocks = discover(9)
        // R.id.addToCart narrows the tap to the quick-add button inside the Stoneware Mug card of
        // the For the table block.
        StandInBoot.tap((0 until blocks.childCount).map(blocks::getChildAt).first { "For the table" in texts(it) }, "Stoneware Mug", R.id.addToCart)
        idleUntil { StandInBoot.cart().isNotEmpty() }
        // Expects exactly one cart line: the mug's variant with quantity 1.
        assertEquals(listOf("gid://shopify/ProductVariant/404" to 1), StandInBoot.cart().map { it.productVariantId to it.quantity })
    }

    @Test
    fun signedInTheWelcomeBuyAgainAndSubscriptionBlocksShowTheCustomersNameOrdersAndCharges() {
        // Signing in before the build makes Home start with the customer session. visible()
        // attaches the window, and View.isShown in the wait below returns false without it.
        StandInBoot.signIn()
        home = Robolectric.buildActivity(HomeActivity::class.java, StandInBoot.boot()).setup().visible().get()
        val blocks = (home.supportFragmentManager.findFragmentById(R.id.container) as DiscoverFragment).binding!!.linearLayout
        val subscriptions = context.getString(R.string.subscriptions)
        // The signed-in layout has twelve children. Index 9 is the welcome block, 10 is buy-again
        // and 11 is subscriptions; the wait covers the last two because they finish filling later.
        idleUntil { blocks.childCount == 12 && blocks.getChildAt(10).isShown && subscriptions in texts(blocks.getChildAt(11)) }
        // The welcome block shows exactly one text: the welcome_back string, a comma and the
        // customer's first name.
        assertEquals(listOf("${context.getString(R.string.welcome_back)}, Ana"), texts(blocks.getChildAt(9)))
        val ordered = blocks.getChildAt(10).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.collection_products)!!
        assertEquals(3, ordered.adapter!!.itemCount)
        assertTrue("Assam Black Tea" in texts(ordered))
        val charge = texts(blocks.getChildAt(11))
        // The subscriptions block must show the charge's product title, variant title and price
        // together.
        assertTrue("$charge", listOf("Green Tea", "50 g", "\$7.20").all { it in charge })

        // The queue is cleared so the read after the click returns the See all intent and not one
        // left over from setup.
        shadowOf(home).clearNextStartedActivities()
        blocks.getChildAt(10).findViewById<View>(R.id.seeAll)!!.performClick()
        val all = shadowOf(home).nextStartedActivity
        // Buy-again receives the signed-in customer's token as its only checked extra.
        assertEquals(BuyAgainProductActivity::class.java.name to StandInBoot.token(), all.component!!.className to all.getStringExtra("token"))
    }
}
