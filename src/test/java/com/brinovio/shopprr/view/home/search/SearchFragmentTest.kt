/*
 * Checks Home's search tab. A submitted query fills the child result fragment and is stored as a
 * recent search; edits to StandIns.store change what a result shows or make the load fail; a
 * browse row opens its collection; a scan result opens a product. searchTab opens a guest Home
 * with nav_browse picked and returns the SearchFragment once it is the container's fragment.
 * results reads the texts of the child fragment in R.id.resultFragment, so wait conditions can
 * call it before the first search. searches reads the recent searches from Room through
 * SearchUseCase callbacks.
 */
package com.brinovio.shopprr.view.home.search

import android.app.Activity
import android.content.Intent
import android.widget.SearchView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.room.search.Search
import com.brinovio.shopprr.room.search.SearchUseCase
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel
import com.brinovio.shopprr.view.home.barcode.ScanResultActivity
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.products.ProductListActivity
import com.google.zxing.integration.android.IntentIntegrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search on Home's search tab: text search through the Storefront, recent searches in Room, the browse list and a barcode. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    private fun searchTab(): SearchFragment {
        val home = StandInBoot.guestHome(pick = R.id.nav_browse)
        idleUntil { home.supportFragmentManager.findFragmentById(R.id.container) is SearchFragment }
        // The fragment is read again after the wait, so the returned instance is the one the wait
        // saw.
        return home.supportFragmentManager.findFragmentById(R.id.container) as SearchFragment
    }

    /** The texts the search result fragment shows, none before it is there. */
    private fun results(tab: SearchFragment) = tab.childFragmentManager.findFragmentById(R.id.resultFragment)?.view?.let(::texts) ?: emptyList()

    private fun searches(): List<Search> {
        // getAllSearches reports through a callback, so the local variable is polled until it is
        // set; the error callback rethrows what it is given.
        var all: List<Search>? = null
        SearchUseCase(context).getAllSearches({ all = it }, { throw it })
        idleUntil { all != null }
        return all!!
    }

    @Test
    fun aSearchListsTheMatchingProductsAndIsKeptAsRecent() {
        val tab = searchTab()
        // Passing true as the second argument submits the query, which fires the SearchView's
        // submit listener rather than only changing the text.
        tab.requireView().findViewById<SearchView>(R.id.search)!!.setQuery("black", true)
        idleUntil { results(tab).contains("Assam Black Tea") }
        val shown = results(tab)
        // The result must contain the matching product and exclude a product that does not match
        // the query.
        assertTrue("Assam Black Tea" in shown && "Green Tea" !in shown)
        // The recent search may be saved after the results appear, so this is waited for on its
        // own.
        idleUntil { searches().isNotEmpty() }
        assertEquals(listOf("black"), searches().map { it.name })
        // The timestamp is in milliseconds and must fall within the minute before this check.
        assertTrue(System.currentTimeMillis() - searches().single().timestamp in 0..60_000)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aFoundProductShowsItsOldPriceWithCents() {
        // Sets compareAtPrice on the first variant of the Green Tea product, whose id is the one
        // matched here.
        val greenTea = StandIns.store.products.first { it["id"] == "gid://shopify/Product/201" }
        (greenTea["variants"] as List<MutableMap<String, Any?>>)[0]["compareAtPrice"] = "9.75"
        val tab = searchTab()
        tab.requireView().findViewById<SearchView>(R.id.search)!!.setQuery("green", true)
        idleUntil { results(tab).contains("Green Tea") }
        // The shown price must keep both decimals, so 9.75 renders as $9.75.
        assertTrue("\$9.75" in results(tab))
    }

    @Test
    fun aSearchAnsweredWithErrorsAndNoDataEndsItsLoadWithAnError() {
        // With the Green Tea product's title set to null, the organic search is expected to end in
        // State.ERROR.
        StandIns.store.products.first { it["id"] == "gid://shopify/Product/201" }["title"] = null
        val tab = searchTab()
        tab.requireView().findViewById<SearchView>(R.id.search)!!.setQuery("organic", true)
        // Returns null until the result fragment exists, and runCatching turns any exception
        // thrown while reading its view model into null.
        fun state() = (tab.childFragmentManager.findFragmentById(R.id.resultFragment) as SearchResultFragment?)
            ?.let { runCatching { it.listViewModel.state().value }.getOrNull() }
        idleUntil { state() == BasePaginatedListViewModel.State.ERROR }
        assertEquals(BasePaginatedListViewModel.State.ERROR, state())
    }

    @Test
    fun theBrowseListOpensItsCollection() {
        val tab = searchTab()
        // The browse list is shown without any query.
        idleUntil { "Teaware" in texts(tab.requireView()) }
        StandInBoot.tap(tab.requireView(), "Teaware")
        val next = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name to "gid://shopify/Collection/102", next.component!!.className to next.getStringExtra("collection_id"))
    }

    @Test
    fun aScannedBarcodeOpensItsProduct() {
        val tab = searchTab()
        // onActivityResult is called directly with IntentIntegrator's request code and a
        // SCAN_RESULT extra, the result a scanner returns.
        tab.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "4006381333931"))
        val scan = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, scan.component!!.className)
        // Clears the queue so that nextScreen below finds only what ScanResultActivity starts.
        shadowOf(context).clearNextStartedActivities()
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, scan).setup().get()
        val product = StandInBoot.nextScreen(result)!!
        // The scanned code resolves to a product, and its id is passed on as product_id.
        assertEquals(ProductDetailsActivity::class.java.name to "gid://shopify/Product/202", product.component!!.className to product.getStringExtra("product_id"))
    }
}
