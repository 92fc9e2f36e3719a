/*
 * Tests the Subscriptions tab of Home for a signed-in customer and defines SubscriptionsTab, which
 * ManageSubscriptionActivityTest reuses. Before each test, signIn writes the token preference and
 * puts the customer ids in PreferenceKeeper. open boots Home on nav_subscriptions and returns once
 * a given RecyclerView is shown with rows. charges and subscriptions are getters over
 * StandIns.store.recharge, so each read sees the store as the app left it. The second test empties
 * the charges so the tab lists the subscriptions instead, then reactivates one.
 */
package com.brinovio.shopprr.view.home.subscription

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.tabsReady
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The Subscriptions tab of a signed-in customer, against the stand-in Recharge service. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsFragmentTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    @Before
    fun signedInWithSubscriptions() = SubscriptionsTab.signIn()

    @Test
    fun theTabListsTheNextCharge() {
        val charge = SubscriptionsTab.charges.single()
        val list = SubscriptionsTab.open().findViewById<RecyclerView>(R.id.rv_charges)!!
        // The expected text uses the app's own AppUtils.getFormattedDate on the charge's
        // scheduled_at, with the newline and trailing space the shown text carries.
        assertEquals("Next Autoship on \n${AppUtils.getFormattedDate(charge["scheduled_at"] as String)} ", list.text(0, R.id.next_autoship_on_date_tv))
        // The line item title sits in the RecyclerView nested in the first charge row.
        assertEquals("Green Tea", list.getChildAt(0).findViewById<RecyclerView>(R.id.line_items_rv)!!.text(0, R.id.title_tv))
    }

    @Test
    fun withNoChargesTheCancelledSubscriptionsAreListedAndOneIsReactivated() {
        // += adds both entries to the first subscription's map, marking it cancelled.
        SubscriptionsTab.subscriptions[0] += mapOf("status" to "CANCELLED", "cancelled_at" to "2026-11-02T09:00:00")
        (StandIns.store.recharge["charges"] as MutableList<*>).clear()

        // With no charges, rv_manage_subscription is the list to wait for.
        val home = SubscriptionsTab.open(R.id.rv_manage_subscription)
        val list = home.findViewById<RecyclerView>(R.id.rv_manage_subscription)!!
        // Row 2 is the subscription whose button is clicked next.
        assertEquals("Assam Black Tea - 2 week", list.text(2, R.id.tv_title))
        list.getChildAt(2).findViewById<View>(R.id.button)!!.performClick()
        // The dialog's continue button confirms the reactivation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.continue_button)!!.performClick()

        val charges = home.findViewById<RecyclerView>(R.id.rv_charges)!!
        idleUntil { charges.isShown && charges.childCount > 0 }
        // The clicked row belongs to the second subscription in the store.
        assertEquals("ACTIVE", SubscriptionsTab.subscriptions[1]["status"])
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so this is midnight of the following
        // day in the store's format.
        val tomorrow = "${LocalDate.now().plusDays(1)}T00:00:00"
        // Reactivation leaves exactly one charge, scheduled for tomorrow.
        assertEquals(tomorrow, SubscriptionsTab.charges.single()["scheduled_at"])
        assertEquals("Next Autoship on \n${AppUtils.getFormattedDate(tomorrow)} ", charges.text(0, R.id.next_autoship_on_date_tv))
    }

    /**
     * Reads by child index, which matches the adapter position only while the list has not been
     * scrolled.
     */
    private fun RecyclerView.text(position: Int, id: Int) = getChildAt(position).findViewById<TextView>(id)!!.text.toString()
}

/** Ana, signed in; her Subscriptions tab and the stand-in's data for her. */
@Suppress("UNCHECKED_CAST")
object SubscriptionsTab {
    /**
     * Both are getters, so every read reflects the store's current lists.
     */
    val charges get() = StandIns.store.recharge["charges"] as List<Map<String, Any?>>
    val subscriptions get() = StandIns.store.recharge["subscriptions"] as List<MutableMap<String, Any?>>

    /** Keeps Ana signed in. */
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "customer-token").commit()
        // PreferenceKeeper.context is assigned before getInstance is called, in that order.
        PreferenceKeeper.context = context
        // The customer id and the recharge customer id the tab reads for this customer.
        PreferenceKeeper.getInstance()!!.customerId = "901"
        PreferenceKeeper.getInstance()!!.rechargeCustomerId = 9001
    }

    /** Boots to Home and opens the Subscriptions tab; returns Home once the tab's [list] is filled. */
    fun open(list: Int = R.id.rv_charges): HomeActivity {
        val home = tabsReady(Robolectric.buildActivity(HomeActivity::class.java, boot()).setup().get(), pick = R.id.nav_subscriptions)
        // The ?.let ... == true form treats a missing list as not ready rather than throwing.
        idleUntil { home.findViewById<RecyclerView>(list)?.let { it.isShown && it.childCount > 0 } == true }
        return home
    }
}
