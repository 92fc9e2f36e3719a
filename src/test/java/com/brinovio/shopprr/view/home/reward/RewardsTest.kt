/*
 * Exercises the Rewards tab of Home and the screens it opens. Signed-in state is written straight
 * into SharedPreferences, and the loyalty data is read and changed through StandIns.store.loyalty.
 * The helper rewardsTab boots Home on the Rewards tab. The helper next asserts the class of the
 * latest started intent and builds that activity from it. The helper rows waits until a screen's
 * recycler_view has enough items bound. Results between screens are delivered by hand with
 * receiveResult, because the tests build each screen themselves from the recorded intent.
 */
package com.brinovio.shopprr.view.home.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.tabsReady
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rewards and loyalty: the Rewards tab and the screens it opens, against the stand-in loyalty service. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read goes back to the store and sees points the app has awarded or spent.
     * Only the first customer in the list is read.
     */
    private val customer get() = (StandIns.store.loyalty["customers"] as List<MutableMap<String, Any?>>)[0]

    @get:Rule
    val servers = StandInBoot.Servers()

    /** The signed-in state as the app keeps it: the customer token and the customer's email. */
    private fun signIn() {
        // commit writes synchronously, so both values are stored before boot runs.
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "customer-token").commit()
        context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("email", "ana@shopprr.test").commit()
    }

    /** Boots, opens the home screen and picks its Rewards tab. */
    private fun rewardsTab(): HomeActivity {
        boot()
        // The pick argument selects the Rewards item of the bottom navigation.
        val home = tabsReady(Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get(), pick = R.id.nav_rewards)
        // beforeLoginPage is waited for in both states; once it exists, the tests decide between
        // the two pages by visibility.
        idleUntil { home.findViewById<View>(R.id.beforeLoginPage) != null }
        return home
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // This removes the intent from the queue, and the class check fails before a wrong
        // activity is built.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Requires both the adapter count and the laid-out children to reach count, so that
        // findViewHolderForAdapterPosition returns holders for the first positions.
        idleUntil { (list.adapter?.itemCount ?: 0) >= count && list.childCount >= count }
        return list
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theRewardsTabShowsPointsReferralLinkRewardsAndTheNextReward() {
        signIn()
        val home = rewardsTab()
        // Waits on all three fields so the assertions do not read a half-filled page.
        idleUntil { text(home, R.id.points).isNotEmpty() && text(home, R.id.reward_name).isNotEmpty() && text(home, R.id.reward_number).contains("1") }
        // The balance of 300 is the starting point for the earn and redeem tests below.
        assertEquals("300 Points", text(home, R.id.points))
        assertEquals("https://i.refs.cc/ana3101", text(home, R.id.link))
        assertEquals("You have 1 rewards available", text(home, R.id.reward_number))
        assertEquals("\$5 off coupon", text(home, R.id.reward_name))
        // signIn stores no customerId, so this value is written while the tab loads.
        assertEquals("3101", context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("customerId", ""))
    }

    @Test
    fun signedOutTheTabAsksToSignIn() {
        // Without signIn there is no token, so the tab shows the sign-in page.
        val home = rewardsTab()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.beforeLoginPage)!!.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.afterLoginPage)!!.visibility)
    }

    @Test
    fun aRewardAppliedFromTheCartReturnsItsCodeToTheCart() {
        signIn()
        boot()
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(context, CartActivity::class.java)).setup().get()
        // A lambda, so the menu item is looked up afresh on each call rather than once.
        val item = { cart.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.nav_rewards) }
        idleUntil { item()?.isVisible == true }
        item()!!.actionView!!.performClick()
        // peek leaves the intent queued, so next() can still take it; the intent itself is kept to
        // be answered later.
        val toRewards = shadowOf(cart).peekNextStartedActivityForResult()
        // The request code the cart receives back with the result.
        assertEquals(2, toRewards.requestCode)
        val yours = next(cart, YourRewardsActivity::class.java)
        (rows(yours, 1).findViewHolderForAdapterPosition(0) as YourRewardsAdapter.ViewHolder).binding.applyCode.performClick()

        // Applying a code finishes the rewards screen.
        assertTrue(yours.isFinishing)
        // Hands the finished screen's result code and data to the cart under the original request.
        shadowOf(cart).receiveResult(toRewards.intent, shadowOf(yours).resultCode, shadowOf(yours).resultIntent)
        // WELCOME5 is the code of the customer's existing reward, shown in the cart's code field.
        assertEquals("WELCOME5", cart.findViewById<TextView>(R.id.code)!!.text.toString())
    }

    @Test
    fun sharingOnFacebookEarnsPointsThatTheHistoryLists() {
        signIn()
        val home = rewardsTab()
        idleUntil { text(home, R.id.points).isNotEmpty() }
        home.findViewById<View>(R.id.ways_to_earn_after_login)!!.performClick()
        val earn = next(home, WaysToEarnActivity::class.java)
        val list = rows(earn, 3)
        // Three rows are bound, and single requires that exactly one of them is named Share on
        // Facebook.
        val share = (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as WaysToEarnAdapter.ViewHolder).binding }
            .single { it.name.text.toString() == "Share on Facebook" }
        share.actionButton.performClick()
        // The check mark appears once the share has been credited.
        idleUntil { share.check.visibility == View.VISIBLE }
        // 300 starting points plus 50 for the share gives 350.
        assertEquals(350, (customer["points_balance"] as Number).toInt())

        home.findViewById<View>(R.id.history)!!.performClick()
        val history = next(home, PointsTransactionsActivity::class.java)
        // Position 0 is the newest transaction, the share just made.
        val top = (rows(history, 3).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Share on Facebook", top.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("50 Points", top.findViewById<TextView>(R.id.points_change)!!.text.toString())
    }

    @Test
    fun aRedeemSpendsThePointsListsTheNewRewardAndTheTabShowsTheNewBalance() {
        signIn()
        val home = rewardsTab()
        idleUntil { text(home, R.id.points).isNotEmpty() }
        home.findViewById<View>(R.id.ways_to_redeem_after_login)!!.performClick()
        // Kept because the tab is answered with this intent after the redeem screen finishes.
        val toRedeem = shadowOf(home).peekNextStartedActivity()
        val redeem = next(home, WaysToRedeemActivity::class.java)
        // Position 0 is the coupon option; its redeem button is the one clicked.
        val coupon = (rows(redeem, 2).findViewHolderForAdapterPosition(0) as WaysToRedeemAdapter.ViewHolderNormal).binding
        assertEquals("\$5 off coupon", coupon.name.text.toString())
        coupon.redeem.performClick()
        // The redeem screen finishes itself after a successful redeem.
        idleUntil { redeem.isFinishing }
        // 300 minus the 200-point cost leaves 100.
        assertEquals(100, (customer["points_balance"] as Number).toInt())

        // The redeem screen started YourRewardsActivity before it finished.
        val yours = next(redeem, YourRewardsActivity::class.java)
        val newest = (rows(yours, 2).findViewHolderForAdapterPosition(0) as YourRewardsAdapter.ViewHolder).binding
        // The new reward is listed first, above the existing one.
        assertEquals("REWARD-2", newest.code.text.toString())
        assertEquals("Spent 200 Points", newest.sourceDescription.text.toString())

        // the finished screen's result, which the tab reloads on; Robolectric leaves its delivery to the test
        shadowOf(home).receiveResult(toRedeem, Activity.RESULT_CANCELED, null)
        // Two rewards now: the existing one plus the new one.
        idleUntil { text(home, R.id.points) == "100 Points" && text(home, R.id.reward_number).contains("2") }
        assertEquals("100 Points", text(home, R.id.points))
        assertEquals("You have 2 rewards available", text(home, R.id.reward_number))
    }

    @Test
    fun withTooFewPointsNoRewardCanBeRedeemed() {
        signIn()
        // Set before boot so the tab loads the lowered balance, which is below the 200 points the
        // coupon costs.
        customer["points_balance"] = 100
        val home = rewardsTab()
        idleUntil { home.findViewById<View>(R.id.afterLoginPage)!!.visibility == View.VISIBLE }
        assertEquals("100 Points", text(home, R.id.points))
        // With too few points, the next-reward section is hidden.
        assertEquals(View.GONE, home.findViewById<View>(R.id.next_reward_show)!!.visibility)

        home.findViewById<View>(R.id.ways_to_redeem_after_login)!!.performClick()
        // Both options are still listed, but neither offers a redeem button.
        val list = rows(next(home, WaysToRedeemActivity::class.java), 2)
        (0..1).forEach { assertEquals(View.GONE, (list.findViewHolderForAdapterPosition(it) as WaysToRedeemAdapter.ViewHolderNormal).binding.redeem.visibility) }
    }
}
