/*
 * Request body for creating a subscription, serialized with Gson; each annotation renames its
 * property to a snake_case JSON key.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Every value except quantity is a String, so callers pass dates, ids and frequencies already as
 * text.
 */
data class CreateSubscriptionRequest(
    @SerializedName("shopify_variant_id")
    val shopifyVariantId: String,
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: String,
    @SerializedName("order_interval_frequency")
    val orderIntervalFrequency: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("next_charge_scheduled_at")
    val nextChargeScheduledAt: String,
    @SerializedName("shopify_product_id")
    val shopifyProductId: String,
    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String,
    @SerializedName("quantity")
    val quantity: Int
)
