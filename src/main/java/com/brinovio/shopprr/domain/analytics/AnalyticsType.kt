/*
 * Names the two analytics kinds, FIREBASE and GENERIC, as a closed set.
 */
package com.brinovio.shopprr.domain.analytics

enum class AnalyticsType {
    FIREBASE,
    GENERIC
}
