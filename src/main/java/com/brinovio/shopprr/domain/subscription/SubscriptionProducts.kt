/*
 * Parcelable, Gson-mapped payload pairing a product list, read from the "products" JSON key, with
 * a frequency string.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionProducts(
    @SerializedName("products")
    val products: List<ProductDetails>,
    val frequency: String,
) : Parcelable
