package com.brinovio.shopprr.view.cart

import java.io.Serializable
import java.math.BigDecimal

/**
 * Currency, total and tax of a checkout.
 */
data class CheckoutTracking(val currency: String, val total: BigDecimal, val tax: BigDecimal) : Serializable
