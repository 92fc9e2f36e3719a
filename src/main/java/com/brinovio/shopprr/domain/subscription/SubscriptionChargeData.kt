/*
 * Gson model that wraps one ChargeData under the JSON key "charge".
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionChargeData(
    @SerializedName("charge")
    val charge: ChargeData
)
