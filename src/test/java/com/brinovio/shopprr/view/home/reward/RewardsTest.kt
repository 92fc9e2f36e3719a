package com.brinovio.shopprr.view.home.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInRuns.boot
import com.brinovio.shopprr.StandInRuns.idleUntil
import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J26, rewards and loyalty: the Rewards tab and the screens it opens, against the stand-in loyalty service. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val customer get() = (StandIns.store.loyalty["customers"] as List<Map<String, Any?>>)[0]

    @Before
    fun startServersWithLoyaltyOn() {
        StandIns.start()
        (StandIns.store.app["Integrations"] as List<MutableMap<String, Any?>>).first { it["type"] == "loyalty" }["enabled"] = true
    }

    @After
    fun stopServers() {
        StandIns.stop()
        PreferenceKeeper.getInstance().clearData()
        Config.shopUrl = "shopprr.myshopify.com"
    }

    /** The signed-in state as the app keeps it: the customer token and the customer's email. */
    private fun signIn() {
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "customer-token").commit()
        context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).edit().putString("email", "mia@shopprr.test").commit()
    }

    /** Boots, opens the home screen and picks its Rewards tab. */
    private fun rewardsTab(): HomeActivity {
        boot()
        // the manifest leaves WorkManager to the application, which the home screen's work needs
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        idleUntil { nav.menu.findItem(R.id.nav_rewards) != null }
        // the tabs answer a selection once the home screen has been up for a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        nav.selectedItemId = R.id.nav_rewards
        idleUntil { home.findViewById<View>(R.id.beforeLoginPage) != null }
        return home
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { (list.adapter?.itemCount ?: 0) >= count && list.childCount >= count }
        return list
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theRewardsTabShowsPointsReferralLinkRewardsAndTheNextReward() {
        signIn()
        val home = rewardsTab()
        idleUntil { text(home, R.id.points).isNotEmpty() && text(home, R.id.reward_name).isNotEmpty() && text(home, R.id.reward_number).contains("1") }
        assertEquals("300 Points", text(home, R.id.points))
        assertEquals("https://i.refs.cc/mia3101", text(home, R.id.link))
        assertEquals("You have 1 rewards available", text(home, R.id.reward_number))
        assertEquals("\$5 off coupon", text(home, R.id.reward_name))
        assertEquals("3101", context.getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("customerId", ""))
    }

    @Test
    fun signedOutTheTabAsksToSignIn() {
        val home = rewardsTab()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.beforeLoginPage)!!.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.afterLoginPage)!!.visibility)
    }

    @Test
    fun aRewardAppliedFromTheCartReturnsItsCode() {
        signIn()
        boot()
        val yours = Robolectric.buildActivity(YourRewardsActivity::class.java,
            Intent(context, YourRewardsActivity::class.java).putExtra("isFromCart", true)).setup().get()
        (rows(yours, 1).findViewHolderForAdapterPosition(0) as YourRewardsAdapter.ViewHolder).binding.applyCode.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(yours).resultCode)
        assertEquals("WELCOME5", shadowOf(yours).resultIntent.getStringExtra("discountCode"))
    }

    @Test
    fun sharingOnFacebookEarnsPointsThatTheHistoryLists() {
        signIn()
        val home = rewardsTab()
        idleUntil { text(home, R.id.points).isNotEmpty() }
        home.findViewById<View>(R.id.ways_to_earn_after_login)!!.performClick()
        val earn = next(home, WaysToEarnActivity::class.java)
        val share = (rows(earn, 2).findViewHolderForAdapterPosition(0) as WaysToEarnAdapter.ViewHolder).binding
        assertEquals("Share on Facebook", share.name.text.toString())
        share.actionButton.performClick()
        idleUntil { share.check.visibility == View.VISIBLE }
        assertEquals(350, (customer["points_balance"] as Number).toInt())

        home.findViewById<View>(R.id.history)!!.performClick()
        val history = next(home, PointsTransactionsActivity::class.java)
        val top = (rows(history, 3).findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Share on Facebook", top.findViewById<TextView>(R.id.description)!!.text.toString())
        assertEquals("50 Points", top.findViewById<TextView>(R.id.points_change)!!.text.toString())
    }
}
