package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.view.checkout.webcheckout.WebCheckoutActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionUseCase
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import timber.log.Timber

/**
 * Cart screen that fires checkout analytics, routes to delivery options and opens web checkout for
 * a cart or a checkout.
 */
class CartActivity : AppCompatActivity() {
    lateinit var binding: ActivityCartBinding
    lateinit var progressDialog: ProgressDialog
    private var cartItemList: ArrayList<CartItem> = arrayListOf()
    private var deliveryOptionList: ArrayList<String> = arrayListOf()
    private lateinit var appMain: AppMain
    private lateinit var deliveryOptionPref: SharedPreferences

    /**
     * Builds the Firebase and the generic parameters from the same cart list, so both analytics
     * sinks see the same items in one event.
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

    private fun goToWebCheckout(checkoutUrl: String, checkout: Storefront.Checkout) {
        val intent = Intent(this, WebCheckoutActivity::class.java)
        intent.putExtra("storefront_checkout", checkout)
        intent.putExtra("checkout_url", checkoutUrl)
        startActivity(intent)
        // The dialog is cancelled only after the checkout activity is started, so it stays up
        // until the hand-off.
        progressDialog.cancel()
    }

    private fun goToWebCheckout(cart: Storefront.Cart) {
        // The `!!` throws if either the keeper instance or the stored currency code is null.
        val currencyCode = PreferenceKeeper.getInstance()?.currencyCode!!
        val intent = Intent(this, WebCheckoutActivity::class.java)
        // The tracking extra is added only when the cart has a cost, so the receiver may get the
        // URL without it.
        if (cart.cost != null) {
            val totalAmount = BigDecimal(cart.cost.totalAmount.amount)
            // A missing tax amount is sent as zero. For example, a total of 25.00 with no tax
            // gives (25.00, 0).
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

    private fun applyDefaultAddress(
        checkout: Storefront.Checkout,
        completionCallback: CompletionCallback
    ) {
        var deliveryMethod = ""
        val preference = getSharedPreferences("TokenPref", MODE_PRIVATE)
        // Falls back to an empty token when none has been stored.
        val token = preference.getString("token", "")
        val query = Storefront.query { query ->
            query.customer(token)
            { customerQuery ->
                customerQuery.defaultAddress { mailingAddressQuery ->
                    mailingAddressQuery.address1().address2().country().city()
                        .zip().lastName().company().countryCodeV2()
                        .firstName().name()
                }
            }
        }
        // The result is handled on the default callback executor's handler.
        graphClient.queryGraph(query).enqueue(
            CallbackExecutors.createDefault().handler()
        ) { result: GraphCallResult<Storefront.QueryRoot> ->
            if (result is GraphCallResult.Success) {
                val defaultAddress = result.response.data?.customer?.defaultAddress
                if (defaultAddress != null) {
                    deliveryMethod = "shipping"
                }
            }
            // Runs whether the query succeeded, failed or found no default address, always with
            // the checkout passed in.
            completionCallback.onTaskCompleted(checkout)
        }
    }

    interface CompletionCallback {
        fun onTaskCompleted(checkout: Storefront.Checkout)
    }

    private fun deliveryOptionsApiCall() {
        showProgressBar()
        val douc = DeliveryOptionUseCase()
        // `&&` binds tighter than `||`, so this branch needs both flags in app data, or both names
        // in the list.
        if (appMain.data.shippingEnabled && appMain.data.pickupEnabled ||
            deliveryOptionList.contains("shipping") && deliveryOptionList.contains("pickup") ) {
            // The shipping result is saved before the delivery options screen is opened.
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
            })
        }else if (appMain.data.pickupEnabled || deliveryOptionList.contains("pickup")) {
            // Pickup alone needs no shipping fetch, so the screen opens straight away.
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
     * Stores the shipping as JSON under "shipping", replacing any earlier value.
     */
    private fun saveShipping(shipping: Shipping) {
        deliveryOptionPref.edit {
            putString("shipping", getGson().toJson(shipping))
        }
    }

    private fun showProgressBar() {
        // The progress bar and the checkout button are always shown opposite each other, so
        // checkout can't be tapped while loading.
        binding.cartBottom.progressBar.visibility = View.VISIBLE
        binding.cartBottom.webCheckout.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.cartBottom.progressBar.visibility = View.GONE
        binding.cartBottom.webCheckout.visibility = View.VISIBLE
    }

    private fun showProgressDialog() {
        // A new dialog is made on each call, and the `progressDialog` field points to the latest
        // one.
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Loading...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
    }

    companion object {

        /**
         * Adds a shipping address update for this checkout's id to the mutation, asking for user
         * errors and the gift card amounts applied.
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
