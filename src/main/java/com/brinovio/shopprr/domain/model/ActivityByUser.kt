/*
 * Gson wrapper for a customer's list under the "activities" key.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Maps the "activities" array onto a list of Activity objects.
 */
data class ActivityByUser(
    @SerializedName("activities")
    val activities: List<Activity>
)
