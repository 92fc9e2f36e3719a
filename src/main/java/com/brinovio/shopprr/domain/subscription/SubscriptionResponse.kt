/*
 * Wraps the subscription details carried in a subscription response body.
 */
package com.brinovio.shopprr.domain.subscription

data class SubscriptionResponse(
    val subscription: SubscriptionDetails
)
