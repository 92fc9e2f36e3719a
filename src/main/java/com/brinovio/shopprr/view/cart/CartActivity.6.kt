package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Checkout
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.util.CallbackExecutors
import com.brinovio.shopprr.util.Util
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import java.util.ArrayList
import java.util.HashMap

class CartActivity : AppCompatActivity() {

    companion object {
        private var data = HashMap<String, String>()
    }

    interface CompletionCallback {
        fun onTaskCompleted(checkout: Storefront.Checkout)
    }

    lateinit var binding: ActivityCartBinding
    private var location: Location? = null
    lateinit var progressDialog: ProgressDialog
    private lateinit var zapietId: String
    private var isDeliveryOptionsEnabled = false

    private lateinit var cartItemList: ArrayList<CartItem>
    private lateinit var deliveryTypeString: String

    private fun createNormalCheckout() {
        // Items are mapped twice: CartItem to Checkout.LineItem, then Checkout.LineItem to the
        // Storefront input, keeping quantity, variant and add-on data for the second step.
        val lineItems = Util.mapItems(Util.mapItems(cartItemList) {
            Checkout.LineItem(
                it.productVariantId, it.variantTitle, it.quantity, it.price,
                it.addOnOptions, it.isRootProduct, it.sellingPlanId
            )
        }) { lineItem ->
            val lineItemObj = Storefront.CheckoutLineItemInput(lineItem.quantity, ID(lineItem.variantId))
            // The same list collects the delivery attribute and any add-on options, so a root
            // product with delivery options enabled carries "_ZapietId" first and then its
            // add-ons.
            val customAttributesList: MutableList<Storefront.AttributeInput> = mutableListOf()
            if (isDeliveryOptionsEnabled) {
                customAttributesList
                    .add(
                        Storefront.AttributeInput("_ZapietId", zapietId)
                    )
                lineItemObj.setCustomAttributes(customAttributesList)
            }

            // Setting the attributes again here means a root product always sends the full
            // combined list, even when delivery options are disabled and the earlier set never
            // ran.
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
        // Checkout-level attributes are sent only when delivery options are enabled, matching the
        // per-line "_ZapietId".
        if (isDeliveryOptionsEnabled)
            input.setCustomAttributes(getAttributes())
        // The note always comes from the input field and is sent even when the field is empty.
        input.setNote(binding.checkoutInput.text.toString())
        val checkoutQuery = Storefront.mutation { mutation ->
            mutation.checkoutCreate(input) { create ->
                create.checkout { checkout ->
                    checkout
                        .webUrl()
                        .requiresShipping()
                        .currencyCode()
                        .lineItems({
                            // The response lists at most the first 250 line items, so larger carts
                            // come back truncated in this query.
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

        graphClient.mutateGraph(checkoutQuery).enqueue(CallbackExecutors.createDefault().handler()) { result ->
            when (result) {
                is GraphCallResult.Success -> {
                    val createCheckout = result.response.data?.checkoutCreate
                    createCheckout?.checkoutUserErrors?.let { checkoutUserErrors ->
                        if (checkoutUserErrors.isNotEmpty()) {
                            progressDialog.cancel()
                            // Only the first user error is shown, even when several are returned.
                            val errors = checkoutUserErrors[0]
                            var error: String? = null
                            errors?.message?.let {
                                error = it
                            }
                            Snackbar.make(binding.root, error!!, Snackbar.LENGTH_SHORT).show()
                        } else {
                            val checkout = createCheckout.checkout
                            // Steps run in a fixed order: discount code, then gift card, then
                            // address, then web checkout. Each optional step runs only when its
                            // layout is visible, and the next step starts from the checkout it
                            // hands back.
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
                    // The progress dialog is closed on failure as well, so the screen does not
                    // stay blocked.
                    progressDialog.cancel()
                }
            }
        }
    }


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

    private fun proceedWithApplyLocation(checkout: Storefront.Checkout) {
        // With no location, the default address is applied and CHECKOUT_INITIATED is logged. The
        // pickup and delivery paths log no event here.
        if (location != null) {
            // Only "pickup" and "Pickup" match, so a delivery type such as "PICKUP" skips the
            // pickup address and goes straight to web checkout.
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


}
