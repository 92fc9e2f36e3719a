/*
 * Gson wrapper that reads the reply's "subscription" object into SubscriptionDetails.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class ActivateSubscriptionResponse(
    @SerializedName("subscription")
    val subscription: SubscriptionDetails
)
