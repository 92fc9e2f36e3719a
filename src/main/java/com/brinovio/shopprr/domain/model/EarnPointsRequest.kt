/*
 * Gson request body wrapping an EarnPointsRequestActivity under the JSON "activity" key.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class EarnPointsRequest(
    @SerializedName("activity")
    val activity: EarnPointsRequestActivity
)
