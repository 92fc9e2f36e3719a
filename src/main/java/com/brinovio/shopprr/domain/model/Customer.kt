/*
 * Holds one customer record as Gson reads it from JSON. Each property is bound to a snake_case key
 * through @SerializedName, so renaming a property keeps the mapping, while editing an annotation
 * string changes which key is read.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any accept whatever JSON value appears, and Gson turns it into a generic form
 * such as a String, a Double or a map, so callers must check its runtime type before use; id and
 * points_balance are read as Int.
 */
data class Customer(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("current_vip_period_end")
    val currentVipPeriodEnd: Any,
    @SerializedName("current_vip_period_end_formatted")
    val currentVipPeriodEndFormatted: Any,
    @SerializedName("date_of_birth")
    val dateOfBirth: Any,
    @SerializedName("delta_to_next_vip_tier")
    val deltaToNextVipTier: Any,
    @SerializedName("delta_to_next_vip_tier_formatted")
    val deltaToNextVipTierFormatted: Any,
    @SerializedName("delta_to_retain_vip_tier")
    val deltaToRetainVipTier: Any,
    @SerializedName("delta_to_retain_vip_tier_formatted")
    val deltaToRetainVipTierFormatted: Any,
    @SerializedName("email")
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("next_vip_period_end")
    val nextVipPeriodEnd: Any,
    @SerializedName("next_vip_period_end_formatted")
    val nextVipPeriodEndFormatted: Any,
    @SerializedName("points_balance")
    val pointsBalance: Int,
    @SerializedName("referral_url")
    val referralUrl: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("vip_metric")
    val vipMetric: Any,
    @SerializedName("vip_milestone_description_template_field")
    val vipMilestoneDescriptionTemplateField: Any,
    @SerializedName("vip_tier_expires_at")
    val vipTierExpiresAt: Any,
    @SerializedName("vip_tier_expires_at_formatted")
    val vipTierExpiresAtFormatted: Any,
    @SerializedName("vip_tier_id")
    val vipTierId: Any
)
