/*
 * Shows a web checkout inside a WebView and runs post-purchase bookkeeping once the checkout
 * reaches a thank-you page. onCreate reads the checkout objects and the URL from the launching
 * intent. It adds a source parameter to the URL, records that URL's origin and loads it with a
 * customer access-token header. The inner WebViewClient handles every navigation itself and
 * re-sends the header only to URLs with the same scheme, host and port as that origin. On a
 * thank-you URL it clears stored cart and discount state, sends an order-placed analytics event
 * and asks for loyalty points.
 */
package com.brinovio.shopprr.view.checkout.webcheckout

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.databinding.ActivityWebCheckoutBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.EarnPointsRequest
import com.brinovio.shopprr.domain.model.EarnPointsRequestActivity
import com.brinovio.shopprr.util.emptyAbandonedCart
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.cart.CheckoutTracking
import com.brinovio.shopprr.view.home.reward.LoyaltyUseCase
import com.shopify.buy3.Storefront
import com.shopify.buy3.Storefront.Checkout
import timber.log.Timber
import java.util.HashMap

class WebCheckoutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebCheckoutBinding

    /**
     * Set only when the intent carries this extra; otherwise it stays null and is only a fallback
     * for the order event.
     */
    private var checkout: CheckoutTracking? = null //used for the order event on the thank you page
    private var storefrontCheckout: Storefront.Checkout? = null //used for the order event on the thank you page
    private val cartUseCase = CartUseCase(this)
    val loyaltyUseCase = LoyaltyUseCase()
    /**
     * Set in onCreate from the tagged URL; isCheckoutOrigin returns false until then.
     */
    private var checkoutOrigin: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            this@WebCheckoutActivity.title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        // On API 33 and above the typed getSerializableExtra overload is used; older versions use
        // the untyped call plus a cast, with the same null checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (intent.getSerializableExtra(
                    EXTRAS_STOREFRONT_CHECKOUT,
                    Checkout::class.java
                ) != null
            ) {
                storefrontCheckout = intent.getSerializableExtra(
                    EXTRAS_STOREFRONT_CHECKOUT, Checkout::class.java
                )
            }
            if (intent.getSerializableExtra(EXTRAS_CHECKOUT, CheckoutTracking::class.java) != null) {
                checkout =
                    intent.getSerializableExtra(EXTRAS_CHECKOUT, CheckoutTracking::class.java)
            }
        } else {
            if (intent.getSerializableExtra(EXTRAS_STOREFRONT_CHECKOUT) != null) {
                storefrontCheckout =
                    intent.getSerializableExtra(EXTRAS_STOREFRONT_CHECKOUT) as Checkout
            }
            if (intent.getSerializableExtra(EXTRAS_CHECKOUT) != null) {
                checkout = intent.getSerializableExtra(EXTRAS_CHECKOUT) as CheckoutTracking
            }
        }
        // The launching intent must supply the checkout URL; the non-null assertion throws if it
        // is missing.
        val checkoutUrl = intent.getStringExtra(EXTRAS_CHECKOUT_URL)!!

        //create our new MyBrowser object and pass our progress bar into it
        binding.webView.webViewClient = MyBrowser(binding.progressBar, storefrontCheckout, checkout)
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val modifiedUrl = getModifiedCheckoutUrl(checkoutUrl)
        // The origin is taken from the tagged URL, which has the same scheme, host and port as the
        // raw one.
        checkoutOrigin = Uri.parse(modifiedUrl)
        binding.webView.loadUrl(modifiedUrl, headers)
    }

    private fun isCheckoutOrigin(url: String): Boolean {
        // Compares scheme, host and port only, not the path. Uri.getPort gives -1 when no port is
        // written, so a URL with an explicit :443 does not match an origin that omits it.
        val origin = checkoutOrigin ?: return false
        val target = Uri.parse(url)
        val host = target.host ?: return false
        return target.scheme.equals(origin.scheme, ignoreCase = true) &&
            host.equals(origin.host, ignoreCase = true) &&
            target.port == origin.port
    }

    /**
     * This is rebuilt on every access, so it always carries the token currently stored under
     * "token" in TokenPref, or an empty value if none is stored.
     */
    private val headers: HashMap<String, String>
        get() {
            val sharedPref = getSharedPreferences("TokenPref", MODE_PRIVATE)
            val accessToken = sharedPref.getString("token", "")
            val myHeaders = HashMap<String, String>()
            myHeaders["X-Shopify-Customer-Access-Token"] = accessToken!!
            return myHeaders
        }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * A URL ending in /c/abc becomes /c/abc?source=shop2app. One that already has ?k=v becomes
     * ?k=v&source=shop2app.
     */
    private fun getModifiedCheckoutUrl(checkoutUrl: String): String {
        return if (checkoutUrl.contains("?")) {
            "$checkoutUrl&source=shop2app"
        } else {
            "$checkoutUrl?source=shop2app"
        }
    }

    inner class MyBrowser(
        val progressBar: ProgressBar,
        val storefrontCheckout: Checkout?,
        val checkout: CheckoutTracking?
    ) : WebViewClient() {

        /**
         * Returning true means the WebView does not navigate by itself. The page is loaded here
         * first, and only then does the thank-you check run.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isCheckoutOrigin(url)) {
                view.loadUrl(url, headers)
            } else {
                view.loadUrl(url)
            }
            // The match is a plain substring test on the whole URL, query string included.
            if (url.contains("thank_you") || url.contains("r/purchase/thanks")) {
                emptyAbandonedCart()
                clearDiscountCode()
                // An event from the Storefront checkout takes precedence. The CheckoutTracking
                // event is sent only when no Storefront checkout was passed.
                if (storefrontCheckout != null) {
                    checkoutEvent(storefrontCheckout)
                } else {
                    checkoutEvent(checkout)
                }
                clearCart()
                earnOrderPoints()
            }
            return true
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Null lets the WebView fetch every resource normally.
            return null
        }

        @Override
        override fun onPageFinished(view: WebView?, url: String?) {
            // The spinner is hidden after the first finished page, and nothing in this class shows
            // it again.
            super.onPageFinished(view, url)
            //on web pages finished load, hide spinner
            progressBar.visibility = View.GONE
        }

        /**
         * Looks up customers by the stored email and credits a "shopify_order" activity to the
         * first match. If there is no match, nothing is earned. Failures at either step are only
         * logged.
         */
        private fun earnOrderPoints() {
            val sharedPref = getSharedPreferences("UserPref", MODE_PRIVATE)
            val email = sharedPref.getString("email", "")
            loyaltyUseCase.getCustomersReferralUrl(email!!, {
                //API call success
                it.customers.firstOrNull()?.let { customer ->
                loyaltyUseCase.earnPoints(EarnPointsRequest(EarnPointsRequestActivity(customer.id, "shopify_order")), {
                //API call success
            }, {
                //API call failure
                Timber.tag("WebCheckout").d(it)
            })
                }
            }, {
                //API call failure
                Timber.tag("WebCheckout").d(it)
            })
        }

        private fun clearCart() {
            cartUseCase.clearCart()
        }

        private fun checkoutEvent(checkout: Checkout) {
            val firebaseParams = AnalyticsHelper.getTrackingParams(AnalyticsType.FIREBASE, checkout)
            val genericParams = AnalyticsHelper.getTrackingParams(AnalyticsType.GENERIC, checkout)
            AnalyticsHelper.Builder(this@WebCheckoutActivity)
                .event(AnalyticsHelper.AnalyticsEventType.ORDER_PLACED)
                .firebaseParams(firebaseParams).genericParams(genericParams).build().send()
        }

        /**
         * When this is called with null, no event is sent.
         */
        private fun checkoutEvent(checkout: CheckoutTracking?) {
            if (checkout != null) {
                val firebaseParams =
                    AnalyticsHelper.getTrackingParams(AnalyticsType.FIREBASE, checkout)
                val genericParams = AnalyticsHelper.getTrackingParams(AnalyticsType.GENERIC, checkout)
                AnalyticsHelper.Builder(this@WebCheckoutActivity)
                    .event(AnalyticsHelper.AnalyticsEventType.ORDER_PLACED)
                    .firebaseParams(firebaseParams).genericParams(genericParams).build().send()
            }
        }

        /**
         * Removes every entry in DiscountPref, not only the code. apply() writes the change
         * asynchronously.
         */
        private fun clearDiscountCode() {
            val sharedPref = getSharedPreferences("DiscountPref", MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.clear()
            editor.apply()
        }

    }
}
