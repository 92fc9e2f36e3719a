/*
 * Loads the app configuration for a shop on startup, stores its settings and integration tokens,
 * and then opens the home, onboarding, welcome or error screen. onCreate first lines up the stored
 * shop URL with Config. onStart opens a Branch session, and its callback calls fetchData with the
 * link data. fetchData loads AppMain, saves feature flags, starts the shop settings fetch and
 * waits for them. Once settings arrive, it saves the currency, may look up a loyalty account, and
 * hands off to renderAppMain, then fetchCheckoutTypeAndProceed, then navigateAction. State is
 * shared through static Config fields, PreferenceKeeper, Pref and the "TokenPref" and "UserPref"
 * SharedPreferences files.
 */
package com.brinovio.shopprr.view.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.BaseApplication
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.Shop2AppApplication
import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.databinding.ActivitySplashBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.ExpansionStore
import com.brinovio.shopprr.room.appMain.OnBoarding
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.EphemeralPreferenceKeeper
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.view.error.ErrorActivity
import com.brinovio.shopprr.view.home.AppMainUseCase
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.home.reward.LoyaltyUseCase
import com.brinovio.shopprr.view.onboarding.OnboardingActivity
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.brinovio.shopprr.view.welcome.WelcomeActivity
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import io.branch.referral.Branch
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {

    /**
     * Created on first use; it turns the raw onboarding and expansion-store maps in navigateAction
     * into typed objects.
     */
    private val gson by lazy {
        Gson()
    }
    private lateinit var binding: ActivitySplashBinding
    /**
     * Receives this activity when it is built; renderAppMain calls its saveData with each fetched
     * AppMain.
     */
    private val roomAppMainUseCase= RoomAppMainUseCase(this)
    private val appMainUseCase = AppMainUseCase()
    internal val loyaltyUseCase = LoyaltyUseCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before any fetch, so Config.shopUrl and the stored shop URL agree by the time
        // fetchData reads them.
        setShopUrl()

        // Shows the error screen when the shop settings could not be loaded
        val shopData = BaseApplication.shopSettings

        // The observer is tied to this activity's lifecycle. A null settings value at any point
        // opens ErrorActivity and closes the splash. fetchData observes the same LiveData again
        // and handles the non-null case.
        shopData.observe(this) {

            if (it==null){
                val intent = Intent(applicationContext, ErrorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }


    }

    /**
     * Sends an APP_OPEN event with empty parameter maps, just before each move to the home,
     * onboarding or welcome screen; error routes skip it.
     */
    private fun sendAnalytics() {

        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.APP_OPEN)
            .genericParams(mutableMapOf())
            .firebaseParams(mutableMapOf())
            .build()
            .send()

    }

    private fun setShopUrl(){
        // PreferenceKeeper takes its context from a static field, so the context has to be set
        // before getInstance.
        PreferenceKeeper.context = this
        val preferenceKeeper = PreferenceKeeper.getInstance()
        val shopUrl = preferenceKeeper!!.shopUrl

        // An empty stored URL is seeded from Config's default; otherwise the stored value
        // overwrites Config. The !! operators throw if the instance or the URL is null.
        if (shopUrl!!.isEmpty())
            preferenceKeeper.shopUrl = Config.shopUrl
        else {
            Config.shopUrl = preferenceKeeper.shopUrl
        }
    }

    private fun fetchData(linkProperties: JSONObject?){
        PreferenceKeeper.context = this
        EphemeralPreferenceKeeper.context = this
        val preferenceKeeper = PreferenceKeeper.getInstance()
        val ePk = EphemeralPreferenceKeeper.getInstance()
        var shopUrlBranch: String? = ""
        try {
            // A missing "shop_url" key makes getString throw, and null linkProperties makes !!
            // throw. Both end in the catch with shopUrlBranch still "", so the stored URL is used.
            // For example, a link URL "a" with a stored URL "b" sets both Config and preferences
            // to "a".
            shopUrlBranch = linkProperties?.getString("shop_url")!!

            if(!shopUrlBranch.isNullOrEmpty()){
                if (shopUrlBranch!=preferenceKeeper!!.shopUrl) {
                    Config.shopUrl = shopUrlBranch
                    preferenceKeeper.shopUrl = Config.shopUrl
                }
            }
        }
        catch (e:Exception){
            Log.e("Error", e.message.toString())
        }

        val shopUrl = if (shopUrlBranch.isNullOrEmpty()) preferenceKeeper?.shopUrl!! else shopUrlBranch

        // Null data in a successful response and any request error both lead to ErrorActivity.
        appMainUseCase.getAppMain(shopUrl, onSuccess = { appMain ->

            if (appMain.data != null) {
                val pref = Pref(this)
                preferenceKeeper!!.authToken = appMain.data.adminAccessToken

                if(appMain.data.settings!=null){
                    // The same signinRequired value is also written to Pref under
                    // "sign_in_required" below.
                    preferenceKeeper.login = appMain.data.settings.features.signinRequired

                    //free gift
                    if(appMain.data.settings.features.tieredCartOffer != null){
                        if (appMain.data.settings.features.tieredCartOffer.freeGift!=null){
                            // Written only when both tieredCartOffer and freeGift exist; otherwise
                            // any earlier ephemeral value stays.
                            ePk?.freeGiftProductId = appMain.data.settings.features.tieredCartOffer.freeGift.productId.toString()
                        }
                    }
                    // For Out of Stock buffer value
                    ePk?.oosBufferValue = appMain.data.settings.oosBuffer

                    // For App Settings
                    val app_settings = appMain.data.settings.features
                    pref.putPref("sign_in_required_for_price",app_settings.signInRequiredForPriceEnabled)
                    pref.putPref("sign_in_required",app_settings.signinRequired)
                    pref.putPref("quick_add_enabled",app_settings.quickAddEnabled)
                    pref.putPref("wishlist_enabled",app_settings.wishlistEnabled)
                    pref.putPref("quantity_stepper_enabled",app_settings.qtyStepperEnabled)
                    pref.putPref("savings_tag_enabled",app_settings.savingsTagEnabled)

                }

                // The URL and token are saved first and then passed to the graph client. Use-case
                // setup and the settings fetch come after, so they start with the client already
                // built for this shop.
                pref.putPref("shop_url",appMain.data.shopURL)
                pref.putPref("access_token",appMain.data.accessToken)
                GraphClientHelper.initializeGraphClient(this, appMain.data.shopURL,appMain.data.accessToken)

                Shop2AppApplication.initializeUseCases()
                BaseApplication.fetchShopSettings()
                val shopData = BaseApplication.shopSettings

                // Each non-null settings value saves the currency and starts routing. Null values
                // are left to the observer registered in onCreate.
                shopData.observe(this) { settings ->
                    if (settings != null) {
                        saveCurrencyCode(settings.currencyCode)
                        var loyaltyEnabled = false
                        // True when any integration is both enabled and of type "loyalty".
                        appMain.data.integrations?.forEach { integration ->
                            if (integration.enabled && integration.type == "loyalty") {
                                loyaltyEnabled = true
                            }
                        }

                        if (loyaltyEnabled) {
                            // Both callbacks go on to renderAppMain, so a failed loyalty lookup
                            // does not stop navigation. Only the first account's ID is saved, and
                            // only if the list is not empty.
                            loyaltyUseCase.getAccounts({ loyaltyAccount ->
                                loyaltyAccount.accounts.firstOrNull()?.let { saveLoyaltyAccountId(it.id) }
                                renderAppMain(appMain, linkProperties)
                            }, {
                                renderAppMain(appMain, linkProperties)
                            })
                        } else {
                            renderAppMain(appMain, linkProperties)
                        }
                    }
                }
                setupLoyalty(appMain)

            } else {
                val intent = Intent(this, ErrorActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }, onError = {
            Log.e("error", it.message.toString())
            val intent = Intent(this, ErrorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        })
    }

    /**
     * Saves the code in PreferenceKeeper and sets the shared number formatter to that currency.
     */
    internal fun saveCurrencyCode(currencyCode:String){
        val pk = PreferenceKeeper.getInstance()
        pk?.currencyCode = currencyCode
        UtilNumberFormat.getInstance()?.setCurrencyFormat(currencyCode)
    }

     /**
      * Takes the token from integrations of type "loyalty" named "smile.io", without checking
      * enabled; if several match, the last one wins.
      */
     private fun setupLoyalty(appMain: AppMain) {
         val loyaltyIntegrations = appMain.data.integrations
         loyaltyIntegrations?.forEach {
                 if (it.type == "loyalty") {
                     if (it.name == "smile.io") {
                         Config.loyaltyToken = it.token
                     }
                 }
             }
    }

    /**
     * Stores the ID as a string under "accountId" in "UserPref"; apply writes to disk in the
     * background.
     */
    internal fun saveLoyaltyAccountId(id:Int){
        val shared = getSharedPreferences("UserPref", MODE_PRIVATE)
        val editor = shared.edit()
        editor.putString("accountId", id.toString())
        editor.apply()
    }


    /**
     * Starts the Branch session with the launch intent's data; the callback then runs the whole
     * load through fetchData.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent so later reads, such as the extra check in
        // navigateAction, see the new one.
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    /**
     * The error argument is ignored, so fetchData runs even when Branch reports a failure, using
     * whatever linkProperties it received.
     */
    private val branchReferralInitListener: Branch.BranchReferralInitListener =
        Branch.BranchReferralInitListener { linkProperties, error ->
            fetchData(linkProperties)
        }


    internal fun renderAppMain(appMain: AppMain, linkProperties: JSONObject?) {
        roomAppMainUseCase.saveData(appMain)
        var rechargeEnabled = false
        val sharedPreferences: SharedPreferences = getSharedPreferences("TokenPref", MODE_PRIVATE)
        appMain.data.integrations?.forEach {
            // The subscriptions token is saved whether or not the integration is enabled.
            // rechargeEnabled takes the enabled flag of the last subscriptions entry.
            if (it.type == "subscriptions") {
                Config.recharge_token = it.token
                rechargeEnabled = it.enabled
                sharedPreferences.edit().putString("RechargeToken", it.token).apply()
            }

            // The reviews token is set only for an enabled integration.
            if (it.type == "reviews") {
                if (it.enabled) {
                    Config.reviewsToken = it.token

                }
            }
        }

        // Config.customizationKey keeps its previous value when the key is missing.
        appMain.data.pdp?.metafields?.customisationKey?.let {
                Config.customizationKey = it
        }

        try {
            if (linkProperties != null) {
                // A missing "+clicked_branch_link" key throws and is caught, so plain opens store
                // nothing. A clicked link stores the whole link JSON under "app_action_data".
                if (linkProperties.getBoolean("+clicked_branch_link")) {
                    val pref = Pref(this)
                    val actionData: String = linkProperties.toString()
                    pref.putPref("app_action_data", actionData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fetchCheckoutTypeAndProceed(rechargeEnabled, appMain)
    }

    private fun fetchCheckoutTypeAndProceed(rechargeEnabled:Boolean, appMain: AppMain) {
        // The checkout type is fetched only when subscriptions are enabled. Both the success and
        // the error callback navigate, so a failed fetch only leaves "checkout_platform" unset.
        if (rechargeEnabled) {
            val productSubscriptionUseCase = ProductSubscriptionUseCase()
            productSubscriptionUseCase.checkoutType.subscribe(
                {
                    Pref(this).putPref("checkout_platform", it.store.checkout_platform)
                    navigateAction(appMain)
                },
                { error ->
                    // proceed without the checkout type
                    navigateAction(appMain)
                },
            )
        } else {
            navigateAction(appMain)
        }
    }

    private fun navigateAction(appMain: AppMain){
        // The "is_from_location_selector" extra goes straight to home and skips the sign-in check.
        if (intent.hasExtra("is_from_location_selector")) {
            sendAnalytics()
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else if (!AppUtils.isUserSignedIn(this@SplashActivity)) {

            try {

                // If onboarding is null or not a list of maps, the exception is caught and the
                // user goes to WelcomeActivity instead.
                val onBoardingsRaw:List<LinkedTreeMap<Any, Any>> =  appMain.data.onboarding as List<LinkedTreeMap<Any, Any>>

                val expansionStoresRaw = appMain.data.expansionStores

                val onBoardingList = ArrayList<OnBoarding>()
                val expansionStoresList = ArrayList<ExpansionStore>()

                onBoardingsRaw.forEach {
                    // Each raw map is turned into a JSON tree and back into a typed object,
                    // because the data holds generic maps rather than OnBoarding or ExpansionStore
                    // instances.
                    val jsonTree = gson.toJsonTree(it)
                    val jsonObject = jsonTree.asJsonObject

                    onBoardingList.add(gson.fromJson(jsonObject, OnBoarding::class.java))
                }


                expansionStoresRaw?.forEach {
                    val jsonTree = gson.toJsonTree(it)
                    val jsonObject = jsonTree.asJsonObject
                    expansionStoresList.add(gson.fromJson(jsonObject, ExpansionStore::class.java))
                }

                // At least one onboarding page opens OnboardingActivity with both lists; the
                // expansion-store list may be empty. With no pages, WelcomeActivity opens.
                if (onBoardingList.size > 0) {
                    val intent =
                        Intent(this@SplashActivity, OnboardingActivity::class.java)
                    intent.putParcelableArrayListExtra(
                        "onboarding",
                        onBoardingList
                    )
                    intent.putParcelableArrayListExtra(
                        "store_expansions",
                        expansionStoresList
                    )

                    startActivity(intent)
                    finish()

                } else {
                    val intent = Intent(this, WelcomeActivity::class.java)
                    startActivity(intent)
                    finish()
                }

            } catch (e: Exception) {
                val intent = Intent(this, WelcomeActivity::class.java)
                startActivity(intent)
                finish()
            } finally {
                // Runs after the onboarding path, the welcome path and the exception path alike,
                // so each signed-out launch sends one APP_OPEN event.
                sendAnalytics()

            }
        } else {
            sendAnalytics()
            // A signed-in user goes straight to home, with the back stack cleared above it.
            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * This overload saves the same tokens but tracks no rechargeEnabled. It ignores link data and
     * the checkout type and always opens HomeActivity, without the sign-in or onboarding routing.
     */
    private fun renderAppMain(appMain:AppMain){
        roomAppMainUseCase.saveData(appMain)
        val sharedPreferences: SharedPreferences = getSharedPreferences("TokenPref", MODE_PRIVATE)
        appMain.data.integrations?.forEach {
            if (it.type == "subscriptions") {
                Config.recharge_token = it.token
                sharedPreferences.edit().putString("RechargeToken", it.token).apply()
            }

            if (it.type == "reviews") {
                if (it.enabled) {
                    Config.reviewsToken = it.token

                }
            }
        }

        appMain.data.pdp?.metafields?.customisationKey?.let {
            Config.customizationKey = it
        }

        sendAnalytics()
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


}
