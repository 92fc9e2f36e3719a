/*
 * Exercises HomeActivity and the screens reached from it under Robolectric, mostly for a signed-in
 * customer whose token is seeded in both StandIns.store and the TokenPref preferences. account
 * opens Home through tabsReady, taps the Account tab and waits for the customer's name. Tests then
 * follow each row to the screen it starts, and check the side effects recorded in StandIns.store:
 * removed tokens, profile fields and password checks. Other tests cover how Home replays a pending
 * app action saved in preferences, including one that restarts Home on a named fragment.
 */
package com.brinovio.shopprr.view.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.WorkManager
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.StandInBoot.open
import com.brinovio.shopprr.StandInBoot.snackbar
import com.brinovio.shopprr.StandInBoot.tabsReady
import com.brinovio.shopprr.StandInBoot.token
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.server.Store
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.view.blogs.BlogsActivity
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.helpchat.HelpChatActivity
import com.brinovio.shopprr.view.home.account.AccountFragment
import com.brinovio.shopprr.view.home.subscription.SubscriptionsFragment
import com.brinovio.shopprr.view.locationSelector.LocationSelectorActivity
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.profile.MyProfileActivity
import com.brinovio.shopprr.view.wishlist.WishListActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** Home and its tabs, account, profile and help, for a signed-in customer against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /** Ana holds a token the Storefront issued her, and the app boots to Home on it. */
    private fun signedInHome(): Intent {
        // The server side of the sign-in: this token maps to customer 901 in StandIns.store.
        StandIns.store.tokens["ana-token"] = "gid://shopify/Customer/901"
        // commit writes synchronously, so the token is already stored when boot reads it.
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "ana-token").commit()
        return boot()
    }

    /**
     * Counts the WorkManager entries tagged with NotificationPermissionWorker's class name. get
     * blocks until the query finishes.
     */
    private fun permissionWorks() = WorkManager.getInstance(context).getWorkInfosByTag(NotificationPermissionWorker::class.java.name).get().size

    /** Home opened by the boot, with its Account tab tapped. */
    private fun account(): Pair<HomeActivity, View> {
        val home = tabsReady(open<HomeActivity>(signedInHome()))
        home.findViewById<View>(R.id.nav_account)!!.performClick()
        // Runs the pending main-thread work so the Account fragment is placed in the container
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val account = home.supportFragmentManager.findFragmentById(R.id.container) as AccountFragment
        val name = account.requireView().findViewById<TextView>(R.id.user_name)!!
        // The name arrives asynchronously from the customer query, so it is awaited before the
        // view is returned.
        idleUntil { name.text == "Ana Silva" }
        assertEquals("Ana Silva", name.text)
        return home to account.requireView()
    }

    @Test
    fun homeBuildsItsTabsFromTheConfigAndReplaysThePendingAction() {
        // fromWhereSignIn tells Home which tab to select once its tabs are built.
        val intent = signedInHome().putExtra("fromWhereSignIn", R.id.nav_account)
        // A pending action saved before Home opens. Home should start the product page for it and
        // then clear the preference.
        Pref(context).putPref("app_action_data", """{"ACTION_TYPE":"PRODUCT","PRODUCT_ID":"201"}""")
        // The count is taken before Home opens, so the assertion below checks that opening Home
        // queued exactly one more permission work.
        val works = permissionWorks()
        val home = tabsReady(open<HomeActivity>(intent))

        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        assertEquals(listOf("Discover", "Search", "Subscriptions", "Rewards", "Account"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertEquals(R.id.nav_account, tabs.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is AccountFragment)

        val product = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        // The bare product id 201 from the action is opened as its full product gid.
        assertEquals("gid://shopify/Product/201", product.getStringExtra("product_id"))
        assertEquals("", Pref(context).getPrefString("app_action_data"))
        assertEquals(works + 1, permissionWorks())
    }

    @Test
    fun aPendingSubscriptionsActionOpensHomeAgainOnTheSubscriptionsFragment() {
        boot()
        // A Guest token is written after boot, so Home opens for a guest.
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", "Guest").commit()
        Pref(context).putPref("app_action_data", """{"ACTION_TYPE":"MANAGE_SUBSCRIPTIONS"}""")
        // For this action, Home starts itself again with a fragment extra set to the subscriptions
        // title.
        val again = shadowOf(open<HomeActivity>(Intent(context, HomeActivity::class.java))).nextStartedActivity
        assertEquals(context.getString(R.string.subscriptions), again.getStringExtra("fragment"))

        val home = tabsReady(open<HomeActivity>(again))
        val shown = home.supportFragmentManager.findFragmentById(R.id.container) as SubscriptionsFragment
        // The login group is visible because a guest has no subscriptions to list.
        assertEquals(View.VISIBLE, shown.requireView().findViewById<View>(R.id.login_group)!!.visibility)
    }

    @Test
    fun signingOutDeletesTheTokenAndGoesHomeAsAGuest() {
        val (home, account) = account()
        listOf(R.id.faq, R.id.about).forEach { assertEquals(View.VISIBLE, account.findViewById<View>(it)!!.visibility) }
        account.findViewById<View>(R.id.signOut)!!.performClick()
        // Sign-out waits for confirmation in a dialog; yes is pressed on the most recent dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes)!!.performClick()

        assertEquals(HomeActivity::class.java.name, nextScreen(home)!!.component!!.className)
        // Signing out removes the token from the server's store, and the local token falls back to
        // Guest.
        assertTrue(StandIns.store.tokens.isEmpty())
        assertEquals("Guest", token())
    }

    @Test
    fun theAccountsRowsOpenTheWishlistAndTheBlogs() {
        val (home, account) = account()
        account.findViewById<View>(R.id.wishListProfile)!!.performClick()
        assertEquals(WishListActivity::class.java.name, nextScreen(home)!!.component!!.className)
        account.findViewById<View>(R.id.blogsProfile)!!.performClick()
        assertEquals(BlogsActivity::class.java.name, nextScreen(home)!!.component!!.className)
    }

    @Test
    fun changingTheLocationSignsOutClearsTheCartAndOpensTheLocations() {
        // The item is put in the cart before the account screen opens, so the test can see the
        // location change clear it.
        CartUseCase(context).addItemToCart(CartItem("gid://shopify/Product/201", "gid://shopify/ProductVariant/211", "Green Tea", "50 g",
            BigDecimal("8.00"), emptyList(), "", false, null, "", "", emptyList(), "211", true, ""))
        idleUntil { cart().isNotEmpty() }
        val (home, account) = account()
        account.findViewById<View>(R.id.change_location)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog warns that the cart will be cleared and the customer signed out.
        assertEquals(home.getString(R.string.cart_clear_and_log_out_description), dialog.findViewById<TextView>(R.id.descriptionTv)!!.text)
        dialog.findViewById<View>(R.id.yes)!!.performClick()

        assertEquals(LocationSelectorActivity::class.java.name, nextScreen(home)!!.component!!.className)
        // The cart is cleared asynchronously after the location screen starts, so this waits
        // before asserting.
        idleUntil { cart().isEmpty() }
        assertTrue(cart().isEmpty())
        assertTrue(StandIns.store.tokens.isEmpty())
    }

    @Test
    fun profileSavesANameChangeWithTheBlankPasswordLeftAsItIsAndThenANewPassword() {
        val (home, account) = account()
        account.findViewById<View>(R.id.myProfile)!!.performClick()
        val profile = open<MyProfileActivity>(nextScreen(home)!!)
        val firstName = profile.findViewById<EditText>(R.id.firstName)!!
        idleUntil { firstName.text.toString() == "Ana" }
        assertEquals("ana@shopprr.test", profile.findViewById<EditText>(R.id.email)!!.text.toString())

        firstName.setText("Anna")
        profile.findViewById<View>(R.id.save)!!.performClick()
        // The stored customer record is read back after saving to see what the profile screen
        // sent.
        val ana = StandIns.store.customerByEmail("ana@shopprr.test")!!
        idleUntil { ana["firstName"] == "Anna" }
        // A blank password field leaves the old password oolong-42 valid after the name change.
        assertEquals("Anna" to true, ana["firstName"] to Store.passwordMatches(ana, "oolong-42"))

        profile.findViewById<EditText>(R.id.password)!!.setText("jasmine-7")
        profile.findViewById<View>(R.id.save)!!.performClick()
        // Saving with the password field filled changes the stored password.
        idleUntil { Store.passwordMatches(ana, "jasmine-7") }
        assertTrue(Store.passwordMatches(ana, "jasmine-7"))
    }

    @Test
    fun helpOpensTheConfigsSupportLinks() {
        val (home, account) = account()
        account.findViewById<View>(R.id.helpContact)!!.performClick()
        val help = open<HelpChatActivity>(nextScreen(home)!!)
        val faq = help.findViewById<View>(R.id.faq)!!
        // The FAQ row becomes visible only after the support links load from the config.
        idleUntil { faq.visibility == View.VISIBLE }

        faq.performClick()
        val page = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://shopprr.test/faq", page.dataString)

        help.findViewById<View>(R.id.send_email)!!.performClick()
        val chooser = shadowOf(help).nextStartedActivity
        // The email action is wrapped in a chooser, so the real intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        // A mailto URI's scheme-specific part is the recipient address taken from the config.
        assertEquals("help@shopprr.test", email.data!!.schemeSpecificPart)
    }
}
