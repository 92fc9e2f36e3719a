/*
 * Holds one reward record as Gson reads it from JSON or writes it back. Each property's
 * @SerializedName fixes the snake_case key it maps to, so renaming a Kotlin property leaves the
 * JSON key unchanged. Properties typed Any hold whatever Gson builds for that key's value, such as
 * a Double for a number, a String, or a map for an object. Callers must check the runtime type of
 * those properties before using them.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson usually builds this class without calling its constructor, because it has no no-argument
 * constructor. A key missing from the JSON can then leave a non-null property such as name holding
 * null, even though only description is declared nullable. Being a data class, equality and
 * hashing compare all properties.
 */
data class Reward(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("channel_id")
    val channelId: Any,
    @SerializedName("consumable_codes_available_count")
    val consumableCodesAvailableCount: Any,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customized_description_template")
    val customizedDescriptionTemplate: Any,
    @SerializedName("customized_fulfillment_action_text_template")
    val customizedFulfillmentActionTextTemplate: Any,
    @SerializedName("customized_fulfillment_action_url_template")
    val customizedFulfillmentActionUrlTemplate: Any,
    @SerializedName("customized_fulfillment_name_template")
    val customizedFulfillmentNameTemplate: Any,
    @SerializedName("customized_fulfillment_usage_instructions_template")
    val customizedFulfillmentUsageInstructionsTemplate: Any,
    @SerializedName("customized_image_url")
    val customized_image_url: Any,
    @SerializedName("customized_name_template")
    val customized_name_template: Any,
    @SerializedName("description")
    val description: String?,
    @SerializedName("expiry_interval")
    val expiryInterval: Any,
    @SerializedName("expiry_interval_count")
    val expiryIntervalCount: Any,
    @SerializedName("external_id")
    val externalId: Any,
    @SerializedName("fulfilled_rewards_count")
    val fulfilledRewardsCount: Int,
    @SerializedName("fulfillment_action_text_template")
    val fulfillmentActionTextTemplate: Any,
    @SerializedName("fulfillment_action_url_template")
    val fulfillmentActionUrlTemplate: Any,
    @SerializedName("fulfillment_name_template")
    val fulfillmentNameTemplate: String,
    @SerializedName("fulfillment_usage_instructions_template")
    val fulfillmentUsageInstructionsTemplate: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_template")
    val nameTemplate: String,
    @SerializedName("reward_fulfillments_count")
    val rewardFulfillmentsCount: Int,
    @SerializedName("supports_consumable_codes")
    val supportsConsumableCodes: Boolean,
    @SerializedName("supports_expiry")
    val supportsExpiry: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("value")
    val value: Double,
)
