/*
 * Describes one charge by its customer, billing and shipping addresses, email and scheduled time,
 * mapped from snake_case keys.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * The ids and scheduledAt stay strings, so no number or date parsing happens here.
 */
data class ChargeData(
    @SerializedName("id")
    val id: String,

    @SerializedName("customer_id")
    val customerId: String,

    @SerializedName("billing_address")
    val billingAddress: SubscriptionAddressData,

    @SerializedName("shipping_address")
    val shippingAddress: SubscriptionAddressData,

    @SerializedName("email")
    val email: String,

    @SerializedName("scheduled_at")
    val scheduledAt: String
)
