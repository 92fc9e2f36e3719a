package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.cartModels.ShipingModel
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.upsell.UpsellType
import com.brinovio.shopprr.domain.upsell.UpsellUseCase
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.FreeGift
import com.brinovio.shopprr.room.appMain.Integrations
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.view.ProgressDialogHelper
import com.brinovio.shopprr.view.auth.SignInActivity
import com.brinovio.shopprr.view.auth.SignUpActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionActivity
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.gson.Gson
import com.shopify.buy3.GraphClient
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

class CartActivity : AppCompatActivity() {

    //<editor-fold desc="Attributes">
    private var checkoutPlatform: String? = null

    var mFreeGift: FreeGift? = null

    private lateinit var deliveryOptionPref: SharedPreferences
    private lateinit var discountPref: SharedPreferences

    private lateinit var deliveryTypeString: String
    private var locationIndex = 0
    private lateinit var calendar: Calendar
    private var location: Location? = null
    private var localDeliveryDateTime: LocalDeliveryDateTime? = null
    private var localDeliveryTime: MinDateSlot? = null
    private var localDeliveryTimeString: String? = null
    private var isDeliveryOptionsEnabled = false
    private var localDelivery: LocalDelivery? = null
    private var isZapietEnabled: Boolean = false
    private var zapietId: String? = null

    private lateinit var appMain: AppMain

    private var isSubscribed = false

    private var tnc = false

    var progressDialog: ProgressDialog? = null

    private var simpleDateFormat: SimpleDateFormat? = null

    private var hasFirstTimeOpened: Boolean = false

    private var zipcode: String? = null

    private var selectedTimeId = 0

    //</editor-fold>

    //<editor-fold desc="Binding and DIs">
    lateinit var binding: ActivityCartBinding
    /**
     * These use cases get the activity reference at field initialisation, which runs before
     * onCreate.
     */
    private val cartUseCase = CartUseCase(this)
    private val gson by lazy { Gson() }
    private val roomAppMainUseCase = RoomAppMainUseCase(this)
    private val productSubscriptionUseCase = ProductSubscriptionUseCase()
    private lateinit var progressDialogHelper: ProgressDialogHelper
    /**
     * The client is created on first access, not when the activity is constructed.
     */
    internal val graphClient: GraphClient by lazy { GraphClientHelper.getGraphClient(this) }
    internal val favoriteUseCase: FavoriteUseCase by lazy { FavoriteUseCase(this) }

