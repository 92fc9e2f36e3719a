/*
 * Holds one fulfilled reward record as Gson parses it from JSON. Each property is bound to a
 * snake_case key through @SerializedName, so the Kotlin names can differ from the wire names. It
 * has no behaviour beyond what a data class generates: equality, copy and toString.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for that JSON value: a String, Double, Boolean,
 * LinkedTreeMap, ArrayList or null. Callers must check the runtime type before use; for example, a
 * JSON number 30 arrives as the Double 30.0.
 */
data class FulfilledReward(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("action_text")
    val actionText: Any,
    @SerializedName("action_url")
    val actionUrl: Any,
    @SerializedName("code")
    val code: String,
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
    val termsAndConditions: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("usage_instructions")
    val usageInstructions: String,
    @SerializedName("usage_status")
    val usageStatus: String,
    @SerializedName("used_at")
    val usedAt: Any
)
