/*
 * Request body that Gson serializes to set a subscription's charge and order intervals under
 * snake_case keys.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionFrequencyRequest(
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: Int,
    @SerializedName("order_interval_frequency")
    val orderIntervalFrequency: Int,
    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String,
)
