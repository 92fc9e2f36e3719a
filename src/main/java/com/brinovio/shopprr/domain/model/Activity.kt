package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A loyalty activity of a customer, such as "facebook_share".
 */
data class Activity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("activity_type")
    val activityType: String?,
    @SerializedName("created_at")
    val createdAt: String?
)
