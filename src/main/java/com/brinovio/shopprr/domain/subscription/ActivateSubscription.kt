/*
 * Maps a subscription record from JSON through Gson, binding each snake_case key to a camelCase
 * property with @SerializedName, so Kotlin names can change without changing the wire format.
 * Every field is a String, so numbers, flags and timestamps such as price, quantity,
 * has_queued_charges and created_at arrive as text and must be parsed by the caller.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a key missing from the JSON or sent
 * as null leaves that property null despite its non-null type. For example, a reply lacking
 * cancelled_at yields a null cancelledAt, which fails only where it is used.
 */
data class ActivateSubscription(
    @SerializedName("id")
    val id: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("cancellation_reason")
    val cancellationReason: String,
    @SerializedName("cancellation_reason_comments")
    val cancellationReasonComments: String,
    @SerializedName("cancelled_at")
    val cancelledAt: String,
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("expire_after_specific_number_of_charges")
    val expireAfterSpecificNumberOfCharges: String,
    @SerializedName("has_queued_charges")
    val hasQueuedCharges: String,
    @SerializedName("max_retries_reached")
    val maxRetriesReached: String,
    @SerializedName("next_charge_scheduled_at")
    val nextChargeScheduledAt: String,
    @SerializedName("order_day_of_month")
    val orderDayOfMonth: String,
    @SerializedName("order_day_of_week")
    val orderDayOfWeek: String,
    @SerializedName("order_interval_frequency")
    val orderIntervalFrequency: String,
    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("product_title")
    val productTitle: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("recharge_product_id")
    val rechargeProductId: String,
    @SerializedName("shopify_product_id")
    val shopifyProductId: String,
    @SerializedName("shopify_variant_id")
    val shopifyVariantId: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("variant_title")
    val variantTitle: String
)
