package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Gson maps frequency by its property name; only products has an explicit key.
 */
data class SubscriptionProducts(
    @SerializedName("products")
    val products: List<ProductDetails>,
    val frequency: String,
)
