/*
 * Request body holding the reason given for cancelling a subscription.
 */
package com.brinovio.shopprr.domain.subscription

data class SubscriptionCancellationRequest(
    val cancellation_reason: String
)
