/*
 * Holds one stored payment method as Gson reads it, with card details and a nested billing
 * address.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Only billingAddress is non-nullable here, and every card and customer field may be null, so
 * callers must handle absent values.
 */
data class PaymentData(
    @SerializedName("billing_address") val billingAddress: SubscriptionAddressData,
    @SerializedName("cardholder_name") val cardholderName: String?,
    @SerializedName("card_brand") val cardBrand: String?,
    @SerializedName("card_exp_month") val cardExpMonth: String?,
    @SerializedName("card_exp_year") val cardExpYear: String?,
    @SerializedName("card_last4") val cardLast4: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("payment_type") val paymentType: String?
)
