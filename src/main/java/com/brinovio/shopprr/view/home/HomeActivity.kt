/*
 * Hosts the main screen: a toolbar, a bottom navigation bar, and a fragment container whose tabs
 * depend on the app configuration. onCreate loads that configuration through roomAppMainUseCase.
 * Each successful result updates the brand logo or title, and the first one builds the bar and
 * shows the first fragment. It also schedules a delayed notification-permission prompt on newer
 * Android versions and loads the signed-in customer when a token is stored. On every onStart, a
 * stored link payload is read from Pref, turned into an AppAction, handed to doBranchAppAction and
 * then cleared.
 */
package com.brinovio.shopprr.view.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.StoreCustomerInformation
import com.brinovio.shopprr.common.UserViewModel
import com.brinovio.shopprr.databinding.ActivityHomeBinding
import com.brinovio.shopprr.onesignal.OneSignalSetUp
import com.brinovio.shopprr.room.appMain.AppAction
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.LiveSharedPreferences
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.doBranchAppAction
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.error.ErrorActivity
import com.brinovio.shopprr.view.home.account.AccountFragment
import com.brinovio.shopprr.view.home.discover.DiscoverFragment
import com.brinovio.shopprr.view.home.reward.RewardsFragment
import com.brinovio.shopprr.view.home.search.SearchFragment
import com.brinovio.shopprr.view.home.subscription.SubscriptionsFragment
import com.brinovio.shopprr.view.search.SearchActivity
import com.app.utils.PreferenceKeeper
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class HomeActivity : AppCompatActivity(), FragmentCallback {

    private lateinit var binding: ActivityHomeBinding

    /**
     * Start values for the optional tabs; dynamicNavigation only ever sets these to true, from the
     * loaded configuration.
     */
    private var isSearchEnabled = true
    private var isLoyaltyEnabled = false
    private var isSubscriptionEnabled = false

    /**
     * Assigned in the getAppMain success callback before dynamicNavigation runs, which reads it;
     * reading it earlier would throw because it is lateinit.
     */
    private lateinit var appMain: AppMain

    private val pref by lazy { Pref(this@HomeActivity) }

    /**
     * Counts successful getAppMain results, so the navigation bar is built once even when the
     * callback fires again.
     */
    private var num = 0
    private val roomAppMainUseCase =RoomAppMainUseCase(this@HomeActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        setBottomNavigationView(binding.bottomNavigationView)



        // Stores the prompt flag that the observer below reacts to; the worker and
        // LiveSharedPreferences share this file.
        val notificationPermissionPreferences: SharedPreferences = getSharedPreferences("permission_pref", Context.MODE_PRIVATE)
        val editor = notificationPermissionPreferences.edit()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                // The flag is reset with a synchronous commit before the worker is queued, so a
                // true left over from an earlier launch cannot open the dialog at once.
                editor.putBoolean("should_ask_notification_permission",false)
                editor.commit()
                // The worker flips the flag later; the dialog is shown once it becomes true
                val request = OneTimeWorkRequestBuilder<NotificationPermissionWorker>().setInitialDelay(5,TimeUnit.SECONDS).build()
                WorkManager.getInstance(this).enqueue(request)
                // The observer calls requestNotificationsPermission each time the observed value
                // is true and ignores false.
                LiveSharedPreferences(notificationPermissionPreferences).getBoolean("should_ask_notification_permission",false).observe(this) {
                    if (it){
                        requestNotificationsPermission()
                    }
                }
            }else {
                // With permission already granted the flag is forced to false, so no prompt
                // follows; below API 33 the flag is not written at all.
                editor.putBoolean("should_ask_notification_permission",false)
                editor.commit()
            }
        }

        roomAppMainUseCase.getAppMain(
            success = {
                num += 1
                appMain = it
                if (it.data.appTheme != null) {
                    val uri = it.data.appTheme?.brandLogo
                    if (uri != null && !uri.equals("")) {
                        binding.brandLogo.visibility = VISIBLE
                        ImageLoader.loadImage(applicationContext, it.data.appTheme?.brandLogo!!, binding.brandLogo)
                        if (supportActionBar != null) {
                            title = ""
                        }
                    } else {
                        binding.brandLogo.visibility = GONE
                        if (supportActionBar != null) {
                            title = it.data.appName
                        }
                    }
                }


                // Navigation is built only on the first emission
                if(num==1){
                    dynamicNavigation()
                }
            },
            failure = {

            }
        )

        // A missing token reads as an empty string, which loadUserData ignores.
        val prefs = getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
        loadUserData(prefs.getString("token",""))

    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so a payload stored while the activity was stopped is handled when
        // it returns to the foreground.
        parsePayloadAndProceed()
    }
    private fun parsePayloadAndProceed(){
        val appActionData = pref.getPrefString("app_action_data")
        // A payload that is not valid JSON is only logged here and stays stored, so it is parsed
        // again at the next onStart.
        if(appActionData.isNotEmpty()){
            try {
                val linkProperties = JSONObject(appActionData)
                branchAppActions(linkProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps the JSON keys for each action type into the positional AppAction slots and passes the
     * result to doBranchAppAction. For example,
     * {"ACTION_TYPE":"COLLECTION","COLLECTION_ID":"12","COLLECTION_TITLE":"Sale"} becomes
     * AppAction("COLLECTION","12","Sale",null,null,null,null). Values go through toString, so a
     * JSON null arrives as the text "null". A payload without ACTION_TYPE dispatches nothing but
     * is still cleared.
     */
    private fun branchAppActions(linkProperties: JSONObject) {
        try {
            if (linkProperties.has("ACTION_TYPE")) {
                // JSONObject.get throws when a key is missing, for example PRODUCT without
                // PRODUCT_ID. That lands in the catch below, which also clears the data.
                if (linkProperties.get("ACTION_TYPE").toString() == "APPLY_DISCOUNT") {
                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(), null, null, null,
                            linkProperties.get("CODE").toString(), null, null
                        ), this@HomeActivity
                    )

                } else if (linkProperties.get("ACTION_TYPE").toString() == "PRODUCT") {
                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(), null, null,
                            linkProperties.get("PRODUCT_ID").toString(), null, null, null
                        ), this@HomeActivity
                    )

                }else if (linkProperties.get("ACTION_TYPE").toString() == "COLLECTION") {
                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(),
                            linkProperties.get("COLLECTION_ID").toString(),
                            linkProperties.get("COLLECTION_TITLE").toString(), null, null, null, null
                        ), this@HomeActivity
                    )
                }else if (linkProperties.get("ACTION_TYPE").toString() == "ARTICLE") {
                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(), null, null,
                            null, null, linkProperties.get("ARTICLE_ID").toString(), null
                        ), this@HomeActivity
                    )

                }else if (linkProperties.get("ACTION_TYPE").toString() == "OPEN_URL") {


                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(), null, null, null,
                            null, null, linkProperties.get("URL").toString()
                        ), this@HomeActivity
                    )

                }
                else {
                    // Any other action type is passed on with only its type filled in.
                    doBranchAppAction(
                        AppAction(
                            linkProperties.get("ACTION_TYPE").toString(), null, null, null, null, null, null
                        ), this@HomeActivity
                    )

                }

            }
            // Reached only when no exception was thrown. After a failure the catch clears the
            // data, so it is not tried again on the next onStart.
            pref.putPref("app_action_data", "")

        } catch (e: Exception) {
            Log.e("Error", e.message.toString())
            pref.putPref("app_action_data", "")
            // Any failure while reading keys or inside doBranchAppAction leads to the error
            // screen.
            startActivity(Intent(this@HomeActivity, ErrorActivity::class.java))
        }
    }



    /**
     * A null or empty token skips the customer fetch, and with it the OneSignal setup and the
     * stored customer details.
     */
    private fun loadUserData(token: String?) {

        if (!token.isNullOrEmpty()) {
            val viewModel = UserViewModel(token,this@HomeActivity)
            viewModel.fetchUser()

            viewModel.error.observe(this) { errors ->
                if (errors.isNotEmpty()) {
                    // Only the first message of a non-empty error list is shown.
                    Snackbar.make(binding.root, errors[0].message(), Snackbar.LENGTH_SHORT).show()
                }
            }


            // Runs for each emitted customer and stores its details in PreferenceKeeper after the
            // OneSignal setup.
            viewModel.user.observe(this) { customer ->

                    val keeper = PreferenceKeeper.getInstance()
                    OneSignalSetUp.setupOneSignal(customer)
                    StoreCustomerInformation.store(keeper!!, customer)

            }


        }
    }


    private fun requestNotificationsPermission(){
        AppUtils.showNotificationPermissionDialog(
            this@HomeActivity,
            object: AppUtils.DialogCallbacks {
                override fun onPositiveButtonClicked() {
                    // The permission is checked again at click time, because it may have been
                    // granted since the dialog was scheduled.
                    if (Manifest.permission.POST_NOTIFICATIONS.let { ContextCompat.checkSelfPermission(this@HomeActivity,it) } != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@HomeActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS),2432)
                    }
                }

            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu, menu)

        menu.findItem(R.id.cart).actionView
            ?.setOnClickListener {
                startActivity(Intent(this@HomeActivity, CartActivity::class.java))
            }

        // The search item is hidden, so its click listener is reachable only if the item is made
        // visible elsewhere.
        menu.findItem(R.id.search).isVisible = false
        menu.findItem(R.id.search).actionView
            ?.setOnClickListener {
                startActivity(Intent(this@HomeActivity, SearchActivity::class.java))

            }


        return true
    }

    /**
     * Setting selectedItemId calls the attached item-selected listener, which swaps the fragment.
     * Before the delayed attachment in dynamicNavigation, only the highlight moves.
     */
    override fun openFragmentById(id: Int) {
        binding.bottomNavigationView.selectedItemId = id
    }



    private fun dynamicNavigation(){

            // Subscriptions needs a non-empty token and enabled. Loyalty also accepts a null token
            // check, and needs a non-null, non-empty token and enabled. If several integrations
            // have the same type, any enabled one turns the tab on.
            appMain.data.integrations?.forEach {
                if (it.type == "subscriptions" && it.token.isNotEmpty() && it.enabled) {
                    isSubscriptionEnabled =  true
                }
                if (it.type == "loyalty") {
                    if (!it.token.isNullOrEmpty() && it.enabled) {
                        isLoyaltyEnabled =   true
                    }

                }

            }

             appMain.data.settings?.let {
                 if (it.features?.searchEnabled == true){
                     isSearchEnabled =true
                 }
             }

        val menu = binding.bottomNavigationView.menu

        // All items share order 0, so they appear in the order they are added: Discover, Search,
        // the optional Subscriptions and Rewards, then Account.
        menu.add(Menu.NONE, R.id.nav_discover, 0, getString(R.string.discover)).setIcon(R.drawable.home)
        menu.add(Menu.NONE, R.id.nav_browse, 0, getString(R.string.nav_search)).setIcon(R.drawable.search)
        if(isSubscriptionEnabled){
            menu.add(Menu.NONE, R.id.nav_subscriptions, 0, getString(R.string.subscriptions)).setIcon(R.drawable.subscriptions)
        }
        if(isLoyaltyEnabled){
            menu.add(Menu.NONE, R.id.nav_rewards, 0, getString(R.string.rewards)).setIcon(R.drawable.rewards)
        }
        menu.add(Menu.NONE, R.id.nav_account, 0, getString(R.string.account)).setIcon(R.drawable.account)
        val bottomNavigationView = binding.bottomNavigationView


        // The selection listeners are attached and the bar is shown one second later. Until then,
        // selecting items does not swap fragments.
        Handler(Looper.myLooper()!!).postDelayed({
            bottomNavigationView.setOnItemSelectedListener(listener)
            // The empty reselect listener means tapping the current tab does not rebuild its
            // fragment.
            bottomNavigationView.setOnItemReselectedListener {}
            bottomNavigationView.visibility = VISIBLE
        },1000)

        val transaction = supportFragmentManager.beginTransaction()
        // The let block returns Unit whenever the extra exists, so run opens Discover only when
        // the extra is absent. Only the subscriptions string opens that tab.
        intent.getStringExtra("fragment")?.let {
            when(it) {
                getString(R.string.subscriptions) -> {
                    transaction.replace(R.id.container, SubscriptionsFragment()).commit()
                    // The listener is not attached yet, so this only highlights the tab; the
                    // fragment was already replaced on the line above.
                    binding.bottomNavigationView.selectedItemId = R.id.nav_subscriptions

                }
            }
        } ?: run {
            transaction.replace(R.id.container, DiscoverFragment()).commit()
        }

        // A tab id passed by the sign-in flow; 0 means none. An id that is not in the built menu
        // is ignored by the lookup.
        val signInTabId = intent.getIntExtra("fromWhereSignIn",0)
        if(signInTabId!=0) {
            // The listener is not attached yet, so it is called here to swap the fragment, and
            // the item is then highlighted.
            menu.findItem(signInTabId)?.let { listener.onNavigationItemSelected(it) }
            binding.bottomNavigationView.selectedItemId = signInTabId
        }

    }

    private fun visibleToolbar(){
        binding.appBar.visibility = VISIBLE
    }
    private fun hideToolbar(){
        binding.appBar.visibility = GONE
    }

    @SuppressLint("NonConstantResourceId")
    private val listener = NavigationBarView.OnItemSelectedListener { item ->
        val fragment =
        when (item.itemId) {
            R.id.nav_discover -> {
                visibleToolbar()
                DiscoverFragment()
            }

            R.id.nav_subscriptions -> {
                visibleToolbar()
                SubscriptionsFragment()
            }

            R.id.nav_browse -> {
                hideToolbar()
                SearchFragment()
            }

            R.id.nav_search -> {
                visibleToolbar()
                SearchFragment()
            }

            R.id.nav_rewards -> {
                hideToolbar()
                RewardsFragment()
            }

            R.id.nav_account -> {
                visibleToolbar()
                AccountFragment()
            }

            else -> null
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment!!)
            .commit()

        // Returning true lets the bar mark the tapped item as selected.
        true
    }


}
