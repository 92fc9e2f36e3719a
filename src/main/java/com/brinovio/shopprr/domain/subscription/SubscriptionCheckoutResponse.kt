/*
 * Gson maps the JSON "checkout" object onto this single-field response wrapper.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionCheckoutResponse(@SerializedName("checkout") val checkout: SubscriptionResponseCheckout) {
}
