package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Body of a subscription checkout. Gson leaves null fields out of the request.
 */
data class SubscriptionCheckoutRequest(
    @SerializedName("line_items")
    val lineItems: List<SubscriptionRequestLineItems>,
    @SerializedName("discount_code")
    val discountCode: String?,
    @SerializedName("email")
    val email: String?
)
