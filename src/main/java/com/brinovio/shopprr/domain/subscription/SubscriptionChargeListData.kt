/*
 * Gson model that wraps a list of ChargeData under the key "charges".
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionChargeListData(
    @SerializedName("charges")
    val charges: List<ChargeData>
)
