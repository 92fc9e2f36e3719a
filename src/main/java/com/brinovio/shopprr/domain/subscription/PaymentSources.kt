/*
 * Wraps the list of payment methods under the payment_sources key.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class PaymentSources(
    @SerializedName("payment_sources") val paymentSources: List<PaymentData>
)
