/*
 * Holds a customer's points spend on one product; property names match snake_case keys, so no
 * @SerializedName appears.
 */
package com.brinovio.shopprr.domain.model

data class PointsPurchase(
    val account_id: Int,
    val created_at: String,
    val customer_id: Int,
    val fulfilled_reward: FulfilledReward,
    val id: Int,
    val points_product_id: Int,
    val points_spent: Int,
    val reward_fulfillment: RewardFulfillment,
    val updated_at: String
)
