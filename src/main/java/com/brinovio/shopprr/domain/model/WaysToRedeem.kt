/*
 * Gson model holding the points products read from "points_products".
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class WaysToRedeem(
    @SerializedName("points_products")
    val pointsProducts: List<PointsProduct>
)
