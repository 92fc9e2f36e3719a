/*
 * Gson model holding the activity rules read from "activity_rules".
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class WaysToEarn(
    @SerializedName("activity_rules")
    val activityRules: ArrayList<ActivityRule>
)
