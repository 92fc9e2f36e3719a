/*
 * Gson body for posting a review. The SerializedName keys set the JSON field names, which differ
 * from several Kotlin names; for example, referenceText goes out as product_url and rating as
 * review_score.
 */
package com.brinovio.shopprr.domain.reviews

import com.google.gson.annotations.SerializedName

data class WriteReviewRequest(
    @SerializedName("appkey") val apiToken: String,
    @SerializedName("display_name") val name: String,
    @SerializedName("domain") val domainUrl: String,
    @SerializedName("email") val email: String,
    @SerializedName("product_title") val productTitle: String,
    @SerializedName("product_url") val referenceText: String,
    @SerializedName("review_content") val reviewText: String,
    @SerializedName("review_score") val rating: Float,
    @SerializedName("review_title") val summary: String,
    @SerializedName("sku") val productId: String
)
