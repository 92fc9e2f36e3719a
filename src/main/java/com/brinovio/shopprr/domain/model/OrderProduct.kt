package com.brinovio.shopprr.domain.model

/**
 * A product bought in an order, with that order and whether more orders follow it.
 */
data class OrderProduct(
    val product: Product,
    val order: Order,
    val hasNextPage: Boolean
)
