/*
 * Runs the cart screen. It loads the cart rows and the stored app settings, and it shows or hides
 * the sign-in, terms, discount, gift card, notes, tiered offer and Shop Pay areas. onCreate wires
 * the click handlers and starts integrationBlocks, callCartData, initObservers and setUpUpsell,
 * and onResume reloads the item list. The checkout button either opens DeliveryOptionActivity
 * first, or it builds one of three checkouts: a Storefront cart for the "shopify" platform, a
 * subscription checkout, or a Storefront checkout that passes through the discount, gift card and
 * address mutations by way of CompletionCallback before WebCheckoutActivity opens. The delivery
 * choice that comes back through onActivityResult fills deliveryTypeString, calendar, location and
 * the local delivery fields, and getZapietId and getAttributes later turn these into checkout
 * attributes.
 */
package com.brinovio.shopprr.view.cart

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.api.AdminApiUseCase
import com.brinovio.shopprr.api.CartBase
import com.brinovio.shopprr.cartModels.ShipingModel
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Checkout
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.domain.subscription.SubscriptionCheckoutRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionRequestLineItems
import com.brinovio.shopprr.domain.upsell.UpsellType
import com.brinovio.shopprr.domain.upsell.UpsellUseCase
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.FreeGift
import com.brinovio.shopprr.room.appMain.Integrations
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.Util
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.encodeVariantId
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.view.ProgressDialogHelper
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.brinovio.shopprr.view.checkout.webcheckout.ShopPayActivity
import com.brinovio.shopprr.view.checkout.webcheckout.WebCheckoutActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionUseCase
import com.brinovio.shopprr.view.home.reward.YourRewardsActivity
import com.brinovio.shopprr.view.product.FavoritesHorizontalAdapter
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Cart screen: it builds the cart request map and shows or hides checkout, Shop Pay and feature
 * rows from the stored app settings.
 *
 * Cart screen that fires checkout analytics, routes to delivery options and opens web checkout for
 * a cart or a checkout.
 */
class CartActivity : AppCompatActivity() {

    //<editor-fold desc="Attributes">
    private lateinit var checkoutPlatform: String

    /**
     * Read only by addFreeGiftToLineItems. When it is non-null, the Storefront cart built in
     * createShopifyCheckout gets one extra line for its variant, with quantity 1, zero price and
     * no add-ons.
     */
    var mFreeGift: FreeGift? = null

    /**
     * Backed by the "DeliveryOption" preference file. Before DeliveryOptionActivity opens,
     * saveShipping writes the fetched Shipping object there as JSON under the key "shipping".
     */
    private lateinit var deliveryOptionPref: SharedPreferences
    /**
     * Backed by the "DiscountPref" preference file. onCreate copies its "discount_code" entry into
     * the discount row, and the discount clear button wipes the whole file.
     */
    private lateinit var discountPref: SharedPreferences

    /**
     * Holds the delivery type returned with request code 1. onActivityResult and getAttributes
     * compare it against the shipping, local_delivery and store_pickup string resources, but
     * getZapietId compares it against fixed English labels. Because it is lateinit, getAttributes
     * checks isInitialized before reading it.
     */
    private lateinit var deliveryTypeString: String
    /**
     * Index of the chosen pickup location. It is read from the "location_index" extra and sent
     * back to DeliveryOptionActivity when the user edits the choice.
     */
    private var locationIndex = 0
    /**
     * Holds the date and time picked for the delivery choice. Each reader formats it in its own
     * pattern: yyyy-MM-dd and HH:mm in getZapietId, yyyy/MM/dd and hh:mm a in getAttributes, and
     * E, d MMM for the on-screen row.
     */
    private lateinit var calendar: Calendar
    /**
     * The chosen pickup location. Only the store pickup branch of onActivityResult sets it. When
     * it is non-null, proceedWithApplyLocation skips the customer default address lookup.
     */
    private var location: Location? = null
    /**
     * The local delivery date and time from the last result. deliveryEdit passes it back as a
     * Parcelable extra, but only when it is non-null.
     */
    private var localDeliveryDateTime: LocalDeliveryDateTime? = null
    /**
     * Set only when the local delivery time picker is enabled. getAttributes reads its id under
     * that same condition.
     */
    private lateinit var localDeliveryTime: MinDateSlot
    private lateinit var localDeliveryTimeString: String
    /**
     * Set to true only by integrationBlocks, and only for an enabled integration of type
     * "delivery" named "zapiet". When true, the checkout button goes through the delivery options
     * first, and every line item gets a _ZapietId attribute.
     */
    private var isDeliveryOptionsEnabled = false
    /**
     * The chosen local delivery zone. Its id becomes the L= part of zapietId and the
     * Delivery-Location-Id attribute.
     */
    private lateinit var localDelivery: LocalDelivery
    /**
     * Set as a side effect of setButtonTitle. callCartData reads it to pick its request argument,
     * so the value it sees depends on whether setButtonTitle has already run.
     */
    private var isZapietEnabled: Boolean = false
    /**
     * Rebuilt by getZapietId after each delivery result. Both line item builders read it whenever
     * isDeliveryOptionsEnabled is true.
     */
    private lateinit var zapietId: String

    /**
     * Assigned in the integrationBlocks callback. setButtonTitle, bindBottomView and
     * deliveryOptionsApiCall read it directly. enableDisableShopPay reads it inside a try block,
     * so a call made before the assignment is only logged.
     */
    private lateinit var appMain: AppMain

    /**
     * True when at least one cart item is a subscription. It is recomputed from scratch in
     * initObservers and hides the Shop Pay button.
     */
    private var isSubscribed = false

    /**
     * Whether the terms checkbox is accepted. integrationBlocks sets it to true when the terms
     * feature is off. The subtotal callback in bindBottomView re-enables checkout only when it is
     * true, so a cart above the minimum still respects the terms.
     */
    private var tnc = false

    /**
     * Created anew by showProgressDialog each time a checkout starts. Every success and error path
     * of the checkout requests cancels or dismisses it.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * One formatter shared by several methods. Each use assigns a fresh pattern right before
     * formatting, so no method relies on the pattern another method left behind.
     */
    private lateinit var simpleDateFormat: SimpleDateFormat

    /**
     * Makes sure the CART_VIEWED analytics event is sent once per activity instance, even though
     * setupRecyclerView runs again on every onResume.
     */
    private var hasFirstTimeOpened: Boolean = false

    /**
     * The zipcode from the local delivery result. deliveryEdit sends it back to
     * DeliveryOptionActivity.
     */
    private var zipcode: String? = null

    /**
     * The time slot id from the last result, sent back on edit. It keeps its old value when the
     * new result has no time picker.
     */
    private var selectedTimeId = 0

    //</editor-fold>

    //<editor-fold desc="Binding and DIs">
    lateinit var binding: ActivityCartBinding
    /**
     * Created with the activity while the object is being constructed. Its callbacks feed
     * initObservers, getCartItems and bindBottomView.
     */
    private val cartUseCase = CartUseCase(this)
    private val gson by lazy { Gson() }
    /**
     * Source of the stored AppMain settings. integrationBlocks, setUpUpsell and
     * onCreateOptionsMenu each query it separately with their own callback.
     */
    private val roomAppMainUseCase = RoomAppMainUseCase(this)
    /**
     * Used only by createSubscriptionCheckout.
     */
    private val productSubscriptionUseCase = ProductSubscriptionUseCase()
    /**
     * Assigned in onCreate and dismissed in onDestroy.
     */
    private lateinit var progressDialogHelper: ProgressDialogHelper
    /**
     * Created on the first mutation or query. All checkout, discount, gift card and address
     * requests share it.
     */
    internal val graphClient: GraphClient by lazy { GraphClientHelper.getGraphClient(this) }
    internal val favoriteUseCase: FavoriteUseCase by lazy { FavoriteUseCase(this) }

