/*
 * Opens ProductListActivity on a collection after booting and reads its products through
 * listViewModel, whose items carry Product payloads. assertShows waits until the titles match a
 * wanted order, so sorting and filtering are checked once they settle. The filter test fetches the
 * collection's filters through FiltersUseCase, picks one value, and applies it with
 * onFilterAddRequest and then applyFilters. The last test opens a collection id the store cannot
 * read and expects the ERROR state.
 */
package com.brinovio.shopprr.view.products

import android.content.Intent
import android.widget.RadioGroup
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.domain.model.CustomFilter
import com.brinovio.shopprr.domain.model.Filter
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel
import com.brinovio.shopprr.view.products.filters.FiltersUseCase
import com.brinovio.shopprr.view.products.filters.listFilter.ListFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The products of a collection, sorted and filtered, against the stand-in Storefront API. */
@RunWith(RobolectricTestRunner::class)
class ProductListActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    private fun open(collection: String = "gid://shopify/Collection/101"): ProductListActivity {
        boot()
        val intent = Intent(context, ProductListActivity::class.java)
            .putExtra("collection_id", collection).putExtra("collection_title", "Tea")
        return Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
    }

    /** Idles until the list shows [titles], in that order. */
    private fun assertShows(list: ProductListActivity, vararg titles: String) {
        // shown() is null until the view model and its items exist; the wait then compares it with
        // the wanted titles.
        fun shown() = list.listViewModel?.items()?.value?.map { (it.payload() as Product).title }
        idleUntil { shown() == titles.toList() }
        assertEquals(titles.toList(), shown())
    }

    @Test
    fun aCollectionListsItsProductsSortedAsPicked() {
        val list = open()
        assertShows(list, "Green Tea", "Assam Black Tea")

        list.findViewById<android.view.View>(R.id.sort)!!.performClick()
        // The sort control opens a dialog, and checking the radio button there is enough to
        // re-sort; no confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radioGroup)!!.check(R.id.highToLowPrice)
        // The high-to-low choice reverses the default order, putting Assam Black Tea first.
        assertShows(list, "Assam Black Tea", "Green Tea")
    }

    @Test
    fun aFilterValueTheCollectionOffersNarrowsTheList() {
        val list = open()
        var filters: List<Filter>? = null
        // The callback fills the local var, and onError rethrows so a failed filter load surfaces
        // instead of leaving filters null.
        FiltersUseCase(list).getFiltersData(list.collectionId, object : FiltersUseCase.FiltersCallbacks {
            override fun onResponse(filters1: List<Filter>) { filters = filters1 }
            override fun onError(throwable: Throwable) = throw throwable
        })
        idleUntil { filters != null }
        val small = filters!!.first { it.label == "Size" }.values.first { it.label == "50 g" }
        // The 50 g value matches one product, which after filtering is Green Tea alone.
        assertEquals(1, small.count)

        // ListFilterFragment turns the value into the product filter the list query takes, keyed
        // in CustomFilter by the value's id.
        list.onFilterAddRequest(CustomFilter(small.id, ListFilterFragment().getProductFilter(small)!!))
        list.applyFilters()
        assertShows(list, "Green Tea")
    }

    @Test
    fun aCollectionThatCannotBeReadEndsTheLoadWithAnError() {
        // Collection/999 is one the store cannot serve, so the load ends in ERROR rather than in
        // an empty list.
        val list = open("gid://shopify/Collection/999")
        idleUntil { list.listViewModel?.state()?.value == BasePaginatedListViewModel.State.ERROR }
        assertEquals(BasePaginatedListViewModel.State.ERROR, list.listViewModel!!.state().value)
    }
}
