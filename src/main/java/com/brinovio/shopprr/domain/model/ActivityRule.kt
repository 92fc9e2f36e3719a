/*
 * Holds one activity rule record as parsed from JSON by Gson, with each property bound to a
 * snake_case key through @SerializedName. The nested rule definition and reward objects are parsed
 * into their own model types. Properties typed Any take whatever Gson builds for the raw JSON
 * value, such as a map for an object, a Double for a number or a String. Callers must check the
 * runtime type before using them.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals and hashCode compare every constructor property, including the
 * Any-typed ones. For customized_details, both "customized_details" and "customizedDetails" are
 * accepted as keys. If both keys appear, Gson keeps the one it reads last.
 */
data class ActivityRule(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("action_text")
    val actionText: String?,
    @SerializedName("activity_rule_definition")
    val activityRuleDefinition: ActivityRuleDefinition,
    @SerializedName("activity_rule_definition_id")
    val activityRuleDefinitionId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName(value = "customized_details", alternate = ["customizedDetails"])
    val customized_details: Any,
    @SerializedName("customized_fulfill_reason_text_template")
    val customizedFulfillReasonTextTemplate: Any,
    @SerializedName("customized_image_url")
    val customizedImageUrl: Any,
    @SerializedName("customized_name")
    val customizedName: Any,
    @SerializedName("customized_value_description_template")
    val customizedValueDescriptionTemplate: Any,
    @SerializedName("default_sort_order")
    val defaultSortOrder: Double,
    @SerializedName("details")
    val details: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_discontinued")
    val isDiscontinued: Boolean,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("max")
    val max: Any,
    @SerializedName("min")
    val min: Any,
    @SerializedName("multiplier")
    val multiplier: Any,
    @SerializedName("name")
    val name: String,
    @SerializedName("reward")
    val reward: Reward,
    @SerializedName("reward_program_id")
    val rewardProgramId: Int,
    @SerializedName("reward_value_type")
    val rewardValueType: String,
    @SerializedName("rewarded_count")
    val rewardedCount: Int,
    @SerializedName("share_url")
    val shareUrl: String,
    @SerializedName("like_url")
    val likeUrl: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("step")
    val step: Any,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("value_description")
    val valueDescription: String,
    @SerializedName("value_description_template")
    val valueDescriptionTemplate: String
)
