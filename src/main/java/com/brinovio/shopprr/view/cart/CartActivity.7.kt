package com.brinovio.shopprr.view.cart

import android.app.ProgressDialog
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.cartModels.ShipingModel
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.subscription.SubscriptionCheckoutRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionRequestLineItems
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.Storefront
import java.text.SimpleDateFormat
import java.util.Calendar

class CartActivity : AppCompatActivity() {

    private var cartItemList = ArrayList<CartItem>()
    private var location: Location? = null
    private lateinit var localDelivery: LocalDelivery

    private lateinit var localDeliveryTime: MinDateSlot
    private lateinit var calendar: Calendar
    private lateinit var simpleDateFormat: SimpleDateFormat
    private lateinit var localDeliveryTimeString: String
    private lateinit var deliveryTypeString: String

    private lateinit var binding: ActivityCartBinding
    private val productSubscriptionUseCase = ProductSubscriptionUseCase()

    lateinit var progressDialog: ProgressDialog


    /**
     * Builds the checkout attributes for the chosen delivery type. Without a chosen type, only the
     * platform and app version are sent.
     */
    private fun getAttributes(): List<Storefront.AttributeInput> {
        val attributeInputs = mutableListOf<Storefront.AttributeInput>()
        // Delivery-specific attributes are only added once a delivery type has been chosen
        if (::deliveryTypeString.isInitialized) {
            // Matches against localized string resources, so deliveryTypeString must hold the
            // exact text from the same resources. A value matching no branch adds only the
            // platform and version attributes.
            when (deliveryTypeString) {
                getString(R.string.shipping) -> {
                    // Dates are written as a four-digit year, then two-digit month and day,
                    // separated by slashes.
                    simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    val referenceID = simpleDateFormat.format(calendar.time)
                    attributeInputs.add(Storefront.AttributeInput("Shipping-Date", referenceID))
                    attributeInputs.add(Storefront.AttributeInput("Checkout-Method", "shipping"))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute", "Shop2App-Android"))
                    // When PreferenceKeeper has no instance, these values are null.
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-1", PreferenceKeeper.getInstance()?.displayName))
                    attributeInputs.add(Storefront.AttributeInput("Custom-Attribute-2", PreferenceKeeper.getInstance()?.phone))
                }
                getString(R.string.local_delivery) -> {
                    simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                    attributeInputs.add(Storefront.AttributeInput("Delivery-Location-Id", localDelivery.id.toString()))
                    attributeInputs.add(Storefront.AttributeInput("Checkout-Method", "delivery"))
                    // Requires shippingData to be set before local delivery is chosen. The date is
                    // sent only when the date picker is enabled.
                    if (shippingData!!.deliveryDatePickerEnabled) {
                        val referenceID = simpleDateFormat.format(calendar.time)
                        attributeInputs.add(Storefront.AttributeInput("Delivery-Date", referenceID))
                        // Time and slot id are sent only when both pickers are enabled. Both
                        // localDeliveryTime and localDeliveryTimeString must then be initialized,
                        // or reading them throws.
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
                    // The pickup time is formatted from the same calendar as the pickup date, in
                    // 12-hour form with an AM/PM marker.
                    simpleDateFormat = SimpleDateFormat("hh:mm a")
                    if (location!!.time_picker_enabled) {
                        val referenceID = simpleDateFormat.format(calendar.time)
                        attributeInputs.add(Storefront.AttributeInput("Pickup-Time", referenceID))
                    }
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Id", location!!.id.toString()))
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Company", location!!.company_name))
                    attributeInputs.add(Storefront.AttributeInput("Pickup-Location-Address-Line-1", location!!.address_line_1))
                    // A null second address line is sent as an empty string, so the key is always
                    // present. The region below follows the same rule.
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
        // Appended on every path, after any delivery-specific attributes.
        attributeInputs.add(Storefront.AttributeInput("Shop2App-Platform", "Android"))
        attributeInputs.add(Storefront.AttributeInput("App-Version", AppUtils.getAppVersion(this)))
        return attributeInputs
    }

    /**
     * True when at least one cart item is a subscription, even if other items are not.
     */
    private fun shouldCreateSubscriptionCheckout() =
            cartItemList.isNotEmpty() && cartItemList.any { it.isSubscription }

    private fun createSubscriptionCheckout() {
        // An empty promo code field is sent as null, not as an empty string.
        val promoCode = when (TextUtils.isEmpty(binding.cartBottom.code.text.toString())) {
            false -> binding.cartBottom.code.text.toString()
            else -> null
        }
        // With an empty cart, nothing is sent and the progress dialog is left as it is.
        if (cartItemList.isNotEmpty()) {

            val lineItems = mutableListOf<SubscriptionRequestLineItems>()
            // Every cart item becomes a line item, in cart order. Non-subscription items use the
            // normal line item form.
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
                        // On failure, the progress dialog is closed before the error message is
                        // shown.
                        progressDialog.cancel()
                        Snackbar.make(binding.root, it.message!!, Snackbar.LENGTH_SHORT).show()
                    })
        }
    }

    companion object {

        /**
         * Kept in the companion object, so it is shared by all instances of this activity and
         * outlives any single one.
         */
        private var shippingData: ShipingModel? = null
    }
}
