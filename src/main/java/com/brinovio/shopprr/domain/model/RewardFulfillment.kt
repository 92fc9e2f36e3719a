/*
 * Holds one reward-fulfillment record decoded by Gson, each @SerializedName mapping a snake_case
 * JSON key onto a camelCase property; the class has no behavior beyond the data-class equals,
 * hashCode, copy and toString.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key missing from the JSON can leave a non-null property
 * holding null; properties typed Any receive whatever Gson builds for untyped JSON, such as a Map
 * for an object, a Double for a number or a String.
 */
data class RewardFulfillment(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("action_text")
    val actionText: String,
    @SerializedName("action_url")
    val actionUrl: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("distinct_id")
    val distinctId: String,
    @SerializedName("expires_at")
    val expiresAt: Any,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_expired")
    val isExpired: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("properties")
    val properties: Any,
    @SerializedName("reason_text")
    val reasonText: String,
    @SerializedName("reason_type")
    val reasonType: Any,
    @SerializedName("result_object")
    val resultObject: Any,
    @SerializedName("reward_id")
    val rewardId: Int,
    @SerializedName("reward_token")
    val rewardToken: String,
    @SerializedName("source_description")
    val sourceDescription: String,
    @SerializedName("source_type")
    val sourceType: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String?,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usage_instructions")
    val usageInstructions: String,
    @SerializedName("usage_status")
    val usageStatus: String,
    @SerializedName("used_at")
    val usedAt: Any
)
