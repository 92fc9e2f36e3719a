package com.brinovio.shopprr.domain.model

import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * A customer order; cursor is its place in the order list.
 */
data class Order(
    val id: String,
    val orderNumber: Int,
    val totalPrice: BigDecimal,
    val currencyCode: String,
    val processedAt: DateTime,
    val financialStatus: String?,
    val fulfillmentStatus: String,
    val statusUrl: String,
    @JvmField val cursor: String
)
