/*
 * Gson wrapper for a customer's list under points_transactions.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Maps the points_transactions array onto a list of PointsTransaction objects.
 */
data class PointsEarnHistory(
    @SerializedName("points_transactions")
    val pointsTransactions: List<PointsTransaction>
)
