/*
 * Hosts the checkout page in a WebView that loads every URL passed to shouldOverrideUrlLoading
 * itself instead of handing it to another app. Each such URL is checked for "thank_you". A match
 * runs orderPlaced, which wipes the local cart state and then looks up the customer by the saved
 * email to credit points. The progress bar hides when a page finishes loading, and up navigation
 * just closes the screen.
 */
package com.brinovio.shopprr.view.checkout.webcheckout

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.brinovio.shopprr.databinding.ActivityWebCheckoutBinding
import com.brinovio.shopprr.domain.model.EarnPointsRequest
import com.brinovio.shopprr.domain.model.EarnPointsRequestActivity
import com.brinovio.shopprr.util.emptyAbandonedCart
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.home.reward.LoyaltyUseCase
import timber.log.Timber

/**
 * Pays the cart with Shop Pay: opens the cart permalink given in "checkout_url" in a web view.
 * When the store's thank-you page opens, the order is done: the cart, the abandoned-cart tags and
 * the discount code are cleared and the order earns loyalty points, as after a web checkout.
 */
class ShopPayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebCheckoutBinding
    private val cartUseCase = CartUseCase(this)
    private val loyaltyUseCase = LoyaltyUseCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            this@ShopPayActivity.title = ""
            setDisplayHomeAsUpEnabled(true)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true after loading here keeps navigation inside this WebView; the
                // thank-you check runs as the navigation starts, not when the page finishes.
                view.loadUrl(url)
                if (url.contains("thank_you")) orderPlaced()
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Without the checkout_url extra the !! throws and the activity fails to start.
        binding.webView.loadUrl(intent.getStringExtra(EXTRAS_CHECKOUT_URL)!!)
    }

    private fun orderPlaced() {
        emptyAbandonedCart()
        // Clears every key in DiscountPref, not only the applied code.
        getSharedPreferences("DiscountPref", MODE_PRIVATE).edit().clear().apply()
        cartUseCase.clearCart()
        // The empty default means a missing email is sent to the lookup as an empty string.
        val email = getSharedPreferences("UserPref", MODE_PRIVATE).getString("email", "")
        // Points go only to the first customer the lookup returns. With no match nothing is
        // earned, and either call failing is just logged.
        loyaltyUseCase.getCustomersReferralUrl(email!!, {
            it.customers.firstOrNull()?.let { customer ->
                loyaltyUseCase.earnPoints(
                    EarnPointsRequest(EarnPointsRequestActivity(customer.id, "shopify_order")),
                    {}, { Timber.tag("ShopPay").d(it) })
            }
        }, { Timber.tag("ShopPay").d(it) })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
