/*
 * Request body that Gson serializes with the keys customer_id and token.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class EarnPointsRequestActivity(
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("token")
    val token: String
)
