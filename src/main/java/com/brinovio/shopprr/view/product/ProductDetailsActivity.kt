/*
 * Drives the product details screen: reads a product id from the launching intent, builds a
 * product view model and a product-list view model for it, and renders whatever their LiveData
 * emits into the bound layout. Settings that Room holds decide the store links, the page blocks
 * and the wishlist mark, and an upsell integration entry decides where related products come from.
 * Variant chips, subscription picks and the cart table meet in the shared fields variant,
 * subscriptionProducts and the companion values. Those fields pick the add-to-cart call and decide
 * whether the add button or the quantity stepper is shown.
 */
package com.brinovio.shopprr.view.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinovio.shopprr.R
import com.brinovio.shopprr.callbacks.SubscriptionClickListener
import com.brinovio.shopprr.databinding.ActivityProductDetailsBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.domain.reviews.ReviewsType
import com.brinovio.shopprr.domain.reviews.ReviewsUseCase
import com.brinovio.shopprr.domain.reviews.YoptoReviewCountResponse
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.Pdp
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.MyBounceInterpolator
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.Util
import com.brinovio.shopprr.util.customviews.QuantityStepperListener
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.cart.CartUseCase
import com.google.android.material.snackbar.Snackbar

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.domain.upsell.UpsellType
import com.brinovio.shopprr.domain.upsell.UpsellUseCase

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Receives variant chip changes, subscription clicks and variant/subscription selection events
 * from the product description view, which gets this activity as its callback in initViewModels
 * and renderProduct.
 */
