/*
 * Holds one points ledger entry that Gson decodes from JSON, with each SerializedName mapping a
 * snake_case key onto its camelCase property.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * activityId, channelId and internalNote are typed Any, so Gson fills them with whatever the JSON
 * holds there, such as a string, a map, or a Double for a number.
 */
data class PointsTransaction(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("activity_id")
    val activityId: Any,
    @SerializedName("channel_id")
    val channelId: Any,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("does_cancel")
    val doesCancel: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("internal_note")
    val internalNote: Any,
    @SerializedName("is_cancelled")
    val isCancelled: Boolean,
    @SerializedName("points_amount")
    val pointsAmount: Int,
    @SerializedName("points_change")
    val pointsChange: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
