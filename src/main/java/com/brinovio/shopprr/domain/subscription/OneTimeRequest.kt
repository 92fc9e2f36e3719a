/*
 * Holds the four values that Gson writes as the JSON body of a one-time request.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Quantity and both product ids are Strings, so Gson writes them as JSON strings, not numbers.
 */
data class OneTimeRequest(
    @SerializedName("next_charge_scheduled_at")
    val nextChargeScheduledAt: String,

    @SerializedName("quantity")
    val quantity: String,

    @SerializedName("shopify_product_id")
    val shopifyProductId: String,

    @SerializedName("shopify_variant_id")
    val shopifyVariantId: String,

    )