class ProductDetailsActivity : AppCompatActivity(), SelectedVariantCallback,
    SubscriptionClickListener, OnVariantSubscriptionSelected {

    /**
     * Null means one-time purchase; it is set only by onSubscribeClick when a subscription is
     * chosen, and it decides both the add-to-cart call and the comparison id.
     */
    var subscriptionProducts: SubscriptionProducts?=null

    private var productViewModel: ProductViewModel? = null
    /**
     * Created in initCustomerFavoriteViewModel; it is used only when no upsell integration entry
     * matches in setupUpsell.
     */
    var productListViewModel: ProductListViewModel? = null

    private lateinit var binding: ActivityProductDetailsBinding

    private val roomAppMainUseCase = RoomAppMainUseCase(this)
    /**
     * Filled from the Room app data callback in onCreate; initCustomerFavoriteViewModel reads it
     * when the factory builds ProductListViewModel, so the value passed depends on whether that
     * callback has already run.
     */
    var pdp: Pdp? = null
    var rvPageBlock: RecyclerView? = null
    var productDetails: ProductDetails? = null

    /**
     * Current variant: the first variant after renderProduct, then replaced by getChipData when
     * the chosen options match a variant; it feeds every add-to-cart call and the comparison id.
     */
    var variant: ProductDetails.Variant? = null

    /**
     * Milliseconds that the "added" label stays on the button before animateButton's timer
     * restores it.
     */
    private val DELAY = 2000L
    private var timer = Timer()

    /**
     * Stays empty until addToCartSelectedVariant runs with a variant; sendAnalytics and the
     * options bottom sheet read whatever value it holds at that moment.
     */
    private var selectedVariantId: String = ""

    /**
     * Read once from preferences; "shopify" and "recharge" get their own add-to-cart and
     * subscription paths, and an empty value shares the default path with recharge.
     */
    private var checkoutPlatform = ""

    private var quantityStepperEnabled = false
    /**
     * Cart row whose comparisonId matches the current selection, found by
     * onVariantSubscriptionSelected; the stepper listener edits or removes this row.
     */
    var foundCartItem: CartItem? = null

    private var comparisonId = ""
    /**
     * Last cart row pushed into the stepper, kept so the stepper value is only reset when the
     * stored quantity really changed.
     */
    private var previousCartItem: CartItem? = null

    private val cartUseCase: CartUseCase by lazy {
        CartUseCase(this)
    }

    /**
     * Extra keys for launching this activity, plus subscription values held in static fields so
     * code outside this instance can set them; onDestroy resets them so they do not carry over to
     * the next product screen.
     */
    companion object {
        const val EXTRAS_ID = "id"
        const val EXTRAS_PRODUCT_ID = "product_id"
        const val EXTRAS_PRODUCT_TITLE = "product_title"
        const val EXTRAS_PRODUCT_IMAGE_URL = "product_image_url"
        const val EXTRAS_PRODUCT_PRICE = "product_price"
        /**
         * Appended to every comparison id and passed to the Shopify add-to-cart call.
         */
        @JvmField var sellingPlanId = ""
        /**
         * Holds a label such as "10% Savings: 30 Day" built in onSubscribeClick, and is passed to
         * each add-to-cart call.
         */
        @JvmField var deliveryInterval = ""
        @JvmField var price = ""
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)

        val item = menu.findItem(R.id.cart)

        // The cart item uses a custom action view, so its click goes through this listener rather
        // than onOptionsItemSelected.
        item.actionView!!.setOnClickListener(
            View.OnClickListener {
                startActivity(Intent(this, CartActivity::class.java))

            }
        )

        // Search is part of the shared menu resource but is hidden on this screen.
        menu.findItem(R.id.search).isVisible = false

        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        rvPageBlock = findViewById(R.id.rv_page_block)

        val productId = intent.getStringExtra(EXTRAS_PRODUCT_ID)

        checkoutPlatform = Pref(this).getPrefString("checkout_platform")

        // Checks the id before anything else uses it; the later null branch shows the generic
        // error snackbar instead of loading the product.
        Util.checkNotNull(productId, "productId == null")

        setSupportActionBar(binding.toolbar)

        supportActionBar!!.title = ""

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (productId != null) {
            initViewModels(productId)
            initCustomerFavoriteViewModel(productId)
        }
        else {
            showDefaultErrorMessage()
        }


        binding.swipeRefresh.setOnRefreshListener {
            // Pull to refresh asks the view model to load again; the product observer then renders
            // again and sends another view event.
            productViewModel!!.refetch()
        }

        // The Room app data arrives through a callback, so the wishlist mark, brand logo, store
        // links and page blocks can show up after the product itself; failures are ignored.
        roomAppMainUseCase.getAppMain({ appMain: AppMain ->
           run {
                pdp = appMain.data.pdp
                appMain.data.settings?.apply {
                    // The wishlist mark stays hidden unless the flag is true.
                    if (appMain.data.settings?.features?.wishlistEnabled == true) {
                        binding.productDescription.markWish.visibility = View.VISIBLE
                    }
                }

               // The logo is loaded only when the brand logo value is neither null nor empty.
               if(appMain.data.appTheme!!.brandLogo!=null&&appMain.data.appTheme!!.brandLogo!=""){
                   Glide.with(applicationContext).load(appMain.data.appTheme!!.brandLogo).into(binding.brandLogo)
               }
               storeLinks(appMain)
                setPageBlock(appMain)
            }
        }, {
        })

        binding.productDescription.detailsAndDescription.setOnClickListener {

            // Nothing opens until the first product emission has been rendered.
            if (productDetails != null) {
                startActivity(Intent(this, DescriptionActivity::class.java).apply {
                    putExtra("productTitle", productDetails!!.title)
                    putExtra("description", productDetails!!.description)
                })
            }
        }

        quantityStepperEnabled =
            Pref(this).getPrefBoolean("quantity_stepper_enabled")

        // The stepper listener is only attached when the preference is on; otherwise the add
        // button's bounce animation gives the feedback.
        if (quantityStepperEnabled) {

            binding.quantityStepper.setQuantityStepperListener(object :
                QuantityStepperListener {
                override fun onValueChanged(newValue: Int) {
                    if (foundCartItem != null) {
                        // Stepping below 1 deletes the cart row instead of storing a zero
                        // quantity.
                        if (newValue < 1) {
                            cartUseCase.removeItemFromCart(foundCartItem!!)
                        } else {
                            cartUseCase.changeQuantity(newValue, foundCartItem!!.id)
                        }
                    }
                }
            })
        }

        binding.addToCart.setOnClickListener {
            if (productDetails != null) {
                // Products with customization data first go through the options bottom sheet,
                // which gets its product, variant and metafields through static setters before it
                // is shown; the direct add-to-cart paths below are skipped.
                if (productDetails!!.customizationData != null) {
                    val moreOptionsBottomSheet =
                        ProductMoreOptionsBottomSheet.getInstance()
                    ProductMoreOptionsBottomSheet.setProductName(productDetails!!.title)
                    ProductMoreOptionsBottomSheet.setProductName(productDetails!!.title)
                    ProductMoreOptionsBottomSheet.setProductId(productId!!)
                    ProductMoreOptionsBottomSheet.setVariantId(selectedVariantId)
                    ProductMoreOptionsBottomSheet.setMetaFields(productDetails!!.customizationData!!)
                    moreOptionsBottomSheet.show(
                        supportFragmentManager,
                        "MoreOptions"
                    )
                } else {
                    // Routing by checkout platform: "shopify" always uses the selling-plan call,
                    // while "recharge" and an empty platform use the plain call for one-time buys
                    // and the recharge call when a subscription is chosen.
                    if (checkoutPlatform.isNotEmpty()) {
                        if (checkoutPlatform == "shopify") {
                            productViewModel!!.addToCartShopify(
                                variant,
                                sellingPlanId,
                                deliveryInterval,
                                price
                            )
                        } else if (checkoutPlatform == "recharge") {

                            if (subscriptionProducts == null) {
                                productViewModel!!.addToCart(
                                    variant,
                                    deliveryInterval
                                )
                                // This return ends the click handler, so one-time adds on this
                                // path do not reset the stepper or play the button animation.
                                return@setOnClickListener
                            } else {
                                productViewModel!!.addToCartRecharge(
                                    variant,
                                    subscriptionProducts,
                                    deliveryInterval
                                )
                            }
                        }
                    }

                    else {
                        if (subscriptionProducts == null) {
                            productViewModel!!.addToCart(
                                variant,
                                deliveryInterval
                            )
                            return@setOnClickListener
                        } else {
                            productViewModel!!.addToCartRecharge(
                                variant,
                                subscriptionProducts,
                                deliveryInterval
                            )
                        }

                    }
                }

                // Feedback after an add: the stepper is set back to 1, or the button shows "added"
                // and bounces.
                if (quantityStepperEnabled) {
                    binding.quantityStepper.setValue(1)
                } else {
                    animateButton()
                }
            }
        }
    }

    /**
     * Sends one product-viewed event with params built separately for Firebase and for the generic
     * sink, both tagged with the current selectedVariantId.
     */
    private fun sendAnalytics(product: ProductDetails) {
        val firebaseParams =
            AnalyticsHelper.getViewParams(product, selectedVariantId, AnalyticsType.FIREBASE)
        val genericParams =
            AnalyticsHelper.getViewParams(product, selectedVariantId, AnalyticsType.GENERIC)

        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.PRODUCT_VIEWED)
            .firebaseParams(firebaseParams)
            .genericParams(
                genericParams
            )
            .build()
            .send()
    }

    override fun onDestroy() {
        // The companion values are static, so they are cleared here so they are not applied to the
        // next product screen; the stepper listener is detached before the view is torn down.
        sellingPlanId = ""
        deliveryInterval = ""
        price = ""
        binding.quantityStepper.setQuantityStepperListener(null)
        super.onDestroy()
    }

    fun setPageBlock(appMain: AppMain){
        // The page block list only gets a layout manager and an adapter when the app data holds at
        // least one block.
        if(appMain.data.productPageBlocks!=null&&appMain.data.productPageBlocks!!.size>0){
            rvPageBlock!!.layoutManager = LinearLayoutManager(this)
            val pageBlockAdapter=PageBlockAdapter(this,appMain.data.productPageBlocks!!)
            rvPageBlock!!.adapter=pageBlockAdapter;
        }
    }
    /**
     * Binds this activity to a RealProductViewModel through a factory that only builds that class
     * and throws for any other, then wires the description view and observes product, progress and
     * error streams.
     */
    fun initViewModels(productId: String) {
        productViewModel =  ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass == RealProductViewModel::class.java) {
                        return RealProductViewModel(productId, this@ProductDetailsActivity) as T
                    }

                    // Any class other than RealProductViewModel is rejected by throwing.
                    throw NullPointerException()
                }
            }
        ).get(RealProductViewModel::class.java)

        // The description view gets the lifecycle, fragment manager and both callbacks before the
        // first product is observed, because renderProduct hands data to it straight away.
        binding.productDescription.setLifecycleOwner(this)

        binding.productDescription.setFragmentManager(supportFragmentManager)

        binding.productDescription.setVariantCallback(this)

        binding.productDescription.setSubscriptionClickListener(this)

        productViewModel!!.productLiveData().observe(
            this
        ) { productDetails ->
            renderProduct(productDetails)
            // Analytics are sent on every emission, including the ones after a pull-to-refresh.
            sendAnalytics(productDetails)
        }

        binding.viewCartBtn.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }

        productViewModel!!.progressLiveData().observe(this as LifecycleOwner,
            Observer { progress ->
                progress?.let {
                    // A null progress value leaves the refresh spinner as it is.
                    binding.swipeRefresh.isRefreshing = it.show
                }
            })

        productViewModel!!.errorErrorCallback().observe(lifecycle) { errorCallback ->
            if (errorCallback != null) {
                showDefaultErrorMessage()
            }
        }
    }

    /**
     * Shows the returns and live chat entries only when their URLs are non-empty, and opens each
     * in a Custom Tab when tapped.
     */
    private fun storeLinks(appMain:AppMain) {
        appMain.data.settings?.apply {
            // The non-null assertion means the settings must contain a returns link, even an empty
            // one, or this throws.
            if (appMain.data.settings?.storeLinks?.returns!!.isNotEmpty()) {
                binding.productDescription.returnsPolicy!!.visibility = View.VISIBLE
                binding.productDescription.returnsPolicy!!.setOnClickListener {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    openCustomTab(
                        this@ProductDetailsActivity,
                        customTabsIntent,
                        Uri.parse(appMain.data.settings?.storeLinks?.returns)
                    )
                }
            }
            if (appMain.data.settings?.support?.helpChat!!.isNotEmpty()) {
                binding.productDescription.liveChat!!.visibility = View.VISIBLE
                binding.productDescription.liveChat!!.setOnClickListener {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    openCustomTab(
                        this@ProductDetailsActivity,
                        customTabsIntent,
                        Uri.parse(appMain.data.settings?.support?.helpChat)
                    )
                }

            }
        }

    }


    /**
     * Stores the product, selects its first variant, fills the description, starts the review
     * count lookup, chooses the subscription source by checkout platform, and sets the add button
     * from availability.
     */
    private fun renderProduct(productDetails: ProductDetails) {
        this.productDetails = productDetails

        // A product with no variants leaves variant as it was, so add-to-cart then uses the
        // previous value, which is null on the first load.
        if(productDetails.variants.isNotEmpty())
        this.variant=productDetails.variants[0]

        binding.productDescription.renderProduct(productDetails, this)

        var productId = productDetails.id

        // Keeps only the text after the last '/' and trims characters up to a space; "a/b/123 "
        // becomes "123", and an id without '/' is kept whole, since lastIndexOf returns -1.
        productId = productId.substring(productId.lastIndexOf('/') + 1)
        productId=productId.trim { it <= ' ' }

       val reviewUseCase= ReviewsUseCase(ReviewsType.YOPTO)
        // The review count is fetched asynchronously, so the rating is drawn after the rest of the
        // product; errors are ignored.
        reviewUseCase.getReviewsCount(productId,{
            reviewCount: YoptoReviewCountResponse.Response.Bottomline? ->
            run {
                binding.productDescription.renderReview(reviewCount,productId,productDetails)

            }
        },{

        })
        if (checkoutPlatform.isNotEmpty()) {
            if (checkoutPlatform == "shopify") {
                // On the Shopify path the subscription options come from the product details
                // themselves, not from the subscription LiveData.
                binding.productDescription.handleShopifySubscription(this.productDetails!!)



            } else if (checkoutPlatform == "recharge") {
                productViewModel!!.productSubscriptionLiveData().observe(
                    this
                ) { products: SubscriptionProducts ->
                    renderSubscription(
                        products
                    )
                }
            }
        } else {
            productViewModel!!.productSubscriptionLiveData().observe(this
            ) { products: SubscriptionProducts -> renderSubscription(products) }

        }

        // Product-level availability sets the button here; addToCartSelectedVariant later replaces
        // it with the chosen variant's availability.
        if (productDetails.availableForSale) {
            binding.addToCart.setText(R.string.add_to_cart)
            binding.addToCart.setBackgroundResource(R.drawable.button_background_black)
            binding.addToCart.isEnabled = true
        } else {
            binding.addToCart.setText(R.string.out_of_stock)
            binding.addToCart.setBackgroundResource(R.drawable.button_background_grey)
            binding.addToCart.isEnabled = false
        }
    }


    /**
     * Passes the subscription products and the current product to the description view, which
     * draws the subscription options.
     */
    private fun renderSubscription(products: SubscriptionProducts) {
        binding.productDescription.handleSubscription(products, productDetails)
    }

    private fun showDefaultErrorMessage() {
        Snackbar.make(
            binding.root,
            R.string.default_error,
            Snackbar.LENGTH_LONG
        ).apply {
            view.setBackgroundResource(R.color.snackbar_error_background)
            show()
        }
    }

    /**
     * Changes the button to "added", plays the bounce animation, and schedules the label to change
     * back after DELAY.
     */
    private fun animateButton() {
        binding.addToCart.setText(R.string.added)
        val animation = AnimationUtils.loadAnimation(this, R.anim.bounce)

        // Use bounce interpolator with amplitude 0.1 and frequency 20
        val interpolator = MyBounceInterpolator(0.1, 20.0)
        animation.interpolator = interpolator

        binding.addToCart.startAnimation(animation)

        // A cancelled Timer cannot be scheduled again, so a new one is created; cancelling first
        // means repeated taps restart the 2 second countdown rather than stacking resets.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the label change is posted
                // back to the UI thread.
                runOnUiThread {
                    binding.addToCart.text = getString(R.string.add_to_cart)
                }
            }
        }, DELAY)
    }

    override fun getSelectedVariantPrice(
        productVariant: HashMap<String, Any>,
        selectedVariantPrice: String
    ) {
    }

    /**
     * Matches the chip selection map against the variants, comparing one option fewer than the map
     * has entries: a map of size 3 compares the first two selected options by name. If the map
     * holds Size to M and Color to Red, the first variant whose first two options are M and Red is
     * chosen. Other sizes leave variant as it is.
     */
    override fun getChipData(productVariant: HashMap<String, Any>) {
        if (productVariant.size == 2) {
            for (variant in productDetails!!.variants) {
                if (variant.selectedOptions[0].value == productVariant[variant.selectedOptions[0].name]) {
                    this.variant = variant
                    break
                }
            }
        }

        if (productVariant.size == 3) {
            for (variant in productDetails!!.variants) {
                if (variant.selectedOptions[0].value == productVariant[variant.selectedOptions[0].name]
                    && variant.selectedOptions[1].value == productVariant[variant.selectedOptions[1].name]
                ) {
                    this.variant = variant
                    break
                }
            }
        }

        // This loop does not break, so when several variants match, the last one in the list is
        // kept.
        if (productVariant.size == 4) {
            for (variant in productDetails!!.variants) {
                if (variant.selectedOptions[0].value == productVariant[variant.selectedOptions[0].name]
                    && variant.selectedOptions[1].value == productVariant[variant.selectedOptions[1].name]
                    && variant.selectedOptions[2].value == productVariant[variant.selectedOptions[2].name]
                ) {
                    this.variant = variant
                }
            }
        }

        addToCartSelectedVariant()
    }

    /**
     * The subscription is cleared before the variant state is applied and only restored afterwards
     * when the subscription was clicked; deselecting leaves it null, which makes add-to-cart use
     * the one-time path.
     */
    override fun onSubscribeClick(
        isSubscriptionClicked: Boolean,
        subscriptionProducts: SubscriptionProducts?
    ) {
        this.subscriptionProducts = null
        addToCartSelectedVariant()
        if (isSubscriptionClicked) {
            this.subscriptionProducts = subscriptionProducts
            if (subscriptionProducts != null)
            {
                // Builds the label from the first product's discount and the frequency; a 10
                // discount and a 30 frequency give "10% Savings: 30 Day". The first product is
                // cast to the subscription ProductDetails type, so an element of any other type
                // would throw.
                deliveryInterval = "${(subscriptionProducts.products[0] as com.brinovio.shopprr.domain.subscription.ProductDetails).discountAmount}% Savings: ${subscriptionProducts.frequency} Day"
            }
        }
    }

    /**
     * Moves the image slider to every image equal to the variant's image (the last match wins),
     * sets the add button from the variant's availability, and stores the variant id for analytics
     * and the options bottom sheet.
     */
    private fun addToCartSelectedVariant() {
        if (variant != null) {
            if (variant!!.image != null) {
                if (variant!!.image.isNotEmpty()) {
                    for (i in productDetails!!.images.indices) {
                        if (productDetails!!.images[i] == variant!!.image.toString()) {
                            binding.productDescription.imageSlider!!.setCurrentPagePosition(i)
                        }
                    }
                }
            }

            if (!variant!!.available) {
                binding.addToCart.setText(R.string.out_of_stock)
                binding.addToCart.setBackgroundResource(R.drawable.button_background_grey)
                binding.addToCart.isEnabled = false
            } else {
                binding.addToCart.setText(R.string.add_to_cart)
                binding.addToCart.setBackgroundResource(R.drawable.button_background_black)
                binding.addToCart.isEnabled = true
            }

            selectedVariantId = variant!!.id
        }
    }
    /**
     * Builds the ProductListViewModel with the product id, this activity and the current pdp
     * value, then starts the upsell setup.
     */
    private fun initCustomerFavoriteViewModel(productId: String){
        productListViewModel =  ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass == ProductListViewModel::class.java) {
                        return ProductListViewModel(productId,this@ProductDetailsActivity,pdp) as T
                    }

                    throw NullPointerException()
                }
            }
        ).get(ProductListViewModel::class.java)

        setupUpsell(productId)
    }

    /**
     * Reads the integrations from Room; a Rebuy upsell entry sends four separate recommendation
     * requests, otherwise the product-list view model supplies the recommended row.
     */
    private fun setupUpsell(productId: String) {
        roomAppMainUseCase.getAppMain({ (_, data): AppMain ->
            run {
                var isRebuy = false
                var apiKey: String = ""
                val integrations = data.integrations
                if (integrations != null) {
                    // Each integration destructures to category, provider and key; when several
                    // entries match, the key from the last one is used.
                    for ((category, provider, key) in integrations) {
                        if (category == "upsell" && provider == "rebuy") {
                            isRebuy = true
                            apiKey = key
                        }
                    }
                }
                if (isRebuy) {
                    val upsellUseCase =
                        UpsellUseCase(UpsellType.REBUY)
                    upsellUseCase.getRecommendations(productId, apiKey, {
                        products: List<Product> ->
                        products.let { binding.productDescription.renderProducts(
                            it, supportFragmentManager,
                            ProductDescriptionView.ProductsType.RECOMMENDED
                        ) }
                    }, {

                    })
                    upsellUseCase.getTopSellers(productId, apiKey, {
                        products: List<Product> ->
                        products.let { binding.productDescription.renderProducts(
                            it, supportFragmentManager,
                            ProductDescriptionView.ProductsType.TOP_SELLERS
                        ) }
                    }, { })
                    upsellUseCase.getSimilarProducts(productId, apiKey, {
                        products: List<Product> ->
                        products.let { binding.productDescription.renderProducts(it, supportFragmentManager, ProductDescriptionView.ProductsType.SIMILAR_PRODUCTS) }
                    }, { })
                    // Both assertions require a stored customer id, or this throws before the
                    // previously purchased request is made.
                    val customerId = PreferenceKeeper.getInstance()!!.customerId!!
                    upsellUseCase.getPreviouslyPurchased(
                        customerId, productId, apiKey, {
                            products: List<Product> ->
                            products.let { binding.productDescription.renderProducts(it, supportFragmentManager, ProductDescriptionView.ProductsType.PURCHASED) }
                        }, { })
                } else {
                    productListViewModel!!.fetchProduct(productId)
                    productListViewModel!!.items().observe(this
                    ) {
                            items -> items?.let { binding.productDescription.renderProducts(
                        it, supportFragmentManager,
                        ProductDescriptionView.ProductsType.RECOMMENDED
                    ) }
                    }
                }
            }
        }, {

        })
    }

    /**
     * Runs only with the quantity stepper enabled; it looks up a cart row whose comparison id
     * matches the current variant and subscription, and shows either the add button or the
     * stepper.
     */
    override fun onVariantSubscriptionSelected() {
        if (quantityStepperEnabled) {
            comparisonId = getComparisonId()

            cartUseCase.getAllCartProducts({ items ->
                run {
                    // Reset before the scan so a row found for an earlier selection is not reused;
                    // the first matching row is kept.
                    foundCartItem = null
                    for (item in items) {
                        if (comparisonId == item.comparisonId) {
                            foundCartItem = item
                            break
                        }
                    }

                    if(foundCartItem == null) {
                        // The non-null assertion means this throws if no product has been rendered
                        // yet.
                        if (productDetails?.isAvailableForSale!!) {
                            binding.addToCart.setText(R.string.add_to_cart)
                            binding.addToCart.setBackgroundResource(R.drawable.button_background_black)
                            binding.addToCart.isEnabled = true
                        } else {
                            binding.addToCart.setText(R.string.out_of_stock)
                            binding.addToCart.setBackgroundResource(R.drawable.button_background_grey)
                            binding.addToCart.isEnabled = false
                        }

                        binding.addToCart.visibility = View.VISIBLE
                        binding.quantityStepperParent.visibility = View.GONE
                    }else {
                        binding.addToCart.visibility = View.GONE
                        binding.quantityStepperParent.visibility = View.VISIBLE
                        // The stepper value is set on the first find and after that only when the
                        // stored quantity differs from the last row seen.
                        if (previousCartItem == null) {
                            binding.quantityStepper.setValue(foundCartItem!!.quantity)
                        } else {
                            if (previousCartItem!!.quantity != foundCartItem!!.quantity) {
                                binding.quantityStepper.setValue(foundCartItem!!.quantity)
                            }
                        }
                        previousCartItem = foundCartItem
                    }
                }
            }, { })
        }
    }

    /**
     * Joins the product id, variant id, subscription frequency and selling plan id, leaving out
     * the parts that are null; with product "p1", variant "v2", frequency 30 and an empty plan id
     * the result is "p1v230". A null product id becomes the text "null", because String?.plus
     * turns null into "null".
     */
    private fun getComparisonId(): String {
        return if (variant == null) {
            if (subscriptionProducts == null) {
                productDetails?.id + sellingPlanId
            } else {
                productDetails?.id + subscriptionProducts?.frequency + sellingPlanId
            }
        } else {
            if (subscriptionProducts == null) {
                productDetails?.id + variant?.id + sellingPlanId
            } else {
                productDetails?.id + variant?.id + subscriptionProducts?.frequency + sellingPlanId
            }
        }
    }

}
