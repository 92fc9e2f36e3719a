/*
 * Follows one subscription from the Subscriptions tab into ManageSubscriptionActivity and checks
 * each change against StandIns.store.recharge: skip, quantity, cancel, a one-time upsell and a new
 * charge date. manage opens the tab, clicks the edit button of the first line item and builds the
 * activity from the intent Home started. It waits for a readiness check plus the card type text.
 * sheet waits until a bottom sheet fragment of the given type has a view, then returns it.
 * greenTea and nextCharge are getters over the first subscription, so they reflect the store after
 * each action.
 */
package com.brinovio.shopprr.view.managesubscription

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.snackbar
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.util.Status
import com.brinovio.shopprr.view.home.subscription.SubscriptionsTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Calendar

/** One subscription managed from its line in the Subscriptions tab, against the stand-in Recharge service. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionActivityTest {
    @get:Rule
    val servers = StandInBoot.Servers()

    @Before
    fun signedInWithSubscriptions() = SubscriptionsTab.signIn()

    private val greenTea get() = SubscriptionsTab.subscriptions[0]
    /**
     * take(10) keeps the year-month-day part and drops the time, so LocalDate.parse can read it.
     */
    private val nextCharge get() = LocalDate.parse((greenTea["next_charge_scheduled_at"] as String).take(10))

    /** Opens the Subscriptions tab and its charge's first line item, as the line's edit button does, once the screen is [ready]. */
    private fun manage(ready: (ManageSubscriptionActivity) -> Boolean = { it.binding.tvShippingName.text.isNotEmpty() }): ManageSubscriptionActivity {
        // The edit button is on the first line item of the first charge row.
        val home = SubscriptionsTab.open()
        val items = home.findViewById<RecyclerView>(R.id.rv_charges)!!.getChildAt(0).findViewById<RecyclerView>(R.id.line_items_rv)!!
        items.getChildAt(0).findViewById<View>(R.id.edit_btn)!!.performClick()
        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, nextScreen(home)).setup().get()
        // The wait covers the caller's condition and the card type, so both the subscription
        // details and the payment details have loaded.
        idleUntil { ready(manage) && manage.binding.tvCardType.text.isNotEmpty() }
        return manage
    }

    private inline fun <reified T : Fragment> sheet(activity: AppCompatActivity): View {
        // T is reified so the is check can test the fragment type. The sheet counts only once its
        // view exists, because the fragment is added before its view is created.
        idleUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    @Test
    fun skipMovesTheChargeOneIntervalOn() {
        val manage = manage()
        // Captured before the skip, because nextCharge re-reads the store after the skip.
        val skipped = nextCharge
        manage.binding.btSkipShipment.performClick()
        // The dialog's yes button confirms the skip.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes)!!.performClick()

        assertEquals("Subscription Skipped Successfully", snackbar(manage))
        // The old charge stays as SKIPPED and a QUEUED one follows one month later; for example, a
        // charge on the 10th moves to the 10th of the next month.
        assertEquals(listOf("SKIPPED" to "${skipped}T00:00:00", "QUEUED" to "${skipped.plusMonths(1)}T00:00:00"),
            SubscriptionsTab.charges.map { it["status"] to it["scheduled_at"] })
        assertEquals(skipped.plusMonths(1), nextCharge)
    }

    @Test
    fun withNoChargeOnTheNextChargeDateSkipLeavesTheOtherChargeAlone() {
        // The original scheduled_at, expected unchanged after the skip.
        val queued = SubscriptionsTab.charges.single()["scheduled_at"]
        // Moves the subscription's date two days past its charge so no charge falls on it; the
        // ready check therefore waits for the charge list to reach ERROR.
        greenTea["next_charge_scheduled_at"] = "${nextCharge.plusDays(2)}T00:00:00"
        val manage = manage { it.subscriptionsViewModel.chargeListLiveData.value?.status == Status.ERROR }
        manage.binding.btSkipShipment.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes)!!.performClick()

        // The message the activity shows when no charge id is found.
        assertEquals("chargeId is null", snackbar(manage))
        assertEquals(listOf("QUEUED" to queued), SubscriptionsTab.charges.map { it["status"] to it["scheduled_at"] })
    }

    @Test
    fun aQuantityChangeIsStoredByTheService() {
        val manage = manage()
        manage.binding.editQuantity.performClick()
        val sheet = sheet<SubscriptionProductBottomSheet>(manage)
        // One increment takes the quantity from 1 to 2.
        sheet.findViewById<View>(R.id.increment_quantity)!!.performClick()
        sheet.findViewById<View>(R.id.btUpdate)!!.performClick()

        assertEquals("Subscription quantity updated", snackbar(manage))
        // Compared as 2L, so the test requires the store to hold the quantity as a Long.
        assertEquals(2L, greenTea["quantity"])
        assertEquals(2L, (SubscriptionsTab.charges.single()["line_items"] as List<Map<String, Any?>>).single()["quantity"])
        // 7.20 per unit times 2 gives 14.40.
        assertEquals("14.40", SubscriptionsTab.charges.single()["total_price"])
    }

    @Test
    fun cancellingWithAReasonCancelsTheSubscriptionAndItsCharge() {
        val manage = manage()
        manage.binding.cancelSubscription.performClick()
        val sheet = sheet<SubscriptionCancelBottomSheet>(manage)
        val reasons = sheet.findViewById<RadioGroup>(R.id.cancellationRadioGroup)!!
        idleUntil { reasons.findViewById<View>(9302) != null }
        reasons.check(9302)
        sheet.findViewById<View>(R.id.cancelButton)!!.performClick()

        // Cancelling finishes the screen with a result.
        idleUntil { manage.isFinishing }
        // The result intent tells the caller that the subscription was cancelled.
        assertEquals("cancel", shadowOf(manage).resultIntent.getStringExtra("manage_subscription_intent"))
        assertEquals("CANCELLED" to "I have too much", greenTea["status"] to greenTea["cancellation_reason"])
        // Cancelling also removes the subscription's only charge.
        assertEquals(emptyList<Any>(), SubscriptionsTab.charges)
    }

    @Test
    fun anUpsellProductIsAddedAsAOneTimeToTheOtherAddressPickedInTheSheet() {
        val manage = manage()
        manage.binding.addProductsCard.performClick()
        val upsell = Robolectric.buildActivity(SubscriptionUpsellProductsActivity::class.java, nextScreen(manage)).setup().get()
        val products = upsell.findViewById<RecyclerView>(R.id.products_rv)!!
        // Two upsell products are listed, in the order checked below.
        idleUntil { products.childCount == 2 }
        assertEquals(listOf("Green Tea", "Stoneware Mug"), (0..1).map { StandInBoot.texts(products.getChildAt(it)).first() })
        // Position 1 is the Stoneware Mug; its button adds it as a one-time item.
        products.getChildAt(1).findViewById<View>(R.id.add_one_time_btn)!!.performClick()

        // The controller is kept because recreate is called on it below.
        val screen = Robolectric.buildActivity(SubscriptionProductDetailsActivity::class.java, nextScreen(upsell)).setup()
        idleUntil { screen.get().findViewById<View>(R.id.addProductBtn)!!.isShown }
        screen.get().findViewById<View>(R.id.change_address_btn)!!.performClick()
        // This only waits for the sheet to open before the screen is turned.
        sheet<AddressVariantBottomSheet>(screen.get())
        // Turned while the sheet is open, the screen comes back without it, and its button opens it again with each address once.
        val details = screen.recreate().get()
        idleUntil { details.findViewById<View>(R.id.addProductBtn)!!.isShown }
        details.findViewById<View>(R.id.change_address_btn)!!.performClick()
        val addresses = sheet<AddressVariantBottomSheet>(details).findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { addresses.childCount >= 2 }
        // Exactly two addresses, each listed once after the sheet is reopened.
        assertEquals(2, addresses.adapter!!.itemCount)
        // Position 1 is the address whose id the onetime is expected to carry.
        addresses.getChildAt(1).performClick()
        details.findViewById<View>(R.id.addProductBtn)!!.performClick()

        idleUntil { details.isFinishing }
        // single requires that exactly one onetime was created.
        val onetime = (StandIns.store.recharge["onetimes"] as List<Map<String, Any?>>).single()
        assertEquals(listOf("Stoneware Mug", "White", 1L, 9102L), listOf(onetime["product_title"], onetime["variant_title"], onetime["quantity"], onetime["address_id"]))
        // The onetime's id appears as subscription_id on exactly one charge line, and that line's
        // type is ONETIME.
        val line = SubscriptionsTab.charges.flatMap { it["line_items"] as List<Map<String, Any?>> }.single { it["subscription_id"] == onetime["id"] }
        assertEquals("ONETIME", line["type"])
    }

    @Test
    fun theNextChargeDateMovesWithinTheCalendarWhichRefusesADatePastTheMaximum() {
        val manage = manage()
        manage.binding.editChargeDate.performClick()
        val calendar = sheet<CalendarBottomSheet>(manage).findViewById<CalendarView>(R.id.calenderView)!!
        // Calendar months are zero-based, hence monthValue - 1; the time fields keep the current
        // time.
        fun day(date: LocalDate) = Calendar.getInstance().apply { set(date.year, date.monthValue - 1, date.dayOfMonth) }

        // The day after the current next charge lies past the calendar's maximum, so setDate
        // throws.
        assertThrows(OutOfDateRangeException::class.java) { calendar.setDate(day(nextCharge.plusDays(1))) }
        // Three days from today lies inside the allowed range.
        val sooner = LocalDate.now().plusDays(3)
        calendar.setDate(day(sooner))
        (calendar.parent as View).findViewById<View>(R.id.btUpdateShipment)!!.performClick()

        assertEquals("Subscription date changed Successfully", snackbar(manage))
        // The subscription's next charge date moves to the chosen day.
        assertEquals(sooner, nextCharge)
        // The single charge moves to midnight of the same day.
        assertEquals("${sooner}T00:00:00", SubscriptionsTab.charges.single()["scheduled_at"])
    }
}
