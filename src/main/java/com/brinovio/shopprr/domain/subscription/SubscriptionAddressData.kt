package com.brinovio.shopprr.domain.subscription

/**
 * Property names keep the snake_case response keys.
 */
data class SubscriptionAddressData(
    val first_name: String?,
    val last_name: String?,
    val company: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val zip: String?,
    val phone: String?
)
