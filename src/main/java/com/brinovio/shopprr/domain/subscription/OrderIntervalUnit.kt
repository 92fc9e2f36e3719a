/*
 * Defines three interval units with fixed string values and maps singular or plural input onto the
 * singular value.
 */
package com.brinovio.shopprr.domain.subscription

sealed class OrderIntervalUnit(val value: String) {
    object Day : OrderIntervalUnit("day")
    object Week : OrderIntervalUnit("week")
    object Month : OrderIntervalUnit("month")

    companion object {
        /**
         * Matching is exact and case-sensitive, so "weeks" returns "week", while "Weeks" or any
         * unknown string returns an empty string.
         */
        fun getType(value: String) : String {
            return when (value) {
                Day.value, "days" -> {
                    Day.value
                }

                Week.value, "weeks" -> {
                    Week.value
                }

                Month.value, "months" -> {
                    Month.value
                }

                else -> ""
            }
        }
    }
}
