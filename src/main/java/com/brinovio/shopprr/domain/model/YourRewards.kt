/*
 * Gson model holding the reward fulfillments read from "reward_fulfillments".
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class YourRewards(
    @SerializedName("reward_fulfillments")
    val rewardFulfillments: List<RewardFulfillment>
)
