/*
 * Opens GroupActivity and CollectionListActivity directly with hand-built intents, without going
 * through Discover. The group test passes two CollectionGroup entries as a Serializable list and
 * waits until productList holds one product list per group. It then quick-adds a product from the
 * first group's inner row and follows See all from the second group. The list test passes
 * CollectionSecond rows and taps one of them. Both tests end by checking the next started
 * activity's class and its collection_id extra.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.domain.model.CollectionGroup
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.view.home.discover.collectionList.CollectionListActivity
import com.brinovio.shopprr.view.products.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

/** A group of collections and a list of collections, against the stand-in Storefront API. */
@RunWith(RobolectricTestRunner::class)
class GroupActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    @Test
    fun aGroupShowsEachCollectionsProductsAndQuickAddsOneToTheCart() {
        // boot prepares the app; its return value is not used here because each activity gets its
        // own intent.
        boot()
        val groups = arrayListOf(CollectionGroup(101, "Tea", "gid://shopify/Collection/101"), CollectionGroup(102, "Teaware", "gid://shopify/Collection/102"))
        // The Serializable cast selects the putExtra(String, Serializable) overload for the
        // ArrayList.
        val intent = Intent(context, GroupActivity::class.java).putExtra("collection", groups as Serializable).putExtra("collection_title", "Tea time")
        val group = Robolectric.buildActivity(GroupActivity::class.java, intent).setup().visible().get()
        // Two lists, in the same order as the groups passed in, plus a rendered title, so the rows
        // are bound and not just loaded.
        idleUntil { group.productList.size == 2 && "Green Tea" in texts(group.rvGroup) }
        assertEquals(listOf(listOf("Green Tea", "Assam Black Tea"), listOf("Stoneware Mug")), group.productList.map { l -> l.map { it.title } })

        // The loop walks up from the Green Tea view to its nearest RecyclerView ancestor, the
        // inner row of the first group, not the outer rvGroup.
        var teas = StandInBoot.find(group.rvGroup, "Green Tea")!!
        while (teas !is RecyclerView) teas = teas.parent as android.view.View
        // Position 1 of that row is Assam Black Tea. Scrolling binds its view so that tap can find
        // it by text.
        teas.scrollToPosition(1)
        idleUntil { "Assam Black Tea" in texts(group.rvGroup) }
        StandInBoot.tap(group.rvGroup, "Assam Black Tea", R.id.addToCart)
        idleUntil { cart().isNotEmpty() }
        // Quick-add puts exactly one unit of that product's variant in the cart.
        assertEquals(listOf("gid://shopify/ProductVariant/403" to 1), cart().map { it.productVariantId to it.quantity })

        // Scrolls the outer list to the second group so that its See all button is bound.
        group.rvGroup.scrollToPosition(1)
        idleUntil { "Teaware" in texts(group.rvGroup) }
        StandInBoot.tap(group.rvGroup, "Teaware", R.id.seeAll)
        val next = shadowOf(group).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name to "gid://shopify/Collection/102", next.component!!.className to next.getStringExtra("collection_id"))
    }

    @Test
    fun aCollectionOfTheListOpensItsProducts() {
        boot()
        val collections = arrayListOf(CollectionSecond(101, "Tea", "gid://shopify/Collection/101"), CollectionSecond(102, "Teaware", "gid://shopify/Collection/102"))
        // The ArrayList is Serializable, so the list goes into the intent whole; hideText is
        // passed as false as it stands.
        val intent = Intent(context, CollectionListActivity::class.java)
            .putExtra("collectionList", collections).putExtra("blockTitle", "Shop by category").putExtra("hideText", false)
        val list = Robolectric.buildActivity(CollectionListActivity::class.java, intent).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { "Teaware" in texts(rows) }
        StandInBoot.tap(rows, "Teaware")
        val next = shadowOf(list).nextStartedActivity
        // A tapped row opens ProductListActivity with that collection's id as collection_id.
        assertEquals(ProductListActivity::class.java.name to "gid://shopify/Collection/102", next.component!!.className to next.getStringExtra("collection_id"))
    }
}