    /**
     * The delivery method names taken from the integration meta. deliveryOptionsApiCall looks for
     * "shipping", "pickup" and "delivery" in it.
     */
    private var deliveryOptionList: ArrayList<String> = arrayListOf()
    /**
     * Replaced whenever the initObservers callback fires. The Shop Pay URL, the checkout builders,
     * getIds and the analytics calls all read the list as it stands at that moment.
     */
    private var cartItemList = arrayListOf<CartItem>()
    /**
     * A discount code returned by the rewards screen under request code 2.
     */
    private var extraDiscountCode: String? = null

    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            this@CartActivity.title = "Cart"
            // show back button on toolbar
            setDisplayHomeAsUpEnabled(true)
            // override the default back button icon with this custom icon
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        // "shopify" selects the Storefront cart flow and hides the gift card button. "recharge" or
        // an empty value lets cartWebCheckOut choose between the subscription and normal
        // checkouts.
        checkoutPlatform = Pref(this).getPrefString("checkout_platform")
        // Both auth screens get from_cart set to "yes". When they return, onResume decides again
        // which of the sign-up row and the bottom bar is visible.
        binding.signUp.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("from_cart", "yes")
            startActivity(intent)
        }
        binding.signIn.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            intent.putExtra("from_cart", "yes")
            startActivity(intent)

        }
        // Must be ready before any checkout press, because deliveryOptionsApiCall saves the
        // fetched shipping data here.
        deliveryOptionPref = getSharedPreferences("DeliveryOption", MODE_PRIVATE)

        // integrationBlocks loads the settings and then refreshes the items and the bottom bar.
        // callCartData separately fills the companion shippingData that the delivery code reads
        // with !!.
        integrationBlocks()
        callCartData()
        //<editor-fold desc="SHOP NOW BUTTON CLICKED">
        binding.shopNow.setOnClickListener {
            finish()
        }
        //</editor-fold>

        progressDialogHelper = ProgressDialogHelper(this)

        //<editor-fold desc="Observers">
        initObservers()
        //</editor-fold>

        discountPref = getSharedPreferences("DiscountPref", MODE_PRIVATE)
        // With "" as the default, a missing entry simply skips the block below.
        val discountCode = discountPref.getString("discount_code", "")
        if (discountCode!!.isNotEmpty()) {
            binding.cartBottom.codeType.setText(R.string.discount)
            binding.cartBottom.code.text = discountCode
            binding.cartBottom.discountCodeLayout.visibility = View.VISIBLE
        }

        // Checkout starts locked. Either integrationBlocks unlocks it when the terms feature is
        // off, or the checkbox handler below unlocks it once the terms are accepted.
        disableCheckout()
        disableFooterView()

        // Ticking the box re-enables checkout only while the minimum-cart warning is hidden, so
        // accepting the terms cannot get past the minimum order. The footer styling follows the
        // checkbox either way.
        binding.cartBottom.tncCheckbox.setOnClickListener {
            tnc = binding.cartBottom.tncCheckbox.isChecked
            if (tnc) {
                if (!binding.cartBottom.minCartLayout.isVisible) {
                    enabledCheckout()
                }
                enableFooterView()
            } else {
                disableCheckout()
                disableFooterView()
            }
        }

        // Does nothing until integrationBlocks has stored appMain, and nothing when no terms URL
        // is configured.
        binding.cartBottom.tncBtn.setOnClickListener {
            if (::appMain.isInitialized) {
                val url = appMain.data.settings?.storeLinks?.termsOfService
                if (!url.isNullOrEmpty()) {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    openCustomTab(this@CartActivity, customTabsIntent, Uri.parse(url))
                }
            }
        }



        // Clears the whole DiscountPref file rather than only the discount_code key, so a later
        // onCreate has no code to restore.
        binding.cartBottom.codeClear.setOnClickListener {
            binding.cartBottom.discountCodeLayout.visibility = View.GONE
            binding.cartBottom.code.text = ""
            binding.cartBottom.codeType.text = ""
            var editor: SharedPreferences.Editor = discountPref.edit()
            editor.clear()
            editor.apply()
        }

        // Only the views are reset. proceedWithApplyGiftCard decides whether to apply a gift card
        // from this layout's visibility alone.
        binding.cartBottom.codeClearGiftCard.setOnClickListener {
            binding.cartBottom.giftCardCodeLayout.visibility = View.GONE
            binding.cartBottom.giftCardCode.text = ""
            binding.cartBottom.giftCardTitle.text = ""
        }


        // Hiding the delivery row makes the next checkout press go back through
        // deliveryOptionsApiCall when delivery options are enabled. The stored delivery fields
        // keep their old values.
        binding.cartBottom.deliveryClear.setOnClickListener {
            binding.cartBottom.deliveryLayout.visibility = View.GONE
            binding.cartBottom.webCheckout.text = setButtonTitle()
        }

        // Sends the current selection back with request code 1, so the edited result is handled by
        // the same onActivityResult branch as the first choice. The calendar and location extras
        // are added only when they exist.
        binding.cartBottom.deliveryEdit.setOnClickListener {
            val intent = Intent(this, DeliveryOptionActivity::class.java)
            if (::calendar.isInitialized) {
                intent.putExtra("calendar", calendar as Serializable)
            }
            intent.putExtra("location_index", locationIndex)
            intent.putExtra("type", deliveryTypeString)
            intent.putExtra("selected_time_id", selectedTimeId)
            intent.putExtra("zipcode", zipcode)
            if (location != null) {
                intent.putExtra("location", location as Parcelable)
            }
            if (localDeliveryDateTime != null) {
                intent.putExtra("local_delivery_datetime", localDeliveryDateTime as Parcelable)
            }
            startActivityForResult(intent, 1)
        }

        //<editor-fold desc="INPUT FIELD CLICKED">
        binding.checkoutInput.setOnClickListener {
            binding.checkoutInput.isFocusableInTouchMode = true
        }
        binding.checkoutInput.onFocusChangeListener = OnFocusChangeListener { _: View, _: Boolean -> }
        //</editor-fold>

        //<editor-fold desc="APPLY DISCOUNT CODE BUTTON CLICK">
        binding.applyDiscountCode.setOnClickListener { openPopUp("discount") }
        //</editor-fold>

        //<editor-fold desc="SHOP MORE TO GET FREE GIFT BUTTON CLICK">
        binding.shopMoreFreeGift.setOnClickListener { finish() }
        //</editor-fold>

        //<editor-fold desc="SHOP MORE TO GET FREE SHIPPING BUTTON CLICK">
        binding.shopMoreFreeShipping.setOnClickListener { finish() }
        //</editor-fold>

        //<editor-fold desc="SET UP UPSELL">

        binding.applyGiftCard.setOnClickListener {
            openPopUp("giftCard")
        }

        setUpUpsell()
        //</editor-fold>


    }
    /**
     * Reads the stored settings once. It shows the favourites strip when the wishlist feature is
     * on and the list is not empty, and it asks for recommendations and top sellers when an upsell
     * integration named rebuy is present.
     */
    private fun setUpUpsell() {
        roomAppMainUseCase.getAppMain({
            // A missing settings, features or wishlistEnabled counts as off.
            val favoritesEnabled = it.data.settings?.features?.wishlistEnabled == true
            val appMain = it
            val pubKey : List<Integrations>? = it.data.integrations
            var rebuyToken : String = ""
            var rebuyIntegrationAdded = false

            // If several upsell integrations are named rebuy, the last one's token wins, because
            // each match overwrites rebuyToken.
            pubKey?.forEach {
                if (it.type == "upsell") {
                    when (it.name) {
                        "rebuy" -> {
                            rebuyToken = it.token
                            rebuyIntegrationAdded = true
                        }
                    }
                }
            }

            if (favoritesEnabled) {
                favoriteUseCase.getAllFavorites({
                    if (it.isNotEmpty()) {
                        binding.addFromFavoritesTitleTv.visibility = View.VISIBLE
                        binding.rvAddFromFavorites.apply {
                            visibility = View.VISIBLE
                            // A GridLayoutManager with span count 1 in horizontal orientation lays
                            // the favourites out as a single scrolling row.
                            layoutManager = GridLayoutManager(
                                this@CartActivity,
                                1,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            adapter = FavoritesHorizontalAdapter(it, this@CartActivity, appMain).apply { setFavorite(it) }
                        }
                    } else {
                        binding.addFromFavoritesTitleTv.visibility = View.GONE
                        binding.rvAddFromFavorites.visibility = View.GONE
                    }
                }, { Log.d("TAG", "Error: $it")})
            } else {
                binding.addFromFavoritesTitleTv.visibility = View.GONE
                binding.rvAddFromFavorites.visibility = View.GONE
            }

            if (rebuyIntegrationAdded) {
                val upSellUseCase = UpsellUseCase(UpsellType.REBUY)
                // Uses cartItemList as it stands when this callback runs. If the cart items have
                // not arrived yet, the id string is empty.
                val ids = getIds(cartItemList)
                upSellUseCase.getRecommendations(ids, rebuyToken,
                    RecommendationsLoadedHandler(this@CartActivity, appMain, favoritesEnabled), {
                        Log.d("TAG", "Upsell error: $it")
                    })

                // Failures here are ignored, so the top sellers section simply stays as laid
                // out.
                upSellUseCase.getTopSellers(ids, rebuyToken, TopSellersLoadedHandler(this@CartActivity, appMain), {
                })
            }
        }, {
        })
    }

    /**
     * Joins the REST product ids and puts a comma after each one. For example, products 11 and 22
     * give "11,22,", and an empty list gives "". A product that appears on two lines appears
     * twice.
     */
    private fun getIds(cartItems: List<CartItem>): String {
        val sb = StringBuilder()
        cartItems.forEach {
            sb.append(it.productId.toRestId() + "," )
        }
        return sb.toString()
    }

    /**
     * The grey styles mark the footer totals as inactive while checkout is locked behind the
     * terms.
     */
    private fun disableFooterView() {
        binding.cartBottom.itemCount.setTextAppearance(R.style.Shopify_SubTitleTextGray)
        binding.cartBottom.subtotal.setTextAppearance(R.style.ExpandedTitleTextAppearanceGrey)
        binding.cartBottom.textView4.setTextAppearance(R.style.Shopify_BodyTextGreyMedium)
    }

    private fun enableFooterView() {
        binding.cartBottom.itemCount.setTextAppearance(R.style.Shopify_SubTitleText)
        binding.cartBottom.subtotal.setTextAppearance(R.style.ExpandedTitleTextAppearance)
        binding.cartBottom.textView4.setTextAppearance(R.style.Shopify_TextGray)
    }

    /**
     * One step in the normal checkout chain. Each mutation helper calls onTaskCompleted only when
     * its request succeeds without user errors, so the discount, gift card, address and web
     * checkout steps run strictly in sequence.
     */
    interface CompletionCallback {
        fun onTaskCompleted(checkout: Storefront.Checkout)
    }

    /**
     * The list is reloaded here so that changes made on other screens show up. A logged-in user
     * without entered credentials sees the sign-up row in place of the bottom bar, and a guest
     * sees the bottom bar.
     */
    override fun onResume() {
        super.onResume()
        getCartItems()

        if (PreferenceKeeper.instance?.isLogin!!) {
            if (PreferenceKeeper.instance?.isEnterCredential!!) {
                binding.cartBottom.clMain.visibility = View.VISIBLE
                binding.llSignup.visibility = View.INVISIBLE
            } else {
                binding.llSignup.visibility = View.VISIBLE
                binding.cartBottom.clMain.visibility = View.INVISIBLE
            }

        } else {
            binding.cartBottom.clMain.visibility = View.VISIBLE
            binding.llSignup.visibility = View.INVISIBLE
        }
    }

    /**
     * Rebuilds the companion data map each time the callback fires. Item i adds the keys
     * shoppingCart[i][variant_id], shoppingCart[i][product_id] and shoppingCart[i][quantity], and
     * one "shop" key is added at the end, so two items give seven entries. It also recomputes
     * isSubscribed and then the Shop Pay visibility.
     */
    private fun initObservers() {
        cartUseCase.getAllCartProducts(
            {
                // The cast requires the callback to deliver an ArrayList.
                cartItemList = it as ArrayList<CartItem>
                // Clearing first stops keys from a longer earlier cart from lingering. For
                // example, going from three items to two leaves no shoppingCart[2] keys behind.
                data.clear()
                // Reset before the loop, so removing the last subscription item also turns the
                // flag off.
                isSubscribed = false
                for (i in cartItemList.indices) {
                    data["shoppingCart[$i][variant_id]"] =
                        cartItemList[i].productVariantId.toRestId()

                    data["shoppingCart[$i][product_id]"] =
                        cartItemList[i].productId.toRestId()

                    data["shoppingCart[$i][quantity]"] =
                        cartItemList[i].quantity.toString()

                    if (cartItemList[i].isSubscription) {
                        isSubscribed = true
                    }
                }
                data["shop"] = PreferenceKeeper.instance?.shopUrl!!
                // This can run before integrationBlocks has set appMain. In that case the try
                // block inside enableDisableShopPay catches the access.
                enableDisableShopPay()
            },
            {

            }
        )
    }

    /**
     * Applies the stored settings in a fixed order: first the delivery integration, then the
     * visibility of sign-up, terms, gift card, discount and notes, and finally the button title,
     * Shop Pay, items and bottom bar. setButtonTitle and bindBottomView read appMain, so they come
     * after it is assigned.
     */
    private fun integrationBlocks() {
        roomAppMainUseCase.getAppMain(
            {
                appMain = it
                val integrations = it.data.integrations
                if (integrations != null) {
                    for (integr in integrations) {
                        if (integr.type == "delivery") {
                            if (integr.name == "zapiet") {
                                if (integr.enabled) {
                                    // The cast requires the meta delivery methods to be an
                                    // ArrayList. If more than one matching integration is enabled,
                                    // the last one's list is kept.
                                    deliveryOptionList =
                                        integr.meta?.deliveryMethods as ArrayList<String>
                                    isDeliveryOptionsEnabled = true
                                }
                            }
                        }
                    }
                }
                val settings = it.data.settings
                if (settings != null) {

                    val features = settings.features
                    // The helper text reads "sign up" or "sign in" depending on whether sign-up is offered
                    if (features.signUpEnabled) {
                        binding.signUp.visibility = View.VISIBLE
                        binding.signInHelperTv.text =
                            getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "up")
                    } else {
                        binding.signUp.visibility = View.GONE
                        binding.signInHelperTv.text =
                            getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "in")
                    }

                    // With the terms feature on, checkout waits for the checkbox. With it off,
                    // checkout is unlocked and tnc is set to true, so the minimum-order check in
                    // bindBottomView can still unlock checkout later.
                    if (features.tncEnabled) {
                        binding.cartBottom.tncLayout.visibility = View.VISIBLE
                        disableCheckout()
                        disableFooterView()
                    } else {
                        binding.cartBottom.tncLayout.visibility = View.GONE
                        enabledCheckout()
                        enableFooterView()
                        tnc = true
                    }

                    // The gift card button is offered only on non-"shopify" platforms. Only the
                    // normal checkout chain applies gift cards, through checkoutGiftCardsAppend.
                    if (checkoutPlatform != "shopify") {
                        if (features.giftCardsEnabled) binding.applyGiftCard.visibility =
                            View.VISIBLE
                        else binding.applyGiftCard.visibility = View.GONE
                    } else binding.applyGiftCard.visibility = View.GONE

                    if (features.isDiscountEnable) binding.applyDiscountCode.visibility =
                        View.VISIBLE
                    else binding.applyDiscountCode.visibility = View.GONE

                    if (features.notesEnabled) binding.checkOutInputLayout.visibility =
                        View.VISIBLE
                    else binding.checkOutInputLayout.visibility = View.GONE
                }
                // The title depends on the delivery methods in appMain, so it is set only after
                // appMain is assigned above.
                binding.cartBottom.webCheckout.text = setButtonTitle()
                enableDisableShopPay()
                getCartItems()
                bindBottomView()

            }, {}
        )
    }


    /**
     * The button row's weightSum is 1 when checkout stands alone and 2 when Shop Pay shares the
     * row. Subscription carts hide Shop Pay even when the feature is enabled.
     */
    private fun enableDisableShopPay() {
        try {
            if (appMain.data.settings?.features?.isShopPayEnable == true) {
                if (isSubscribed) {
                    binding.cartBottom.llShopPay.visibility = View.GONE
                    binding.cartBottom.llButtons.weightSum = 1f
                } else {
                    binding.cartBottom.llShopPay.visibility = View.VISIBLE
                    binding.cartBottom.llButtons.weightSum = 2f
                }
            } else {
                binding.cartBottom.llShopPay.visibility = View.GONE
                binding.cartBottom.llButtons.weightSum = 1f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The checkout and Shop Pay buttons are always locked and unlocked together, and their
     * backgrounds change with the state.
     */
    private fun enabledCheckout() {
        binding.cartBottom.webCheckout.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.button_background_black)
        }
        binding.cartBottom.llShopPay.apply {
            isEnabled = true
            backgroundTintList = resources.getColorStateList(R.color.shop_pay_color)
        }
    }

    private fun disableCheckout() {
        binding.cartBottom.webCheckout.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.button_background_grey)
        }
        binding.cartBottom.llShopPay.apply {
            isEnabled = false
            backgroundTintList = resources.getColorStateList(R.color.shop_pay_color_disable)
        }
    }
    /**
     * Fills the minimum order text and the tiered offer bars, attaches the checkout and Shop Pay
     * click handlers, and loads the item count and subtotal. It needs appMain to be set.
     */
    private fun bindBottomView() {
        val settings = appMain.data.settings

        settings?.let { setting ->
            setting.minOrderValue?.length?.let { value ->
                if (value > 0) {
                    PriceHelper.setPrice(
                        binding.cartBottom.minCartValue,
                        "Cart value should be more than ${UtilNumberFormat.getInstance()?.formatToCurrency(setting.minOrderValue?.toDouble()!!)}",
                        this
                    )
                }
            }
            // A null or zero amount leaves that offer's bar unset, and only the free shipping bar
            // toggles its parent's visibility. For example, a free gift amount of 5000 sets that
            // bar's max to 5000. The two amounts are wrapped in Ref.ObjectRef holders before being
            // passed with offerData to CartActivityBindBottomView1.
            setting.features.tieredCartOffer?.let { offerData ->
                var freeShippingAmount: Long? = null
                var freeGiftAmount: Long? = null

                offerData.freeShipping?.let { freeShipping ->
                    if (freeShipping.amount != null && freeShipping.amount != 0L) {
                        freeShippingAmount = freeShipping.amount
                        binding.freeShippingProgressBar.max = freeShipping.amount!!.toInt()
                        binding.freeShippingParent.visibility = View.VISIBLE
                    }
                }
                offerData.freeGift?.let { freeGift ->
                    if (freeGift.amount != null && freeGift.amount != 0L) {
                        freeGiftAmount = freeGift.amount
                        binding.freeGiftProgressBar.max = freeGift.amount!!.toInt()
                        ImageLoader.loadImage(this, freeGift.imageSrc, binding.freeGiftProductIv)
                        binding.freeGiftProductTitle.text = freeGift.title
                    }
                }
                cartUseCase.getTotalCartValue(
                    callback = CartActivityBindBottomView1(Ref.ObjectRef<Long>().apply { element = freeShippingAmount }, this,
                        Ref.ObjectRef<Long>().apply { element = freeGiftAmount }, offerData),
                    error = {}
                )
            }
        }
        // With delivery options enabled, a visible delivery row means a choice already exists, so
        // checkout proceeds. Otherwise the delivery options are fetched first.
        binding.cartBottom.webCheckout.setOnClickListener {
            if (isDeliveryOptionsEnabled) {

                if (binding.cartBottom.deliveryLayout.visibility == View.VISIBLE) {

                    cartWebCheckOut()

                } else {
                    deliveryOptionsApiCall()
                }
            } else {
                cartWebCheckOut()
            }
        }

        // Builds a cart permalink from the whole cartItemList and asks for Shop Pay payment, then
        // opens ShopPayActivity with that URL.
        binding.cartBottom.llShopPay.setOnClickListener {

            var url =
                "https://" + PreferenceKeeper.getInstance()?.shopUrl!! + "/cart/"

            // Cart permalink: comma-separated "variantId:quantity" pairs
            for (i in 0 until cartItemList.size) {

                // No comma follows the last pair. For example, variant 11 with quantity 2 and
                // variant 22 with quantity 1 give ".../cart/11:2,22:1" before the payment query is
                // added. An empty cart gives ".../cart/?payment=shop_pay".
                url = if (i != cartItemList.size - 1) {
                    url + cartItemList[i].productVariantId.toRestId() + ":" + cartItemList[i].quantity + ","
                } else {
                    url + cartItemList[i].productVariantId.toRestId() + ":" + cartItemList[i].quantity
                }
            }
            url += "?payment=shop_pay"


            checkoutEvent(AnalyticsHelper.AnalyticsEventType.SHOP_PAY_CHECKOUT_INITIATED)

            val intent = Intent(this, ShopPayActivity::class.java)
            intent.putExtra("checkout_url", url)
            startActivity(intent)
        }

        // For example, a quantity of 3 shows "Subtotal (3 Items)".
        cartUseCase.getQuantity(callback = {
            binding.cartBottom.itemCount.text = "Subtotal" + " " + "(" + it + " " + "Items)"

        }, error = {})

        // Shows the formatted total and then checks it against the minimum. For example, a minimum
        // of "50" with a total of 42.5 shows the warning and locks checkout. A total at or above
        // the minimum hides the warning and unlocks checkout only if tnc is true. When no minimum
        // is configured, the !! lands in the catch block and is only logged, and the checkout
        // state stays as it was.
        cartUseCase.getTotalCartValue(callback = {

            binding.cartBottom.subtotal.text =
                UtilNumberFormat.getInstance()?.formatToCurrency(it)


            try {
                if (settings?.minOrderValue?.length!! > 0) {
                    if (it.toDouble() < settings.minOrderValue!!.toDouble()) {
                        binding.cartBottom.minCartLayout.visibility = View.VISIBLE
                        disableCheckout()
                    } else {
                        binding.cartBottom.minCartLayout.visibility = View.GONE
                        if (tnc) {
                            enabledCheckout()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.tag("CartActivity").d(e)
            }


        }, error = { e ->
        })
    }

    /**
     * Returns the gap between the threshold and the current total as currency text. For example,
     * 5000 minus 3200.5 gives the formatted value 1799.5. A stored first name adds a personal
     * greeting.
     */
    internal fun getAwayTextShipping(freeShippingAmount: Long, currentAmount: Double): String {

        val name = PreferenceKeeper.getInstance()?.firstName

        return if (name.isNullOrEmpty()) {
            "Hey, You are " + UtilNumberFormat.getInstance()
                ?.formatToCurrency((freeShippingAmount - currentAmount)) + " away from free shipping"
        } else {
            "Hey " + name + ", You are " + UtilNumberFormat.getInstance()
                ?.formatToCurrency((freeShippingAmount - currentAmount)) + " away from free shipping"
        }
    }


    /**
     * Hides the spinner on both outcomes. An empty cart shows the empty view and hides the bottom
     * bar. A non-empty cart shows the bar here only for a logged-in user with credentials; for a
     * guest it leaves the visibility that onResume set.
     */
    private fun getCartItems() {
        cartUseCase.getAllCartProducts({ products ->
            binding.progressBar.visibility = View.GONE

            if (products.isEmpty()) {
                binding.emptyCartView.visibility = View.VISIBLE
                binding.cartLayout.visibility = View.GONE
                binding.cartBottom.clMain.visibility = View.GONE
            } else {
                setupRecyclerView(products)
                binding.emptyCartView.visibility = View.GONE
                binding.cartLayout.visibility = View.VISIBLE

                if (PreferenceKeeper.getInstance()?.isLogin!!) {

                    if (PreferenceKeeper.getInstance()?.isEnterCredential!!) {

                        binding.cartBottom.clMain.visibility = View.VISIBLE

                    }

                }


            }
        }, {
            binding.progressBar.visibility = View.GONE
            Timber.tag("CartOther").d(it)
        })
    }

    /**
     * Creates a new adapter on each call, and resets the shared isFrozen flag to false each time.
     */
    private fun setupRecyclerView(cartItems: List<CartItem>) {

        isFrozen = false
        binding.recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@CartActivity)
            adapter = CartProductsAdapter(this@CartActivity, cartItems)

        }


        if (!hasFirstTimeOpened) {
            sendAnalytics(cartItems)
            hasFirstTimeOpened = true
        }

    }

    /**
     * getCartParams is called with an ArrayList for the Firebase parameters, so the list passed in
     * must be one.
     */
    private fun sendAnalytics(cartItems: List<CartItem>) {

        val firebaseCartParams =
            AnalyticsHelper.getCartParams(AnalyticsType.FIREBASE, null, cartItems as ArrayList<CartItem>)

        val genericCartParams =
            AnalyticsHelper.getCartParams(AnalyticsType.GENERIC, null, cartItems)

        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.CART_VIEWED)
            .firebaseParams(firebaseCartParams)
            .genericParams(genericCartParams)
            .build()
            .send()

    }
    // Builds the Zapiet identifier (method, location, date and time) for the chosen delivery type.
    private fun getZapietId() {
        // Matches fixed English labels. Any other value leaves zapietId as it was. For example,
        // local delivery zone 7 with no date picker gives "M=D&L=7".
        when (deliveryTypeString) {
            "Local Delivery" -> {
                // shippingData must already have been loaded by callCartData, because of the !!.
                if (shippingData!!.deliveryDatePickerEnabled) {
                    simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    zapietId = "M=D&L=${localDelivery.id}&D=${simpleDateFormat.format(calendar.time)}"
                    if (shippingData!!.deliveryDatePickerEnabled && shippingData!!.deliveryTimePickerEnabled) {
                        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = simpleDateFormat.format(calendar.time)
                        simpleDateFormat = SimpleDateFormat("HH:mm")
                        val time = simpleDateFormat.format(calendar.time)
                        // With the time picker on as well, this overwrites the date-only id with
                        // the form D=<yyyy-MM-dd>T<HH:mm>:00Z, using the calendar's hour in
                        // 24-hour form.
                        zapietId = "M=D&L=${localDelivery.id}&D=${date}T${time}:00Z"
                        Timber.tag("CartActivity").d("Delivery $zapietId")
                    }
                } else {
                    zapietId = "M=D&L=${localDelivery.id}"
                }
            }
            "Store Pickup" -> {
                // Pickup uses the location's own date and time picker flags instead of
                // shippingData.
                if (location!!.date_picker_enabled) {
                    simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    zapietId = "M=P&L=${location!!.id}&D=${simpleDateFormat.format(calendar.time)}"
                    if (location!!.time_picker_enabled && location!!.time_picker_enabled) {
                        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date = simpleDateFormat.format(calendar.time)
                        simpleDateFormat = SimpleDateFormat("HH:mm")
                        val time = simpleDateFormat.format(calendar.time)
                        zapietId = "M=P&L=${location!!.id}&D=${date}T${time}:00Z"
                        Timber.tag("CartActivity").d("Pickup $zapietId")
                    }
                } else {
                    zapietId = "M=P&L=${location!!.id}"
                }
            }
            "Shipping" -> {
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Shipping records only the date, with the time fixed at T00:00:00Z.
                zapietId = "M=S&D=${simpleDateFormat.format(calendar.time)}T00:00:00Z"
            }
        }
    }

    /**
     * "giftCard" selects the gift card labels, and any other type is treated as a discount. Apply
     * requires a non-blank code after trimming, but the untrimmed text is what gets stored, so "
     * ABC " keeps its spaces. A blank code shows a toast and leaves the dialog open.
     */
    private fun openPopUp(type: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.apply_discount)
        val enterCode = dialog.findViewById<EditText>(R.id.enterCode)!!
        val applyButton: AppCompatButton = dialog.findViewById<AppCompatButton>(R.id.applyButton)!!
        val closeButton = dialog.findViewById<ImageView>(R.id.closeButton)!!
        val dialogText = dialog.findViewById<TextView>(R.id.dialogText)!!
        if (type == "giftCard") {
            dialogText.text = "Enter Gift Card Code"
            enterCode.hint = "Gift Card"
            applyButton.setText("Apply Gift Card")
        } else {
            dialogText.text = "Enter Discount Code"
            enterCode.hint = "Discount"
            applyButton.setText("Apply Discount")
        }
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        applyButton.setOnClickListener {
            val code = enterCode.text.toString()
            val coded = code.trim()
            if (coded.isNotEmpty()) {
                if (type == "giftCard") {
                    binding.cartBottom.apply {
                        giftCardCodeLayout.visibility = View.VISIBLE
                        giftCardTitle.setText(R.string.gift_card)
                        giftCardCode.setText(enterCode.text.toString())
                    }
                } else {
                    binding.cartBottom.apply {
                        discountCodeLayout.visibility = View.VISIBLE
                        codeType.setText(R.string.discount)
                        this.code.setText(enterCode.text.toString())
                    }
                }
                dialog.dismiss()
            } else {
                Toast.makeText(this@CartActivity, getString(R.string.enter_valid_credentials), Toast.LENGTH_SHORT).show()
            }
        }
        val window: Window? = dialog.window
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height, and ColorDrawable(0) gives
        // a transparent background so that only the layout's own shape shows.
        window!!.setLayout(-1, -2)
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Shows the progress dialog before branching, and each checkout path cancels it when it
     * finishes or fails. Only "shopify" and "recharge" start a request among the non-empty
     * platform values. An empty platform chooses between the subscription and normal checkouts in
     * the same way as "recharge".
     */
    private fun cartWebCheckOut() {
        showProgressDialog()
        if (checkoutPlatform.isNotEmpty()) {
            when {
                checkoutPlatform == "shopify" -> {
                    createShopifyCheckout()
                }
                checkoutPlatform == "recharge" -> {
                    if (shouldCreateSubscriptionCheckout()) {
                        createSubscriptionCheckout()
                    } else {
                        createNormalCheckout()
                    }
                }
            }
        } else {
            if (shouldCreateSubscriptionCheckout()) {
                createSubscriptionCheckout()
            } else {
                createNormalCheckout()
            }
        }
    }
    /**
     * Creates a Storefront cart with cartCreate instead of a checkout. Discount codes, note,
     * attributes and buyer identity all go into one CartInput, so no follow-up discount or address
     * mutations are needed before the returned checkoutUrl opens.
     */
    private fun createShopifyCheckout() {
        val cartLineInputArray = Util.mapItems(cartItemList) { cartItemInfo ->
            Checkout.LineItem(
                cartItemInfo.productVariantId,
                cartItemInfo.variantTitle,
                cartItemInfo.quantity,
                cartItemInfo.price,
                cartItemInfo.addOnOptions,
                cartItemInfo.isRootProduct,
                cartItemInfo.sellingPlanId
            )
        }

        // The free gift line is added before the mapping, so it also gets the _ZapietId attribute
        // when delivery options are enabled.
        addFreeGiftToLineItems(cartLineInputArray)
        val linesArray = Util.mapItems(cartLineInputArray) { lineItem ->
            Storefront.CartLineInput(ID(lineItem.variantId)).apply {
                setQuantity(lineItem.quantity)
                // An empty selling plan id means a one-time purchase, and no plan is set.
                if (lineItem.sellingPlanId.isNotEmpty()) {
                    setSellingPlanId(ID(lineItem.sellingPlanId))
                }
                // Add-on options go into the same list that is set as the line attributes
                val attributesList = mutableListOf<Storefront.AttributeInput>()
                // Add-ons are appended to the same list after _ZapietId, so a root product with
                // delivery options ends up carrying both kinds of attribute.
                if (isDeliveryOptionsEnabled) {
                    attributesList.add(Storefront.AttributeInput("_ZapietId", zapietId))
                    setAttributes(attributesList)
                }
                if (lineItem.isRootProduct) {
                    lineItem.addOnOptions.forEach {
                        attributesList.add(Storefront.AttributeInput(it.name, it.value))
                    }
                    setAttributes(attributesList)
                }
            }
        }

        val arg = Storefront.MutationQuery.CartCreateArgumentsDefinition {
            it?.input(getCartInput(linesArray))
        }

        // Selects only the checkout URL, the total and tax amounts, and any user errors, which is
        // exactly what the callback and goToWebCheckout read.
        val cartCreateDefinition = Storefront.CartCreatePayloadQueryDefinition {
            it?.cart {
                it?.checkoutUrl()?.cost {
                    it.totalAmount { it1 ->
                        it1?.amount()
                    }.totalTaxAmount {
                        it?.amount()
                    }
                }
            }
            it?.userErrors {
                it.code().field().message()
            }
        }

        val query = Storefront.mutation {
            it?.cartCreate(arg, cartCreateDefinition)
        }
        graphClient.mutateGraph(query)
            .enqueue(CallbackExecutors.createDefault().handler()) { result ->
                if (result is GraphCallResult.Success) {
                    result.response.data?.cartCreate?.let { payload ->
                        payload.userErrors?.let { userErrors ->
                            if (userErrors.isNotEmpty()) {
                                progressDialog.cancel()
                                Snackbar.make(binding.root, userErrors[0].message, Snackbar.LENGTH_SHORT)
                                    .show()
                            } else {
                                val discountCode = binding.cartBottom.code.text
                                if (discountCode.isNotEmpty()) {
                                    sendDiscountCodeAppliedAnalytics(cartItemList)
                                }

                                payload.cart.let { cart ->
                                    if (cart != null) {
                                        checkoutEvent(AnalyticsHelper.AnalyticsEventType.CHECKOUT_INITIATED)
                                        goToWebCheckout(cart)
                                    } else {
                                        progressDialog.dismiss()
                                        showErrorToast(getString(R.string.shopify_checkout_fail_error_msg))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Snackbar.make(binding.root, (result as GraphCallResult.Failure).error.message.toString(), Snackbar.LENGTH_SHORT).show()
                    progressDialog.cancel()
                }
            }
    }

    /**
     * The gift line has quantity 1, zero price, no add-ons and no selling plan. It is not a root
     * product, so no add-on attributes are attached to it.
     */
    private fun addFreeGiftToLineItems(lineItems: MutableList<Checkout.LineItem>) {
        if (mFreeGift != null) {
            val freeGiftLineItem = Checkout.LineItem(
                encodeVariantId(mFreeGift?.variantId.toString()), mFreeGift?.title.toString(), 1,
                BigDecimal.ZERO, null, false,  ""
            )
            lineItems.add(freeGiftLineItem)
        }
    }

    private fun showErrorToast(txt: String) {
        Toast.makeText(this,txt, Toast.LENGTH_SHORT).show()
    }

    /**
     * Combines the note, zero or one discount code, the attributes from getAttributes and the
     * buyer identity with the given lines.
     */
    private fun getCartInput(storefrontLineItems: List<Storefront.CartLineInput>): Storefront.CartInput {
        val cartInput = Storefront.CartInput()
        cartInput.setNote(getNote())
        cartInput.setDiscountCodes(getDiscountCodes())
        cartInput.setAttributes(getAttributes())
        cartInput.setBuyerIdentity(getCartBuyerIdentity())
        cartInput.setLines(storefrontLineItems)
        return cartInput
    }

    /**
     * Returns "" when the notes field is empty.
     */
    private fun getNote(): String {
        val editable = binding.checkoutInput.text
        return if (editable != null && editable.isNotEmpty()) editable.toString() else ""
    }

    /**
     * Returns an empty list when no code is shown, and a single-element list otherwise.
     */
    private fun getDiscountCodes(): List<String> {
        val discountCodes: MutableList<String> = ArrayList()
        val editable = binding.cartBottom.code.text
        if (editable != null && editable.isNotEmpty()) {
            discountCodes.add(editable.toString())
        }
        return discountCodes
    }

    /**
     * Filled only for a signed-in user. It uses the token stored under "token" in TokenPref, adds
     * the phone only when it is non-empty, and adds the delivery address only when
     * getDeliveryAddressInput finds one.
     */
    private fun getCartBuyerIdentity(): Storefront.CartBuyerIdentityInput {
        val buyerIdentity = Storefront.CartBuyerIdentityInput()

        if (AppUtils.isUserSignedIn(this)) {

            val shopPrefs = getSharedPreferences("TokenPref", Context.MODE_PRIVATE)
            val tokens = shopPrefs.getString("token", "")
            val preferenceKeeper = PreferenceKeeper.getInstance()
            buyerIdentity.setCustomerAccessToken(tokens)

            buyerIdentity.setEmail(preferenceKeeper?.email)

            if (preferenceKeeper?.phone?.isNotEmpty()!!)
                buyerIdentity.setPhone(preferenceKeeper.phone)

            if(getDeliveryAddressInput(preferenceKeeper!!).isNotEmpty()) {
                buyerIdentity.setDeliveryAddressPreferences(getDeliveryAddressInput(preferenceKeeper))
            }

        }
        return buyerIdentity
    }

    /**
     * Returns a one-element list when both address1 and country are stored and non-empty, and an
     * empty list otherwise. The other fields are copied as they are, including nulls.
     */
    private fun getDeliveryAddressInput(pref:PreferenceKeeper): List<Storefront.DeliveryAddressInput> {
        val deliveryAddressInputList = mutableListOf<Storefront.DeliveryAddressInput>()

        if(pref.address1?.isNotEmpty()!! && pref.country?.isNotEmpty()!!) {
            val deliveryAddressInput = Storefront.DeliveryAddressInput()
            val input = Storefront.MailingAddressInput()
            input.setAddress1(pref.address1)
            input.setAddress2(pref.address2)
            input.setCity(pref.city)
            input.setCompany(pref.company)
            input.setCountry(pref.country)
            input.setFirstName(pref.firstNameAddress)
            input.setLastName(pref.lastNameAddress)
            input.setPhone(pref.phoneAddress)
            input.setProvince(pref.province)
            input.setZip(pref.zip)
            deliveryAddressInput.setDeliveryAddress(input)

            deliveryAddressInputList.add(deliveryAddressInput)
        }

            return deliveryAddressInputList
    }

    /**
     * Picks the checkout button label from the first enabled delivery integration named zapiet.
     * Two or more of shipping, pickup and delivery give choose_delivery_method, and exactly one
     * gives its own label. For example, ["pickup","delivery"] gives choose_delivery_method and
     * ["delivery"] gives select_delivery_slot. A list with none of the three moves on to the next
     * integration, and then to checkout.
     */
    private fun setButtonTitle(): String {
        appMain.data.integrations?.let {
            for (integration in it) {
                if (integration.type == "delivery" && integration.name == "zapiet" && integration.enabled == true) {
                    isZapietEnabled = integration.enabled
                    if ((integration.meta?.deliveryMethods!!.contains("shipping") && integration.meta.deliveryMethods.contains(
                            "pickup"
                        )) ||
                        (integration.meta.deliveryMethods.contains("shipping") && integration.meta.deliveryMethods.contains(
                            "delivery"
                        )) ||
                        (integration.meta.deliveryMethods.contains("pickup") && integration.meta.deliveryMethods.contains(
                            "delivery"
                        ))
                    ) {
                        return getString(R.string.choose_delivery_method)
                    } else {
                        if (integration.meta.deliveryMethods.contains("shipping")) {
                            return getString(R.string.select_shipping_date)
                        } else if (integration.meta.deliveryMethods.contains("delivery")) {
                            return getString(R.string.select_delivery_slot)
                        } else if (integration.meta.deliveryMethods.contains("pickup")) {
                            return getString(R.string.select_store_pickup)
                        }
                    }
                }
            }
        }
        return getString(R.string.checkout)
    }

    /**
     * Builds a Storefront checkout with checkoutCreate. The discount, gift card and shipping
     * address are applied afterwards in separate mutations, chained by CompletionCallback before
     * the web checkout opens.
     */
    private fun createNormalCheckout() {
        val lineItems = Util.mapItems(Util.mapItems(cartItemList) {
            Checkout.LineItem(
                it.productVariantId, it.variantTitle, it.quantity, it.price,
                it.addOnOptions, it.isRootProduct, it.sellingPlanId
            )
        }) { lineItem ->
            val lineItemObj = Storefront.CheckoutLineItemInput(lineItem.quantity, ID(lineItem.variantId))
            val customAttributesList: MutableList<Storefront.AttributeInput> = mutableListOf()
            // As in the cart flow, _ZapietId comes first and any add-ons share the same attribute
            // list.
            if (isDeliveryOptionsEnabled) {
                customAttributesList
                    .add(
                        Storefront.AttributeInput("_ZapietId", zapietId)
                    )
                lineItemObj.setCustomAttributes(customAttributesList)
            }

            if (lineItem.isRootProduct) {
                for (addOnOption in lineItem.addOnOptions) {
                    customAttributesList
                        .add(
                            Storefront.AttributeInput(addOnOption.name, addOnOption.value)
                        )
                }
                // Add-on options are sent as line item attributes
                lineItemObj.setCustomAttributes(customAttributesList)
            }
            lineItemObj
        }

        val input = Storefront.CheckoutCreateInput()
            .setLineItems(lineItems)
        // Checkout-level attributes are sent only when delivery options are enabled, whereas the
        // cart flow sends getAttributes in every case.
        if (isDeliveryOptionsEnabled)
            input.setCustomAttributes(getAttributes())
        input.setNote(binding.checkoutInput.text.toString())
        val checkoutQuery = Storefront.mutation { mutation ->
            mutation.checkoutCreate(input) { create ->
                create.checkout { checkout ->
                    checkout
                        .webUrl()
                        .requiresShipping()
                        .currencyCode()
                        .lineItems({
                            // Requests at most the first 250 line items of the created checkout.
                            it.first(250)
                        }) { connection ->
                            connection.edges { edge ->
                                edge.node { node ->
                                    node.variant {
                                        it.price { it?.currencyCode()?.amount() }
                                    }.quantity()
                                        .title()
                                        .customAttributes {
                                            it.key().value()
                                        }
                                }
                            }
                        }.totalPrice {
                            it.amount().currencyCode()
                        }.totalTax {
                            it?.amount()?.currencyCode()
                        }.subtotalPrice {
                            it?.amount()?.currencyCode()
                        }.totalTax {
                            it?.amount()?.currencyCode()
                        }.subtotalPrice {
                            it?.amount()?.currencyCode()
                        }.shippingLine {
                            it.title().handle().price {
                                it?.amount()?.currencyCode()
                            }
                        }
                }.checkoutUserErrors {
                    it?.field()?.message()
                }
            }
        }

        // When there are no user errors, the chain runs in this order: the discount if the
        // discount row is visible, then the gift card if its row is visible, then the pickup or
        // default address, then the web checkout.
        graphClient.mutateGraph(checkoutQuery).enqueue(CallbackExecutors.createDefault().handler()) { result ->
            when (result) {
                is GraphCallResult.Success -> {
                    val createCheckout = result.response.data?.checkoutCreate
                    createCheckout?.checkoutUserErrors?.let { checkoutUserErrors ->
                        if (checkoutUserErrors.isNotEmpty()) {
                            progressDialog.cancel()
                            val errors = checkoutUserErrors[0]
                            var error: String? = null
                            errors?.message?.let {
                                error = it
                            }
                            Snackbar.make(binding.root, error!!, Snackbar.LENGTH_SHORT).show()
                        } else {
                            val checkout = createCheckout.checkout
                            if (binding.cartBottom.discountCodeLayout.isVisible) {
                                applyDiscountCode(checkout, object : CompletionCallback {
                                    override fun onTaskCompleted(checkout: Storefront.Checkout) {
                                        proceedWithApplyGiftCard(checkout)
                                    }
                                })
                            } else
                                proceedWithApplyGiftCard(checkout)
                        }
                    }
                }

                is GraphCallResult.Failure -> {
                    val error = result.error.message.toString()
                    Snackbar.make(binding.root, error, Snackbar.LENGTH_SHORT).show()
                    progressDialog.cancel()
                }
            }
        }
    }


    /**
     * Applies the gift card only when its row is visible, and then moves on to the address step.
     */
    internal fun proceedWithApplyGiftCard(checkout: Storefront.Checkout) {
        if (binding.cartBottom.giftCardCodeLayout.isVisible) {
            applyGiftCard(checkout, object : CompletionCallback {
                override fun onTaskCompleted(checkout: Storefront.Checkout) {
                    proceedWithApplyLocation(checkout)
                }
            })
        } else
            proceedWithApplyLocation(checkout)
    }

    /**
     * A pickup type with a location updates the shipping address from the location. A location
     * with any other type opens the web checkout directly. With no location, the customer default
     * address is looked up first. location is set only by the store pickup result branch, which
     * also sets deliveryTypeString.
     */
    private fun proceedWithApplyLocation(checkout: Storefront.Checkout) {
        if (location != null) {
            if (deliveryTypeString.contains("pickup") || deliveryTypeString.contains("Pickup")) {
                applyPickupAddress(checkout, object : CompletionCallback {
                    override fun onTaskCompleted(checkout: Storefront.Checkout) {
                        goToWebCheckout(checkout.webUrl, checkout)
                    }
                })
            } else
                goToWebCheckout(checkout.webUrl, checkout)
        } else {
            applyDefaultAddress(checkout, object : CompletionCallback {
                override fun onTaskCompleted(checkout: Storefront.Checkout) {
                    checkoutEvent(AnalyticsHelper.AnalyticsEventType.CHECKOUT_INITIATED)
                    goToWebCheckout(checkout.webUrl, checkout)
                }
            })
        }
    }
    private fun getAttributes(): List<Storefront.AttributeInput> {
        val attributeInputs = mutableListOf<Storefront.AttributeInput>()
        // Delivery-specific attributes are only added once a delivery type has been chosen
        if (::deliveryTypeString.isInitialized) {
            when (deliveryTypeString) {
                getString(R.string.shipping) -> {
                    simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val referenceID = simpleDateFormat.format(calendar.time)
                    attributeInputs.add(Storefront.AttributeInput("Shipping-Date", referenceID))
                    attributeInputs.add(Storefront.AttributeInput("Checkout-Method", "shipping"))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute", "Shop2App-Android"))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-1", PreferenceKeeper.getInstance()?.displayName))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-2", PreferenceKeeper.getInstance()?.phone))
                }
                getString(R.string.local_delivery) -> {
                    simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    attributeInputs.add(Storefront.AttributeInput("Delivery-Location-Id", localDelivery.id.toString()))
                    attributeInputs.add(Storefront.AttributeInput("Checkout-Method", "delivery"))
                    if (shippingData!!.deliveryDatePickerEnabled) {
                        val referenceID = simpleDateFormat.format(calendar.time)
                        attributeInputs.add(Storefront.AttributeInput("Delivery-Date", referenceID))
                        if (shippingData!!.deliveryTimePickerEnabled) {
                            attributeInputs.add(Storefront.AttributeInput("Delivery-Time", localDeliveryTimeString))
                            attributeInputs.add(Storefront.AttributeInput("Delivery-Slot-Id", localDeliveryTime.id.toString()))
                        }
                    }
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute", "Shop2App-Android"))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-1", PreferenceKeeper.getInstance()?.displayName))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-2", PreferenceKeeper.getInstance()?.phone))

                }
                getString(R.string.store_pickup) -> {
                    simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    attributeInputs.add(Storefront.AttributeInput("Checkout-Method", "pickup"))
                    if (location!!.date_picker_enabled) {
                        val referenceID = simpleDateFormat.format(calendar.time)
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Date", referenceID))
                    }
                    // The pattern is switched before the time check and is used only when the
                    // location's time picker is enabled.
                    simpleDateFormat = SimpleDateFormat("hh:mm a")
                    if (location!!.time_picker_enabled) {
                        val referenceID = simpleDateFormat.format(calendar.time)
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Time", referenceID))
                    }
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Id", location!!.id.toString()))
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Company", location!!.company_name))
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Address-Line-1", location!!.address_line_1))
                    if (location!!.address_line_2 != null) {
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Address-Line-2", location!!.address_line_2))
                    }else{
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Address-Line-2", ""))
                    }
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-City", location!!.city))
                    if (location!!.region != null) {
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Region", location!!.region))
                    }else{
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Region", ""))
                    }
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Postal-Code", location!!.postal_code))
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Country", location!!.country))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute", "Shop2App-Android"))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-1", PreferenceKeeper.getInstance()?.displayName))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-2", PreferenceKeeper.getInstance()?.phone))
                }
            }
        }
        attributeInputs.add(Storefront.AttributeInput("Shop2App-Platform", "Android"))
        attributeInputs.add(Storefront.AttributeInput("App-Version", AppUtils.getAppVersion(this)))
        return attributeInputs
    }

    /**
     * True as soon as any cart item is a subscription.
     */
    private fun shouldCreateSubscriptionCheckout() =
            cartItemList.isNotEmpty() && cartItemList.any { it.isSubscription }

    /**
     * A blank code becomes a null promo code. Every cart item is sent, with subscription items
     * built as subscription lines and the others as normal lines. On success it fires the recharge
     * event and opens the web checkout with no Storefront checkout attached.
     */
    private fun createSubscriptionCheckout() {
        val promoCode = when (TextUtils.isEmpty(binding.cartBottom.code.text.toString())) {
            false -> binding.cartBottom.code.text.toString()
            else -> null
        }
        if (cartItemList.isNotEmpty()) {

            val lineItems = mutableListOf<SubscriptionRequestLineItems>()
            cartItemList.forEach { cartItem ->
                lineItems.add(
                        if (cartItem.isSubscription) {
                            SubscriptionRequestLineItems.createSubscriptionRequestLineItems(cartItem)
                        } else {
                            SubscriptionRequestLineItems.createNormalRequestLineItems(cartItem)
                        })
            }
            productSubscriptionUseCase.checkout(SubscriptionCheckoutRequest(
                    lineItems,
                    promoCode,
                    null),
                    {
                        checkoutEvent(AnalyticsHelper.AnalyticsEventType.RECHARGE_CHECKOUT_INITIATED)
                        goToWebCheckout(it, null)
                    },
                    {
                        progressDialog.cancel()
                        Snackbar.make(binding.root, it.message!!, Snackbar.LENGTH_SHORT).show()
                    })
        }
    }
    // The discount, gift card and pickup address mutations and the analytics call that
    // follows a discount being applied.
    private fun applyGiftCard(checkout: Storefront.Checkout, onTaskCompletedListener: CompletionCallback) {
        // Appends exactly one code, the text from the gift card row.
        val codes = ArrayList<String>()
        codes.add(
            binding.cartBottom.giftCardCode.text.toString()
        )
        val query = Storefront.mutation { mutationQuery: Storefront.MutationQuery ->
            mutationQuery.checkoutGiftCardsAppend(
                codes, checkout.id
            ) { checkoutGiftCardsAppendPayloadQuery: Storefront.CheckoutGiftCardsAppendPayloadQuery ->
                checkoutGiftCardsAppendPayloadQuery.checkout { checkoutQuery: Storefront.CheckoutQuery ->
                    checkoutQuery.appliedGiftCards { giftCardQuery: Storefront.AppliedGiftCardQuery ->
                        giftCardQuery.amountUsed { moneyV2Query: Storefront.MoneyV2Query ->
                            moneyV2Query.amount().currencyCode().toString()
                        }
                    }
                }
                    .checkoutUserErrors { checkoutUserErrorQuery: Storefront.CheckoutUserErrorQuery ->
                        checkoutUserErrorQuery.field().message()
                    }
            }
        }
        // checkoutUserErrors is read with !!. A non-empty list cancels the dialog and shows the
        // first message; otherwise the chain continues with the same checkout object.
        graphClient.mutateGraph(query).enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<Storefront.Mutation> ->
            if (result is GraphCallResult.Success) {
                if (result.response.data?.checkoutGiftCardsAppend?.checkoutUserErrors!!.isEmpty()
                        .not()
                ) {
                    progressDialog.cancel()
                    Snackbar.make(
                        binding.root,
                        result.response.data?.checkoutGiftCardsAppend?.checkoutUserErrors?.get(
                            0
                        )!!.message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    onTaskCompletedListener.onTaskCompleted(checkout)
                }
            } else {
                val error = result as GraphCallResult.Failure
                val snackbar =
                    Snackbar.make(binding.root, error.error.message.toString(), Snackbar.LENGTH_SHORT)
                progressDialog.cancel()
                snackbar.show()
            }
        }
    }

    /**
     * Sends the discount row's text to checkoutDiscountCodeApplyV2 for the given checkout id. It
     * continues the chain only when the payload has no user errors, and fires
     * DISCOUNT_APPLIED_TO_CART first.
     */
    private fun applyDiscountCode(
        checkout: Storefront.Checkout,
        onTaskCompletedListener: CompletionCallback
    ) {
        val query = Storefront.mutation { mutationQuery: Storefront.MutationQuery ->
            mutationQuery.checkoutDiscountCodeApplyV2(
                binding.cartBottom.code.text.toString(), checkout.id
            ) { checkoutDiscountCodeApplyV2Payload: Storefront.CheckoutDiscountCodeApplyV2PayloadQuery ->
                checkoutDiscountCodeApplyV2Payload.checkout { checkoutQuery: Storefront.CheckoutQuery ->
                    checkoutQuery.discountApplications { discountApplicationConnection: Storefront.DiscountApplicationConnectionQuery ->
                        discountApplicationConnection.edges { discountApplicationEdge: Storefront.DiscountApplicationEdgeQuery ->
                            discountApplicationEdge.node { discountApplicationQuery: Storefront.DiscountApplicationQuery ->
                                discountApplicationQuery.onDiscountCodeApplication { discountCodeApplicationQuery: Storefront.DiscountCodeApplicationQuery ->
                                    discountCodeApplicationQuery.code()
                                        .value { pricingValueQuery: Storefront.PricingValueQuery ->
                                            pricingValueQuery.onMoneyV2 { moneyV2Query: Storefront.MoneyV2Query ->
                                                moneyV2Query.amount()
                                            }
                                        }.applicable().allocationMethod()
                                }
                            }
                        }
                    }
                }.checkoutUserErrors { checkoutUserErrorQuery: Storefront.CheckoutUserErrorQuery ->
                    checkoutUserErrorQuery.field().message()
                }
            }
        }
        graphClient.mutateGraph(query).enqueue(
            CallbackExecutors.createDefault().handler()
        ) { result: GraphCallResult<Storefront.Mutation> ->
            if (result is GraphCallResult.Success) {
                // When there is no data or no payload, the chain stops here without a message.
                if (result.response.data != null) {
                    val discountPayload = result.response.data?.checkoutDiscountCodeApplyV2
                    if (discountPayload != null) {
                        if (discountPayload.checkoutUserErrors.isNullOrEmpty()
                                .not()
                        ) {
                            progressDialog.dismiss()
                            Snackbar.make(
                                binding.root,
                                result.response.data?.checkoutDiscountCodeApplyV2?.checkoutUserErrors?.get(
                                    0
                                )!!.message,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            sendDiscountCodeAppliedAnalytics(cartItemList)
                            onTaskCompletedListener.onTaskCompleted(checkout)
                        }
                    }
                }
            } else {
                val error = result as GraphCallResult.Failure
                val snackbar =
                    Snackbar.make(binding.root, error.error.message.toString(), Snackbar.LENGTH_SHORT)
                progressDialog.cancel()
                snackbar.show()
            }
        }
    }

    /**
     * Both checkout flows call this. The code is read from the discount row at the time of the
     * call, and it is passed to getCartParams together with the list.
     */
    private fun sendDiscountCodeAppliedAnalytics(cartItemList: java.util.ArrayList<CartItem>) {
        val code = binding.cartBottom.code.text.toString()
        val firebaseParams = AnalyticsHelper.getCartParams(
            AnalyticsType.FIREBASE,
            code,
            cartItemList
        )
        val genericParams = AnalyticsHelper.getCartParams(
            AnalyticsType.GENERIC,
            code,
            cartItemList
        )
        val analyticsHelper = AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.DISCOUNT_APPLIED_TO_CART)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
        analyticsHelper.send()
    }

    private fun applyPickupAddress(
        checkout: Storefront.Checkout,
        onTaskCompletedListener: CompletionCallback
    ) {
        // When the stored phone is empty, a fixed string of zeros is sent in its place. The stored
        // phone must be non-null because of the !!.
        val phone = if (PreferenceKeeper.instance?.phone!!.isEmpty()) {
            "0000000000"
        } else {
            PreferenceKeeper.instance?.phone!!
        }
        // The address lines, city, country, region, postal code and company come from the pickup
        // location, and the first and last name come from the stored preferences. The shipping
        // rates are requested along with the checkout.
        val query = Storefront.mutation { mutation: Storefront.MutationQuery ->
            mutation.checkoutShippingAddressUpdateV2(
                Storefront.MailingAddressInput().setAddress1(
                    location?.address_line_1
                ).setAddress2(location?.address_line_2).setCity(location?.city)
                    .setCountry(location?.country)
                    .setFirstName(PreferenceKeeper.instance?.firstName)
                    .setLastName(PreferenceKeeper.instance?.lastName)
                    .setPhone(phone)
                    .setProvince(location?.region).setZip(location?.postal_code)
                    .setCompany(location?.company_name),
                checkout.id
            ) { query: Storefront.CheckoutShippingAddressUpdateV2PayloadQuery? ->
                query!!.checkout {
                    it.webUrl().requiresShipping().availableShippingRates {
                        it.ready().shippingRates {
                            it.handle().price().title()
                        }
                    }
                }
                    .checkoutUserErrors {
                        it.field().message()
                    }
            }
        }
        graphClient.mutateGraph(query).enqueue(
            CallbackExecutors.createDefault().handler()
        ) { result: GraphCallResult<Storefront.Mutation> ->
            if (result is GraphCallResult.Success) {
                // Only the first user error is shown, and the dialog is cancelled on this path.
                if (result.response.data?.checkoutShippingAddressUpdateV2?.checkoutUserErrors!!.isEmpty()
                        .not()
                ) {
                    progressDialog.cancel()
                    Snackbar.make(
                        binding.root,
                        result.response.data?.checkoutShippingAddressUpdateV2?.checkoutUserErrors?.get(
                            0
                        )!!.message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    onTaskCompletedListener.onTaskCompleted(checkout)
                }
            } else {
                val error = result as GraphCallResult.Failure
                val snackbar =
                    Snackbar.make(binding.root, error.error.message.toString(), Snackbar.LENGTH_SHORT)
                progressDialog.cancel()
                snackbar.show()
            }
        }
    }

    /**
     * Unlike the discount event, these parameters carry no code, only the current cartItemList.
     */
    private fun checkoutEvent(type: AnalyticsHelper.AnalyticsEventType) {
        val firebaseParams = AnalyticsHelper.getCartParams(
            AnalyticsType.FIREBASE,
            cartItemList = cartItemList
        )
        val genericParams = AnalyticsHelper.getCartParams(
            AnalyticsType.GENERIC,
            cartItemList = cartItemList
        )
        AnalyticsHelper.Builder(this@CartActivity)
            .event(type)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }

    /**
     * checkout is null on the subscription path, so WebCheckoutActivity gets only the URL there.
     * The dialog is cancelled after the activity starts.
     */
    private fun goToWebCheckout(checkoutUrl: String, checkout: Storefront.Checkout?) {
        val intent = Intent(this, WebCheckoutActivity::class.java)
        intent.putExtra("storefront_checkout", checkout)
        intent.putExtra("checkout_url", checkoutUrl)
        startActivity(intent)
        progressDialog.cancel()
    }

    /**
     * Passes a CheckoutTracking built from the stored currency code and the cart totals. A missing
     * tax amount counts as zero, so a total of 25.00 with no tax sends 25.00 and 0. The stored
     * currency code must be non-null because of the !!.
     */
    private fun goToWebCheckout(cart: Storefront.Cart) {
        val currencyCode = PreferenceKeeper.getInstance()?.currencyCode!!
        val intent = Intent(this, WebCheckoutActivity::class.java)
        if (cart.cost != null) {
            val totalAmount = BigDecimal(cart.cost.totalAmount.amount)
            val totalTaxAmount =
                if (cart.cost.totalTaxAmount != null)
                    BigDecimal(cart.cost.totalTaxAmount.amount)
                else
                    BigDecimal.ZERO
            intent.putExtra(
                "checkout",
                CheckoutTracking(currencyCode, totalAmount, totalTaxAmount)
            )
        }
        intent.putExtra("checkout_url", cart.checkoutUrl)
        startActivity(intent)
        progressDialog.cancel()
    }

    /**
     * Queries the customer's default address using the stored token, which is "" when none is
     * stored. The result is handed to CartActivityApplyDefaultAddress1 together with a new
     * Ref.ObjectRef, this activity, the callback and the checkout.
     */
    private fun applyDefaultAddress(
        checkout: Storefront.Checkout,
        completionCallback: CompletionCallback
    ) {
        val preference = getSharedPreferences("TokenPref", MODE_PRIVATE)
        val token = preference.getString("token", "")
        val query = Storefront.query { query ->
            query.customer(token)
            { customerQuery ->
                customerQuery.defaultAddress { mailingAddressQuery ->
                    mailingAddressQuery.address1().address2().country().province().city()
                        .zip().lastName().company().countryCodeV2()
                        .firstName().name()
                }
            }
        }
        graphClient.queryGraph(query).enqueue(
            CallbackExecutors.createDefault().handler(),
            CartActivityApplyDefaultAddress1(Ref.ObjectRef(), this, completionCallback, checkout)
        )
    }
    /**
     * Because && binds tighter than ||, the first branch means both app flags are set, or the list
     * contains both "shipping" and "pickup". The shipping branches fetch and save the shipping
     * data before opening DeliveryOptionActivity. Pickup-only and delivery-only choices open it
     * directly. For example, no app flags with ["pickup"] takes the third branch.
     */
    private fun deliveryOptionsApiCall() {
        showProgressBar()
        val douc = DeliveryOptionUseCase()
        if (appMain.data.shippingEnabled && appMain.data.pickupEnabled ||
            deliveryOptionList.contains("shipping") && deliveryOptionList.contains("pickup") ) {
            douc.getShipping(success = {
                saveShipping(shipping = it)
                val intent = Intent(this, DeliveryOptionActivity::class.java)
                startActivityForResult(intent, 1)
                hideProgressBar()
            }, error = {
                Snackbar.make(
                    binding.root,
                    R.string.something_went_wrong,
                    Snackbar.LENGTH_SHORT
                ).show()
                hideProgressBar()
            })
        }else if (appMain.data.shippingEnabled || deliveryOptionList.contains("shipping")){
            douc.getShipping(success = {
                Timber.tag("CartActivity").d("called")
                saveShipping(shipping = it)
                val intent = Intent(this, DeliveryOptionActivity::class.java)
                startActivityForResult(intent, 1)
                hideProgressBar()
            }, error = {
                Snackbar.make(
                    binding.root,
                    R.string.something_went_wrong,
                    Snackbar.LENGTH_SHORT
                ).show()
                hideProgressBar()
            })
        }else if (appMain.data.pickupEnabled || deliveryOptionList.contains("pickup")) {
            Timber.tag("CartActivity").d("pickup success")
            val intent = Intent(this, DeliveryOptionActivity::class.java)
            startActivityForResult(intent, 1)
            hideProgressBar()
        }
        else if (appMain.data.deliveryEnabled || deliveryOptionList.contains("delivery")) {
            val intent = Intent(this, DeliveryOptionActivity::class.java)
            startActivityForResult(intent, 1)
            hideProgressBar()
        }
        else{
            return
        }
    }

    /**
     * Uses androidx edit, which applies asynchronously. The JSON is produced by CartActivityGson2.
     */
    private fun saveShipping(shipping: Shipping) {
        deliveryOptionPref.edit {
            putString("shipping", CartActivityGson2().toJson(shipping))
        }
    }

    /**
     * The spinner takes the checkout button's place while the delivery data loads, and
     * hideProgressBar swaps them back.
     */
    private fun showProgressBar() {
        binding.cartBottom.progressBar.visibility = View.VISIBLE
        binding.cartBottom.webCheckout.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.cartBottom.progressBar.visibility = View.GONE
        binding.cartBottom.webCheckout.visibility = View.VISIBLE
    }

    /**
     * A new dialog replaces the previous reference each time. Touching outside it does not close
     * it.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Loading...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
    }
    /**
     * Request 1 carries the delivery choice and request 2 carries a discount code from the rewards
     * screen. Both are ignored unless the result is OK with data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // A delivery choice now exists, so the next press goes straight to checkout.
                binding.cartBottom.webCheckout.text = getString(R.string.checkout)
                deliveryTypeString = data.extras?.getString("type")!!
                if (deliveryTypeString == getString(R.string.shipping)) {
                    // On Android 13 and above the typed getSerializableExtra is used, and below
                    // that the untyped call is used with a cast. The same split is used for every
                    // extra here.
                    calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("calendar", Calendar::class.java)!!
                    } else {
                        data.getSerializableExtra("calendar") as Calendar
                    }
                    simpleDateFormat = SimpleDateFormat("E, d MMM")

                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.shipping.heading
                        deliveryDateTime.text = simpleDateFormat.format(calendar.time)
                        deliveryLayout.visibility = View.VISIBLE
                    }
                } else if (deliveryTypeString == getString(R.string.local_delivery)) {
                    var selectedDate = ""
                    simpleDateFormat = SimpleDateFormat("E, d MMM")
                    localDeliveryDateTime =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra(
                                "local_delivery_datetime",
                                LocalDeliveryDateTime::class.java
                            )
                        } else {
                            data.getParcelableExtra("local_delivery_datetime")
                        }
                    localDelivery =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra(
                                "local_delivery",
                                LocalDelivery::class.java
                            )!!
                        } else {
                            data.getParcelableExtra("local_delivery")!!
                        }
                    // Local delivery results must include a zipcode because of the !!.
                    zipcode = data.getStringExtra("zipcode")!!

                    // Shown as is unless a delivery time was picked
                    var finalDateTime = "Enabled"
                    if (shippingData!!.deliveryDatePickerEnabled) {
                        calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("calendar", Calendar::class.java)!!
                        } else {
                            data.getSerializableExtra("calendar") as Calendar
                        }
                        selectedDate = simpleDateFormat.format(calendar.time)
                    }
                    if (shippingData!!.deliveryTimePickerEnabled) {
                        selectedTimeId = data.getIntExtra("selected_time_id", 0)
                        localDeliveryTime =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra(
                                    "local_delivery_time",
                                    MinDateSlot::class.java
                                )!!
                            } else {
                                data.getParcelableExtra("local_delivery_time")!!
                            }

                        localDeliveryTimeString = data.getStringExtra("local_delivery_time_string")!!
                        finalDateTime = "$selectedDate $localDeliveryTimeString"
                    }
                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.delivery.heading
                        deliveryDateTime.text = finalDateTime
                        deliveryLayout.visibility = View.VISIBLE
                    }
                } else if (deliveryTypeString == getString(R.string.store_pickup)) {

                    location = data.getParcelableExtra("location")
                    locationIndex = data.getIntExtra("location_index", 0)

                    // Shown as is unless a pickup date is picked
                    var selectedDate = "Enabled"
                    // The date is read only when the location's date picker is enabled. Otherwise
                    // the row shows "Enabled".
                    if (location!!.date_picker_enabled) {
                        simpleDateFormat = SimpleDateFormat("E, d MMM")
                        calendar =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getSerializableExtra("calendar", Calendar::class.java)!!
                            } else {
                                data.getSerializableExtra("calendar") as Calendar
                            }
                        selectedDate = simpleDateFormat.format(calendar.time)
                    }
                    // Time is shown only when both pickers are enabled, and the calendar is then
                    // re-read and formatted as E, d MMM hh:mm a.
                    if (location!!.time_picker_enabled
                        && location!!.date_picker_enabled
                    ) {
                        selectedTimeId = data.getIntExtra("selected_time_id", 0)
                        simpleDateFormat = SimpleDateFormat("E, d MMM hh:mm a")
                        calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("calendar", Calendar::class.java)!!
                        } else {
                            data.getSerializableExtra("calendar") as Calendar
                        }
                        selectedDate = simpleDateFormat.format(calendar.time)
                    }

                    binding.cartBottom.apply {
                        deliveryType.text = shippingData?.translations!!.pickup.heading
                        deliveryDateTime.text = selectedDate
                        deliveryLayout.visibility = View.VISIBLE
                    }
                }
                // Rebuilds zapietId from the fields just stored, so the checkout line items carry
                // the new choice.
                getZapietId()
            }

            // A returned code replaces whatever is in the discount row. An absent extra leaves the
            // row as it was.
            2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                extraDiscountCode = data.getStringExtra("discountCode")
                if (extraDiscountCode != null) {
                    binding.cartBottom.apply {
                        code.setText(extraDiscountCode)
                        codeType.text = getString(R.string.discount)
                        discountCodeLayout.visibility = View.VISIBLE
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish() // close this activity and return to the previous activity (if there is any)
        return true
    }

    /**
     * The menu is inflated immediately and returned as shown. The rewards item appears later, from
     * the callback, when an enabled "loyalty" integration has a non-empty token and UserPref holds
     * a non-empty email. Its action view opens the rewards screen with request code 2.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.cart_menu, menu)
        roomAppMainUseCase.getAppMain({ appMain: AppMain ->
            for (integrations in appMain.data.integrations.orEmpty()) {
                if (integrations.type.equals("loyalty") && integrations.token.isNotEmpty() && integrations.enabled) {
                    val loginEmail =
                        getSharedPreferences("UserPref", Context.MODE_PRIVATE).getString("email", "")
                    loginEmail?.let {
                        if (it.isNotEmpty()) {
                            menu.findItem(R.id.nav_rewards).isVisible = true
                        }
                    }

                    // The click handler is attached even when the item stays hidden. It is skipped
                    // when the item has no action view.
                    menu.findItem(R.id.nav_rewards).actionView
                        ?.setOnClickListener {
                            val intent = Intent(this, YourRewardsActivity::class.java)
                            intent.putExtra("isFromCart", true)
                            startActivityForResult(intent, 2)
                        }
                }
            }
        }, {

        })
        return true
    }


    /**
     * Only the helper dialog is dismissed here. progressDialog is left to the checkout callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialogHelper.dismiss()
    }

    /**
     * Requests the cart data with "zapiet" or "" and 250. It takes the metafield keyed
     * "settings.en" and falls back to index 0 when that key is absent, so keys [a, settings.en]
     * use index 1. The chosen value is parsed into the shared shippingData, and hasError and
     * errorMessage are reset.
     */
    private fun callCartData() {
        AdminApiUseCase().getCartData(
            if (isZapietEnabled) "zapiet" else "",
            250,
            { cartBase: CartBase ->
                try {
                    var settingsPosition = 0
                    val totalMetafields: Int = cartBase.metafields.size
                    for (i in 0 until totalMetafields) {
                        if (cartBase.metafields[i].key.equals("settings.en")) {
                            settingsPosition = i
                            break
                        }
                    }
                    // Parsing with JSONObject first means malformed JSON reaches the JSONException
                    // handler before the conversion to ShipingModel.
                    val json = JSONObject(cartBase.metafields[settingsPosition].value)
                    hasError = false
                    errorMessage = ""
                    shippingData = CartActivityGson2().fromJson(json.toString(), ShipingModel::class.java)
                } catch (e: JSONException) {
                    Log.e("Error", e.toString())
                }
            }, CartActivityCallCartData2)
    }

    companion object {
        // Cart state shared by all instances of the screen
        var hasError = false
        /**
         * Exposed both as a field and through isFrozen(). setupRecyclerView resets it to false
         * each time the list is rebuilt.
         */
        @JvmField var isFrozen: Boolean = false
        fun isFrozen() = isFrozen
        /**
         * The result branches below read shippingData with !!, so it must be loaded before a
         * delivery result arrives.
         */
        @JvmField var shippingData: ShipingModel? = null
        fun getShippingData() = shippingData
        /**
         * Form parameters rebuilt by initObservers, using keys such as shoppingCart[0][variant_id]
         * plus a single "shop" entry.
         */
        var data: HashMap<String, String> = hashMapOf()
        var errorMessage: String = ""
        /**
         * Adds a checkoutShippingAddressUpdateV2 call to the given mutation query, selecting its
         * user errors and the amounts used by any applied gift cards.
         */
        private fun applyPickupAddressMutation(
            input: Storefront.MailingAddressInput?, checkout: Storefront.Checkout,
            mutationQuery: Storefront.MutationQuery
        ) {
            mutationQuery.checkoutShippingAddressUpdateV2(input, checkout.id)
            { shippingAddressPayloadQuery ->
                shippingAddressPayloadQuery.checkoutUserErrors { checkoutUserErrorQuery ->
                    checkoutUserErrorQuery.field().message()
                }
                shippingAddressPayloadQuery.checkout { checkoutQuery ->
                    checkoutQuery.appliedGiftCards { storefrontAppliedGiftCardQuery ->
                        storefrontAppliedGiftCardQuery.amountUsed { moneyV2Query ->
                            moneyV2Query.amount().currencyCode().toString()
                        }
                    }
                }
            }
        }
    }
}
