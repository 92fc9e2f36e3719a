/*
 * Wraps the single points_purchase object of a JSON body for Gson.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class RedeemPoints(
    @SerializedName("points_purchase")
    val pointsPurchase: PointsPurchase
)
