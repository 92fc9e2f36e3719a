/*
 * Response wrapping the created subscription, exposing only its status string.
 */
package com.brinovio.shopprr.domain.subscription

data class CreateSubscriptionResponse(
    val subscription: Subscription
) {
    data class Subscription(
        val status: String)
}
