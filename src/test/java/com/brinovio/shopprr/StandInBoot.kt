package com.brinovio.shopprr

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.room.appMain.AppMainDatabase
import com.brinovio.shopprr.room.cart.CartDatabase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteDatabase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.room.search.SearchDatabase
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Helpers of the tests that run the app against the stand-in servers. */
object StandInBoot {
    /** The stand-in servers, started before each test (and its @Before methods) and stopped after it: `@get:Rule val servers = StandInBoot.Servers()`. */
    class Servers : ExternalResource() {
        override fun before() = StandIns.start()
        override fun after() = stop()
    }

    /**
     * Starts the splash screen and idles the main looper until it starts the next screen. The splash finishes
     * itself then; it is destroyed as Android would, or it keeps observing the shop settings that outlive the
     * test and stores its config again at each later boot.
     */
    fun boot(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Intent {
        trackScreens()
        // the start-up provider initializes WorkManager once a process, and the test applications share one
        runCatching { WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build()) }
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val splash = shadowOf(controller.get())
        idleUntil { splash.peekNextStartedActivity() != null }
        if (controller.get().isFinishing) controller.pause().stop().destroy()
        return splash.nextStartedActivity ?: throw AssertionError("no screen started")
    }

    private val screens = mutableListOf<Activity>()
    private var tracked: Application? = null

    /** Keeps each screen the test's application creates, for [stop]. */
    private fun trackScreens() {
        val app = RuntimeEnvironment.getApplication()
        if (tracked === app) return
        tracked = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun idleUntil(timeout: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Stops the servers and resets what outlives the test's application: the keeper, Config and the databases. */
    fun stop() {
        // screens the test left open would go on observing the databases that outlive it: destroy them as Android would
        screens.filterNot { it.isDestroyed }.forEach { runCatching { ActivityController.of(it).destroy() } }
        screens.clear()
        StandIns.stop()
        PreferenceKeeper.getInstance().clearData()
        Config.shopUrl = "shopprr.myshopify.com"
        // A new process builds its databases anew, in the next test's own data folder: the view models of this test,
        // which never let go of theirs, would otherwise fetch again at each later test's writes
        listOf(AppMainDatabase::class.java, CartDatabase::class.java, FavoriteDatabase::class.java, SearchDatabase::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // and it shows no snackbar yet: one of a screen this test left would hold the next test's snackbars back
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Idles until [activity] starts a screen and returns its intent, or null when it starts none. */
    fun nextScreen(activity: Activity): Intent? {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing }
        return shadowOf(activity).nextStartedActivity
    }

    /** The text of the snackbar [activity] shows, once it shows one. */
    fun snackbar(activity: Activity): String? {
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** Starts the screen [intent] names, as the app would on the intent a screen started. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Boots the app and signs the customer in through the sign-in screen, which stores the token and the customer. */
    fun signIn(email: String = "ana@shopprr.test", password: String = "oolong-42") {
        boot()
        val signIn = Robolectric.buildActivity(com.brinovio.shopprr.view.auth.SignInActivity::class.java).setup().get()
        signIn.findViewById<TextView>(R.id.email)!!.text = email
        signIn.findViewById<TextView>(R.id.password)!!.text = password
        signIn.findViewById<android.view.View>(R.id.sign_in)!!.performClick()
        // other screens the boot started may come first: wait for the one the sign-in opens
        val home = com.brinovio.shopprr.view.home.HomeActivity::class.java.name
        var signedIn = false
        idleUntil { signedIn = signedIn || generateSequence { shadowOf(signIn).nextStartedActivity }.any { it.component?.className == home }; signedIn }
        if (!signedIn) throw AssertionError("not signed in")
    }

    /** The texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text view under [view] showing [text]. */
    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the nearest view around [text] under [root] that takes taps, or, given [id], the nearest view of that id. */
    fun tap(root: View, text: String, id: Int = View.NO_ID) {
        var view: View = find(root, text) ?: throw AssertionError("no '$text' in ${texts(root)}")
        while (if (id == View.NO_ID) !view.hasOnClickListeners() else view.findViewById<View>(id) == null) view = view.parent as View
        (if (id == View.NO_ID) view else view.findViewById<View>(id)!!).performClick()
    }

    /** The cart's lines as Room holds them. */
    fun cart(): List<CartItem> {
        var items: List<CartItem>? = null
        CartUseCase(RuntimeEnvironment.getApplication()).getAllCartProducts({ items = it }, { throw it })
        idleUntil { items != null }
        return items!!
    }

    /** The customer token the app keeps. */
    fun token(): String? = RuntimeEnvironment.getApplication().getSharedPreferences("TokenPref", android.content.Context.MODE_PRIVATE)
        .getString("token", null)

    /** The favourites as Room holds them. */
    fun favourites(): List<FavoriteProduct> {
        var items: List<FavoriteProduct>? = null
        FavoriteUseCase(RuntimeEnvironment.getApplication()).getAllFavorites({ items = it }, { throw it })
        idleUntil { items != null }
        return items!!
    }

    /** Home, started by the splash screen for a guest, once its tabs take a selection; on tab [pick] when given. */
    fun guestHome(pick: Int = 0): HomeActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("TokenPref", android.content.Context.MODE_PRIVATE)
            .edit().putString("token", "Guest").commit()
        return tabsReady(Robolectric.buildActivity(HomeActivity::class.java, boot()).setup().visible().get(), pick)
    }

    /** [home] once its tabs are built from the stored config and its first tab shown and, a second on, taking a selection; then on tab [pick] when given. */
    fun tabsReady(home: HomeActivity, pick: Int = 0): HomeActivity = home.also {
        val nav = it.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        idleUntil { nav.menu.size() > 0 && it.supportFragmentManager.findFragmentById(R.id.container) != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        if (pick != 0) nav.selectedItemId = pick
    }
}
