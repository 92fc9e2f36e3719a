/*
 * Turns SubscriptionDefaults into one selectable SubscriptionFrequency per interval option, all
 * sharing the defaults' unit, with only the first one preselected.
 */
package com.brinovio.shopprr.view.product.subscription

import com.brinovio.shopprr.domain.subscription.SubscriptionDefaults

data class SubscriptionFrequency(
    val frequency: String,
    val orderIntervalUnit: String,
    var isSelected: Boolean,
) {
    companion object {
        /**
         * Null options give an empty list, while a null option or a null unit throws. Options "7"
         * and "14" with unit "week" give ("7", "week", true) and ("14", "week", false).
         */
        fun getFrequencyList(subscriptionDefaults: SubscriptionDefaults): List<SubscriptionFrequency> {
            val frequencyList = mutableListOf<SubscriptionFrequency>()

            subscriptionDefaults.orderIntervalFrequencyOptions?.forEachIndexed { index, item ->
                frequencyList.add(
                    SubscriptionFrequency(
                        item!!,
                        subscriptionDefaults.orderIntervalUnit!!,
                        index == 0,
                    ),
                )
            }

            return frequencyList
        }
    }
}
