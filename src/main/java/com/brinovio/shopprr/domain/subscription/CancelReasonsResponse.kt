/*
 * Holds retention strategies, each pairing a cancellation reason with prevention text and an
 * incentive type.
 */
package com.brinovio.shopprr.domain.subscription

data class CancelReasonsResponse(
    val retention_strategies: List<RetentionStrategy>
) {
    data class RetentionStrategy(
        val cancellation_flow_type: String,
        val created_at: String,
        val discount_code: Any,
        val id: Int,
        val incentive_type: String,
        val prevention_text: String,
        val reason: String,
        val updated_at: String
    )
}
