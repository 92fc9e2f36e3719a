/*
 * Drives the first-run path that the boot opens. throughOnboarding pages through onboarding and
 * returns whatever screen its last button starts, and each test checks which screen that is and
 * what a choice on it does. Emptying expansionStores makes that screen the welcome screen, where
 * the guest choice leads home with a Guest token. Otherwise the screen is the location selector,
 * whose choice restarts the app on another shop. Each test changes StandIns.store before booting.
 */
package com.brinovio.shopprr.view.onboarding

import android.app.Activity
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.open
import com.brinovio.shopprr.StandInBoot.token
import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.locationSelector.LocationSelectorActivity
import com.brinovio.shopprr.view.splash.SplashActivity
import com.brinovio.shopprr.view.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Onboarding, welcome and guest, and the store location, from the boot against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /** Pages through the config's onboarding, checking each page's button, and returns the screen its last button opens. */
    private fun throughOnboarding(): Activity {
        // The boot's next intent is opened as OnboardingActivity, so this needs the config to have
        // onboarding pages, as SplashActivityTest checks.
        val onboarding = open<OnboardingActivity>(boot())
        val button = onboarding.findViewById<Button>(R.id.button)!!
        // One button serves every page. It reads Next until the last page, where it reads Start
        // shopping, so this list also fixes the page count at two.
        listOf("Next", "Start shopping").forEach {
            assertEquals(it, button.text)
            button.performClick()
        }
        // The screen after onboarding is chosen by the app, so it comes back as a plain Activity
        // and each test checks its type.
        return open(nextScreen(onboarding)!!)
    }

    @Test
    fun onboardingThenWelcomeWhereAGuestGoesHome() {
        // With no expansion stores, onboarding leads to welcome rather than to the location
        // selector that the other test reaches.
        StandIns.store.app["expansionStores"] = emptyList<Any>()
        val welcome = throughOnboarding()
        assertTrue(welcome is WelcomeActivity)

        welcome.findViewById<android.view.View>(R.id.guest)!!.performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen(welcome)!!.component!!.className)
        assertEquals("Guest", token())
    }

    @Test
    fun choosingAStoreLocationRestartsTheAppOnItsShop() {
        val selector = throughOnboarding()
        assertTrue(selector is LocationSelectorActivity)
        val locations = selector.findViewById<RadioGroup>(R.id.locations_radio_group)!!
        idleUntil { locations.childCount > 0 }
        (locations.getChildAt(0) as RadioButton).apply { assertEquals("Canada", text) }.performClick()

        // Choosing a location restarts at SplashActivity. Booting that intent goes home and leaves
        // the Canadian shop URL in both Config and preferences, and CAD as the currency.
        val restart = nextScreen(selector)!!
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertEquals(HomeActivity::class.java.name, boot(restart).component!!.className)
        assertEquals("shopprr-ca.myshopify.com", Config.shopUrl)
        assertEquals("shopprr-ca.myshopify.com", PreferenceKeeper.getInstance()!!.shopUrl)
        assertEquals("CAD", PreferenceKeeper.getInstance()!!.currencyCode)
    }
}
