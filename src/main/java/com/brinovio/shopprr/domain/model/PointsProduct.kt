/*
 * Describes one points product for Gson to deserialize. Each @SerializedName maps a snake_case
 * JSON key onto a camelCase property, and the product carries its points price, its nested Reward
 * and template data for building its exchange description.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The three variable-points fields typed Any take whatever JSON value type arrives, so callers
 * must check the runtime type before doing arithmetic; variablePointsStep is the only nullable Int
 * among them.
 */
data class PointsProduct(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("default_sort_order")
    val defaultSortOrder: Long,
    @SerializedName("exchange_description")
    val exchangeDescription: String,
    @SerializedName("exchange_description_template")
    val exchangeDescriptionTemplate: String,
    @SerializedName("exchange_type")
    val exchangeType: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("points_price")
    val pointsPrice: Int,
    @SerializedName("reward")
    val reward: Reward,
    @SerializedName("reward_id")
    val rewardId: Int,
    @SerializedName("template_variables")
    val templateVariables: List<String>,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("variable_points_max")
    val variablePointsMax: Any,
    @SerializedName("variable_points_min")
    val variablePointsMin: Any,
    @SerializedName("variable_points_step")
    val variablePointsStep: Int?,
    @SerializedName("variable_points_step_reward_value")
    val variablePointsStepRewardValue: Any
)
