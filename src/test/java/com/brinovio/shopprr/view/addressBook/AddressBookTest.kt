/*
 * Drives the address book screens under Robolectric and checks the results in StandIns.store,
 * whose customer record the addresses() helper reads and changes directly. openAdd signs in, opens
 * the book, taps add and follows the started intent into AddAddressActivity. row waits until the
 * list has bound a given position. The tests cover three cases: saving a new default address
 * picked through the country sheet across a recreate, editing a listed address, and the error
 * shown when a required field is blank.
 */
package com.brinovio.shopprr.view.addressBook

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.signIn
import com.brinovio.shopprr.StandInBoot.snackbar
import com.brinovio.shopprr.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The address book opened from the Account tab: listed and edited through the Admin API, added through the Storefront. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    @Suppress("UNCHECKED_CAST")
    private fun addresses() = StandIns.store.customerByEmail("ana@shopprr.test")!!["addresses"] as MutableList<MutableMap<String, Any?>>

    /** The address book's row at [position], once the list shows it. */
    private fun row(book: Activity, position: Int): View {
        val rows = book.findViewById<RecyclerView>(R.id.addresses_rv)!!
        // The position must first exist in the adapter; scrolling to it then makes the list bind a
        // holder, since positions off screen have none.
        idleUntil { (rows.adapter?.itemCount ?: 0) > position }
        rows.scrollToPosition(position)
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fill(screen: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen.findViewById<TextView>(id)!!.text = text }

    private fun openAdd(): ActivityController<AddAddressActivity> {
        signIn()
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        book.findViewById<View>(R.id.addNewAddress)!!.performClick()
        // nextScreen(book) is the intent the book started, so the add screen gets the same extras
        // it would in the app.
        return Robolectric.buildActivity(AddAddressActivity::class.java, nextScreen(book)).setup()
    }

    @Test
    fun anAddressAddedAsDefaultWithAPickedCountryBecomesTheDefaultTheBookLists() {
        val screen = openAdd()
        screen.get().findViewById<View>(R.id.country)!!.performClick()
        // The sheet is looked up by its tag on the given screen's fragment manager; the result is
        // null until it is shown.
        fun countrySheet(add: AddAddressActivity) = add.supportFragmentManager.findFragmentByTag("CountryBottomSheet") as CountryBottomSheet?
        idleUntil { countrySheet(screen.get())?.view != null }
        // Turned while the sheet is open, the screen comes back with the sheet, and the pick reaches the new screen.
        val add = screen.recreate().get()
        var sheet: CountryBottomSheet? = null
        // The recreated activity restores the sheet itself, so it is looked up again on the new
        // instance rather than reused.
        idleUntil { sheet = countrySheet(add); sheet?.view != null }
        fill(add, R.id.firstName to "Ana", R.id.lastName to "Silva", R.id.streetAddress to "Carrer Major 1",
            R.id.city to "Andorra la Vella", R.id.zipcode to "AD500")
        val countries = sheet!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only bound rows are searched for the country's name, so the test waits until the list
        // has bound some.
        idleUntil { countries.childCount > 0 }
        (0 until countries.childCount).map { countries.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.country)!!.text == "Andorra" }.performClick()
        // The pick lands in the country field of the recreated screen, not the destroyed one.
        assertEquals("Andorra", add.findViewById<TextView>(R.id.country)!!.text.toString())
        add.findViewById<CompoundButton>(R.id.setDefault)!!.isChecked = true
        add.findViewById<View>(R.id.saveAddress)!!.performClick()
        idleUntil { add.isFinishing }

        // The new default address is listed first, ahead of the customer's existing one, and is
        // stored with the country code AD for the picked country.
        assertEquals(listOf("Carrer Major 1", "12 Elm St"), addresses().map { it["address1"] })
        assertEquals("AD", addresses()[0]["countryCodeV2"])
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        val first = row(book, 0)
        assertEquals("Carrer Major 1", first.findViewById<TextView>(R.id.address_one)!!.text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.default_tv)!!.visibility)
    }

    @Test
    fun anAddressEditedFromTheListAndMadeDefaultIsStored() {
        // Seeds a second address in the store before signing in, so the book lists it at position
        // 1, after the existing address.
        addresses() += mutableMapOf("id" to "gid://shopify/MailingAddress/912", "firstName" to "Ana", "lastName" to "Silva",
            "address1" to "8 Pine Rd", "city" to "Salem", "country" to "United States", "countryCodeV2" to "US",
            "province" to "Oregon", "provinceCode" to "OR", "zip" to "97301", "phone" to "")
        signIn()
        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        val second = row(book, 1)
        // The city line joins city, province code and zip with spaces.
        assertEquals("Salem OR 97301", second.findViewById<TextView>(R.id.city_tv)!!.text.toString())
        second.findViewById<View>(R.id.edit)!!.performClick()

        val edit = Robolectric.buildActivity(UpdateAddressActivity::class.java, nextScreen(book)).setup().get()
        assertEquals("8 Pine Rd", edit.findViewById<TextView>(R.id.streetAddress)!!.text.toString())
        fill(edit, R.id.city to "Eugene", R.id.zipcode to "97401")
        edit.findViewById<CompoundButton>(R.id.setDefault)!!.isChecked = true
        edit.findViewById<View>(R.id.updateAddress)!!.performClick()
        idleUntil { edit.isFinishing }

        // The last segment of the id still reads 912, so the edit changed that address in place;
        // being made default moved it to the front; the unedited province is kept.
        assertEquals(listOf("912", "Eugene", "97401"), addresses()[0].let { listOf(it["id"].toString().substringAfterLast('/'), it["city"], it["zip"]) })
        assertEquals("Oregon", addresses()[0]["province"])
    }

    @Test
    fun aRequiredFieldLeftEmptyShowsTheStorefrontsErrorAndAddsNothing() {
        val add = openAdd().get()
        // The street address is left empty.
        fill(add, R.id.firstName to "Ana", R.id.lastName to "Silva", R.id.city to "Portland", R.id.country to "United States", R.id.zipcode to "97201")
        add.findViewById<View>(R.id.saveAddress)!!.performClick()

        // The snackbar shows the server's error text as it came, the screen stays open, and the
        // store still holds only its one address.
        assertEquals("Address1 can't be blank", snackbar(add))
        assertFalse(add.isFinishing)
        assertEquals(1, addresses().size)
    }
}
