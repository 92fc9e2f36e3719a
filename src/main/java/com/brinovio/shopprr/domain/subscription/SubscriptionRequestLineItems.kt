/*
 * Builds the JSON body for one cart line, using the snake_case names Gson maps to, either as a
 * recurring subscription or as a one-time purchase. Both factory methods take the product and
 * variant ids from the text after the last slash of the cart's id strings and parse them as
 * BigInteger. Only the subscription path fills the interval fields, and both paths keep the
 * default shipping, tax and fulfillment values.
 */
package com.brinovio.shopprr.domain.subscription

import com.brinovio.shopprr.domain.model.CartItem
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Locale

/**
 * Subscription request line item object
 */
data class SubscriptionRequestLineItems(
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: Int?,

    @SerializedName("order_interval_frequency")
    val orderIntervalFrequency: Int?,

    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String?,

    @SerializedName("product_id")
    val productId: BigInteger,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("variant_id")
    val variantId: BigInteger,

    @SerializedName("cutoff_day_of_month")
    val cutoffDayOfMonth: Int? = null,

    @SerializedName("cutoff_day_of_week")
    val cutoffDayOfWeek: Int? = null,

    @SerializedName("order_day_of_month")
    val orderDayOfMonth: Int? = null,

    @SerializedName("order_day_of_week")
    val orderDayOfWeek: Int? = null,

    @SerializedName("expire_after_specific_number_of_charges")
    val expire: Int? = null,

    @SerializedName("fulfillment_service")
    val fulfillmentService: String = "manual",

    @SerializedName("requires_shipping")
    val requiresShipping: Boolean = true,

    @SerializedName("taxable")
    val taxable: Boolean = true

) {
    companion object {

        /**
         * Throws unless cartItem.subscriptionProducts is non-null, its products list is non-empty
         * and the first product's order interval unit is non-null. One frequency value fills both
         * the charge and order intervals, and the unit is lowercased with the device locale before
         * OrderIntervalUnit.getType maps it.
         */
        fun createSubscriptionRequestLineItems(cartItem: CartItem): SubscriptionRequestLineItems =
            SubscriptionRequestLineItems(
                chargeIntervalFrequency = cartItem.subscriptionProducts!!.frequency.toInt(),
                orderIntervalFrequency = cartItem.subscriptionProducts!!.frequency.toInt(),
                orderIntervalUnit = OrderIntervalUnit.getType(
                    cartItem.subscriptionProducts!!.products[0]
                        .subscriptionDefaults.orderIntervalUnit
                        ?.lowercase(Locale.getDefault())!!
                ),
                productId = BigInteger(decodeValue(cartItem.productId)),
                quantity = cartItem.quantity,
                variantId = BigInteger(decodeValue(cartItem.productVariantId))
            )

        /**
         * A one-time item leaves all three interval fields null.
         */
        fun createNormalRequestLineItems(cartItem: CartItem): SubscriptionRequestLineItems =
            SubscriptionRequestLineItems(
                chargeIntervalFrequency = null,
                orderIntervalFrequency = null,
                orderIntervalUnit = null,
                productId = BigInteger(decodeValue(cartItem.productId)),
                quantity = cartItem.quantity,
                variantId = BigInteger(decodeValue(cartItem.productVariantId))
            )

        private fun decodeValue(globalId: String): String {
            // For example, "a/b/123" gives "123", and a string with no slash comes back whole. A
            // non-numeric result makes the BigInteger constructor throw NumberFormatException.
            val id = globalId.substringAfterLast("/")
            return id
        }
    }
}
