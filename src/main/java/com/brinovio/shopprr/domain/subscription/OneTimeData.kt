/*
 * Holds one one-time charge record as Gson reads it from JSON, mapping each snake_case key to a
 * camelCase property.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including quantity and the timestamps, so callers parse numbers and
 * dates themselves.
 */
data class OneTimeData(
    @SerializedName("id") val id: String,
    @SerializedName("address_id") val addressId: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("next_charge_scheduled_at") val nextChargeScheduledAt: String,
    @SerializedName("product_title") val productTitle: String,
    @SerializedName("status") val status: String,
    @SerializedName("quantity") val quantity: String
)
