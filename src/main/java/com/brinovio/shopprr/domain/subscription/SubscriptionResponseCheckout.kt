/*
 * Holds a checkout record that Gson builds from JSON, with SerializedName mapping each snake_case
 * key to a property.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Billing, marketing, charge, timestamp, currency and discount fields are nullable, while email,
 * external checkout details, token and line items are non-null; timestamps and the marketing flag
 * stay as raw strings.
 */
data class SubscriptionResponseCheckout(
    @SerializedName("billing_address")
    val billingAddress: String?,
    @SerializedName("buyer_accepts_marketing")
    val buyerAcceptsMarketing: String?,
    @SerializedName("charge_id")
    val chargeId: String?,
    @SerializedName("completed_at")
    val completedAt: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("discount_code")
    val discountCode: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("external_checkout_id")
    val externalCheckoutId: String,
    @SerializedName("external_checkout_source")
    val externalCheckoutSource: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("line_items")
    val lineItems: List<SubscriptionRequestLineItems>
)
