package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.util.CallbackExecutors
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

// The discount, gift card and pickup address mutations and the analytics call that
// follows a discount being applied.
// Members used here but declared elsewhere in the class:
//   val graphClient: GraphClient
class CartActivity : AppCompatActivity() {

    private val cartItemList = ArrayList<CartItem>()
    private var location: Location? = null

    companion object {
        private val data = HashMap<String, String>()
    }

    private lateinit var binding: ActivityCartBinding
    private lateinit var progressDialog: ProgressDialog

    /**
     * Called once a cart step succeeds, with the checkout to continue from.
     */
    interface CompletionCallback {
        fun onTaskCompleted(checkout: Storefront.Checkout)
    }

    /**
     * Appends the gift card code typed in the cart footer to the given checkout, then calls the
     * callback when there are no user errors.
     */
    private fun applyGiftCard(checkout: Storefront.Checkout, onTaskCompletedListener: CompletionCallback) {
        val codes = ArrayList<String>()
        // The list always holds exactly one entry, the current field text, even when it is empty.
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
        // The callback runs on the handler from the default executors, where it touches views and
        // the dialog.
        graphClient.mutateGraph(query).enqueue(CallbackExecutors.createDefault().handler()) { result: GraphCallResult<Storefront.Mutation> ->
            if (result is GraphCallResult.Success) {
                if (result.response.data?.checkoutGiftCardsAppend?.checkoutUserErrors!!.isEmpty()
                        .not()
                ) {
                    // The dialog is cancelled before the snackbar shows, and only the first user
                    // error is shown.
                    progressDialog.cancel()
                    Snackbar.make(
                        binding.root,
                        result.response.data?.checkoutGiftCardsAppend?.checkoutUserErrors?.get(
                            0
                        )!!.message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // The callback receives the checkout passed in, not the one returned by the
                    // mutation; the dialog stays open for the next step.
                    onTaskCompletedListener.onTaskCompleted(checkout)
                }
            } else {
                // Any result that isn't Success is treated as a Failure, and its message is shown
                // as text.
                val error = result as GraphCallResult.Failure
                val snackbar =
                    Snackbar.make(binding.root, error.error.message.toString(), Snackbar.LENGTH_SHORT)
                progressDialog.cancel()
                snackbar.show()
            }
        }
    }

    /**
     * Applies the code in the cart footer field to the checkout; on success it records analytics,
     * then calls the callback.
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
                if (result.response.data != null) {
                    val discountPayload = result.response.data?.checkoutDiscountCodeApplyV2
                    if (discountPayload != null) {
                        // A null error list counts as no errors and falls through to success.
                        if (discountPayload.checkoutUserErrors.isNullOrEmpty()
                                .not()
                        ) {
                            // Only the first user error is shown; this path uses dismiss while the
                            // failure path uses cancel.
                            progressDialog.dismiss()
                            Snackbar.make(
                                binding.root,
                                result.response.data?.checkoutDiscountCodeApplyV2?.checkoutUserErrors?.get(
                                    0
                                )!!.message,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        } else {
                            // Analytics is sent before the completion callback, so it is logged
                            // even if the callback moves on to another screen.
                            sendDiscountCodeAppliedAnalytics(cartItemList)
                            // As in the gift card path, the original checkout is handed on and the
                            // dialog is left open.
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
     * Sends the discount-applied event with parameters built separately for Firebase and the
     * generic sink.
     */
    private fun sendDiscountCodeAppliedAnalytics(cartItemList: java.util.ArrayList<CartItem>) {
        // The field is read again when the result arrives, so the logged code is whatever the
        // field holds at that moment.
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

    /**
     * Sets the checkout shipping address from the stored location and the saved name and phone.
     */
    private fun applyPickupAddress(
        checkout: Storefront.Checkout,
        onTaskCompletedListener: CompletionCallback
    ) {
        // An empty stored phone is replaced by a fixed string of ten zeros, so the address input
        // never carries an empty phone.
        val phone = if (PreferenceKeeper.instance?.phone!!.isEmpty()) {
            "0000000000"
        } else {
            PreferenceKeeper.instance?.phone!!
        }
        // Location fields that are null are passed as null, as is the whole address when the
        // location is null.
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
                    // Shipping rates are selected so the response carries them once the address is
                    // set.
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
                // Only the first user error is shown; the dialog is left as it is on this path.
                if (result.response.data?.checkoutShippingAddressUpdateV2?.checkoutUserErrors!!.isEmpty()
                        .not()
                ) {
                    Snackbar.make(
                        binding.root,
                        result.response.data?.checkoutShippingAddressUpdateV2?.checkoutUserErrors?.get(
                            0
                        )!!.message,
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // The original checkout is passed on; the rates selected above are not read
                    // here.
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
}
