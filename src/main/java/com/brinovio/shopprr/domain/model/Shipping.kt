package com.brinovio.shopprr.domain.model

/**
 * Plain holder for shipping dates and a timezone, where only maxDate may be null.
 */
data class Shipping(
    val minDate: String,
    val maxDate: String?,
    var disabled: List<Any>,
    val timezone: String
)
