/*
 * Three singleton states, with companion helpers that parse status text into a state and map a
 * state to a section heading.
 */
package com.brinovio.shopprr.domain.subscription

/**
 * sealed class to represent various status of subscriptions
 */
sealed class SubscriptionStatus(status: String) {
    object CANCELLED : SubscriptionStatus("CANCELLED")
    object ACTIVE : SubscriptionStatus("ACTIVE")
    object EXPIRED : SubscriptionStatus("EXPIRED")

    companion object {
        /**
         * Matching ignores case, so "Active" gives ACTIVE; any unknown text, such as "paused",
         * falls back to EXPIRED.
         */
        fun getStatus(status: String) = when (status.lowercase()) {
            "active" -> ACTIVE

            "cancelled" -> CANCELLED

            "expired" -> EXPIRED

            else -> EXPIRED
        }

        /**
         * The sealed hierarchy makes this when exhaustive, so it needs no else branch.
         */
        fun getHeader(subscriptionStatus: SubscriptionStatus) = when (subscriptionStatus) {
            SubscriptionStatus.ACTIVE -> "Active Subscriptions"

            SubscriptionStatus.CANCELLED -> "Inactive Subscriptions"

            SubscriptionStatus.EXPIRED -> "Expired Subscriptions"
        }

    }

}