    private val deliveryOptionList = arrayListOf<String?>()
    private val cartItemList = arrayListOf<CartItem>()
    private var extraDiscountCode = ""

    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Setting the title on the activity through this@CartActivity is what makes the
            // toolbar show it, since the toolbar is now the support action bar.
            this@CartActivity.title = "Cart"
            // show back button on toolbar
            setDisplayHomeAsUpEnabled(true)
            // override the default back button icon with this custom icon
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        // A missing key leaves checkoutPlatform as whatever Pref returns for it.
        checkoutPlatform = Pref(this).getPrefString("checkout_platform")
        binding.signUp.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            // SignUpActivity and SignInActivity receive "from_cart" = "yes" to mark where they
            // were opened from.
            intent.putExtra("from_cart", "yes")
            startActivity(intent)
        }
        binding.signIn.setOnClickListener {
            val intent = Intent(this, SignInActivity::class.java)
            intent.putExtra("from_cart", "yes")
            startActivity(intent)

        }
        // Delivery choices live in their own preferences file, separate from DiscountPref.
        deliveryOptionPref = getSharedPreferences("DeliveryOption", MODE_PRIVATE)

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
        // With the default "", a missing key leaves the discount row hidden.
        val discountCode = discountPref.getString("discount_code", "")
        if (discountCode!!.isNotEmpty()) {
            binding.cartBottom.codeType.setText(R.string.discount)
            binding.cartBottom.code.text = discountCode
            binding.cartBottom.discountCodeLayout.visibility = View.VISIBLE
        }

        // Checkout and the footer start disabled. Only the terms checkbox turns them on, so they
        // track tnc from here on.
        disableCheckout()
        disableFooterView()

        binding.cartBottom.tncCheckbox.setOnClickListener {
            // tnc mirrors the checkbox after every click, and unchecking reverts both checkout and
            // footer.
            tnc = binding.cartBottom.tncCheckbox.isChecked
            if (tnc) {
                enabledCheckout()
                enableFooterView()
            } else {
                disableCheckout()
                disableFooterView()
            }
        }

        binding.cartBottom.tncBtn.setOnClickListener {
            // appMain is lateinit, and reading it unset would throw. Until it is assigned, a tap
            // does nothing, as does an empty terms URL.
            if (::appMain.isInitialized) {
                val url = appMain.data.settings?.storeLinks?.termsOfService
                if (!url.isNullOrEmpty()) {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    openCustomTab(this@CartActivity, customTabsIntent, Uri.parse(url))
                }
            }
        }



        binding.cartBottom.codeClear.setOnClickListener {
            binding.cartBottom.discountCodeLayout.visibility = View.GONE
            binding.cartBottom.code.text = ""
            binding.cartBottom.codeType.text = ""
            // clear() wipes every key in DiscountPref, not just discount_code.
            var editor: SharedPreferences.Editor = discountPref.edit()
            editor.clear()
            editor.apply()
        }

        // This only resets the gift card row on screen and writes nothing to preferences.
        binding.cartBottom.codeClearGiftCard.setOnClickListener {
            binding.cartBottom.giftCardCodeLayout.visibility = View.GONE
            binding.cartBottom.giftCardCode.text = ""
            binding.cartBottom.giftCardTitle.text = ""
        }


        // This hides the delivery row and resets the button title. The delivery fields themselves
        // stay set, so deliveryEdit still sends them.
        binding.cartBottom.deliveryClear.setOnClickListener {
            binding.cartBottom.deliveryLayout.visibility = View.GONE
            binding.cartBottom.webCheckout.text = setButtonTitle()
        }

        binding.cartBottom.deliveryEdit.setOnClickListener {
            val intent = Intent(this, DeliveryOptionActivity::class.java)
            // Extras for an unset calendar, location or localDeliveryDateTime are left out rather
            // than sent as null.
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
            // Request code 1 tags the result coming back from DeliveryOptionActivity.
            startActivityForResult(intent, 1)
        }

        //<editor-fold desc="INPUT FIELD CLICKED">
        binding.checkoutInput.setOnClickListener {
            // The field only takes focus on touch after its first tap.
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
    private fun setUpUpsell() {
        roomAppMainUseCase.getAppMain({
            // The !! throws if settings, features or wishlistEnabled is null. This happens inside
            // the getAppMain success callback.
            val favoritesEnabled = it.data.settings?.features?.wishlistEnabled!!
            val pubKey : List<Integrations>? = it.data.integrations
            var rebuyToken : String = ""
            var rebuyIntegrationAdded = false

            // Only integrations of type "upsell" named "rebuy" count. If several match, the last
            // one's token wins.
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
                    if (it.value.isNotEmpty()) {
                        binding.addFromFavoritesTitleTv.visibility = View.VISIBLE
                        binding.rvAddFromFavorites.apply {
                            visibility = View.VISIBLE
                            // Span count 1 with HORIZONTAL orientation gives a single row that
                            // scrolls sideways.
                            layoutManager = GridLayoutManager(
                                this@CartActivity,
                                1,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            adapter = AddFromFavoritesAdapter(it, this@CartActivity)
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

            // These sections become visible only from a success callback. On error they keep
            // whatever visibility the layout gives them.
            if (rebuyIntegrationAdded) {
                val upSellUseCase = UpsellUseCase(UpsellType.REBUY)
                // The ids come from whatever cartItemList holds when the app-main callback fires.
                // An empty cart sends "" to both upsell requests.
                val ids = getIds(cartItemList)
                upSellUseCase.getRecommendations(ids, rebuyToken,
                    {
                        binding.youMayLikeTitleTv.visibility =  View.VISIBLE
                        binding.rvProductYouMayLike.apply {
                            visibility = View.VISIBLE
                            layoutManager = GridLayoutManager(
                                this@CartActivity,
                                1,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            adapter = MayLikeAdapter(it, this@CartActivity)
                        }
                    }, {
                        Log.d("TAG", "Upsell error: $it")
                    })

                // Failures here are ignored, so the frequently-added section simply stays as laid
                // out.
                upSellUseCase.getTopSellers(ids, rebuyToken, {
                    binding.frequentlyAddedTitleTv.visibility =  View.VISIBLE
                    binding.rvProductFrequentlyAddedTogether.apply {
                        visibility = View.VISIBLE
                        layoutManager = GridLayoutManager(
                            this@CartActivity,
                            1,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        adapter = MayLikeAdapter(it, this@CartActivity)
                    }
                }, {
                })
            }
        }, {
        })
    }

    /**
     * Each product id is followed by a comma, the last one included. Two items with ids 11 and 42
     * give "11,42,", and an empty list gives "".
     */
    private fun getIds(cartItems: List<CartItem>): String {
        val sb = StringBuilder()
        cartItems.forEach {
            sb.append(it.productId.toRestId() + "," )
        }
        return sb.toString()
    }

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
     * Being in the companion object, these values outlive any single CartActivity instance. They
     * also survive recreation for as long as the process lives.
     */
    companion object {
        // Cart state shared by all instances of the screen
        private var hasError = false
        private var isFrozen: Boolean = false
        private var shippingData: ShipingModel? = null
        private var data: HashMap<String, String> = hashMapOf()
        private var errorMessage: String = ""
    }

}
