/*
 * Carries a customer id and a points amount, which Gson writes under snake_case JSON keys.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class RedeemPointsRequest(
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("points_to_spend")
    val pointsToSpend: Int
)
