/*
 * Request body naming the subscription to charge, serialized with Gson.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class ChargeRequest(
    @SerializedName("subscription_id")
    val subscriptionId: String)
