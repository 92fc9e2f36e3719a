package com.brinovio.shopprr.domain.model

import com.shopify.buy3.Storefront

/**
 * A filter value the user picked, by its id, with the product filter it sends.
 */
data class CustomFilter(
    val id: String,
    val productFilter: Storefront.ProductFilter
)
