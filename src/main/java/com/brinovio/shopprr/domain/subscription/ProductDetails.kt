package com.brinovio.shopprr.domain.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product as the subscription service lists it, with its subscription defaults and discount
 * percentage.
 */
@Parcelize
data class ProductDetails(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("shopify_product_id")
    val shopifyProductId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("images")
    val images: Images?,
    @SerializedName("subscription_defaults")
    val subscriptionDefaults: SubscriptionDefaults,
    @SerializedName("discount_amount")
    val discountAmount: Double?,
    @SerializedName("discount_type")
    val discountType: String?
) : Parcelable
