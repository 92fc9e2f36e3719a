/*
 * Gson model that maps the JSON "activity" key to an Activity value.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class EarnPoints(
    @SerializedName("activity")
    val activity: Activity
)
