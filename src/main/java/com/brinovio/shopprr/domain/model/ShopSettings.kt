/*
 * Shop name with its country and currency codes as plain strings.
 */
package com.brinovio.shopprr.domain.model

data class ShopSettings(
    val name: String,
    val countryCode: String,
    val currencyCode: String
)
