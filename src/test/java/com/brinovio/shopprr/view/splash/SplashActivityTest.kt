/*
 * Boots the app from SplashActivity after changing StandIns.store or preferences. Each test checks
 * which activity the returned intent targets: onboarding, welcome, home or the error screen. The
 * first test also checks what the boot leaves behind: the onboarding pages passed as extras, the
 * currency in preferences and the AppMain row in Room. The last test follows the error screen's
 * retry back to SplashActivity.
 */
package com.brinovio.shopprr.view.splash

import android.content.Context
import android.content.Intent
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.OnBoarding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.error.ErrorActivity
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.onboarding.OnboardingActivity
import com.brinovio.shopprr.view.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The boot: SplashActivity as the app starts it, against the stand-in config backend and Storefront API. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    @Test
    fun onboardingPagesInTheConfigOpenOnboarding() {
        val next = boot()
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The pages travel as parcelable OnBoarding extras under the key onboarding.
        val pages = next.getParcelableArrayListExtra("onboarding", OnBoarding::class.java)!!
        assertEquals("Fresh tea, every month", pages[0].title)
        assertEquals("USD", PreferenceKeeper.getInstance()!!.currencyCode)

        var stored: AppMain? = null
        // Room is read asynchronously. failure rethrows, and the wait ends once success stores the
        // row.
        RoomAppMainUseCase(context).getAppMain(success = { stored = it }, failure = { throw it })
        idleUntil { stored != null }
        assertEquals("shopprr.myshopify.com", stored!!.data.shopURL)
    }

    @Test
    fun noOnboardingPagesOpenWelcome() {
        // An empty Onboarding list makes the boot skip onboarding and go to welcome.
        StandIns.store.app["Onboarding"] = emptyList<Any>()
        assertEquals(WelcomeActivity::class.java.name, boot().component!!.className)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aSubscriptionsServiceThatRefusesTheShopStillLetsTheAppOpen() {
        (StandIns.store.app["Integrations"] as List<MutableMap<String, Any?>>).first { it["type"] == "subscriptions" }["token"] = "rc-revoked"
        // Only the subscriptions integration's token changes, and the boot still ends on
        // onboarding, so that refusal does not block start-up.
        assertEquals(OnboardingActivity::class.java.name, boot().component!!.className)
    }

    @Test
    fun aSignedInCustomerGoesHome() {
        // A token in TokenPref counts as signed in; commit writes it synchronously, before the
        // boot reads it.
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "customer-token").commit()
        assertEquals(HomeActivity::class.java.name, boot().component!!.className)
    }

    @Test
    fun comingBackFromTheLocationSelectorGoesHome() {
        val intent = Intent(context, SplashActivity::class.java).putExtra("is_from_location_selector", true)
        // This flag alone, with no token stored, sends the boot home.
        assertEquals(HomeActivity::class.java.name, boot(intent).component!!.className)
    }

    @Test
    fun aShopTheBackendRefusesShowsTheErrorScreenWhoseRetryStartsOver() {
        // Preferences are written here before boot(), so PreferenceKeeper is given its context
        // first.
        PreferenceKeeper.context = context
        // A shop URL the backend refuses sends the boot to ErrorActivity.
        PreferenceKeeper.getInstance()!!.shopUrl = "closed-shop.myshopify.com"
        val next = boot()
        assertEquals(ErrorActivity::class.java.name, next.component!!.className)

        val error = Robolectric.buildActivity(ErrorActivity::class.java, next).setup().get()
        error.findViewById<android.view.View>(com.brinovio.shopprr.R.id.retry)!!.performClick()
        // Retry starts over from SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
    }
}
