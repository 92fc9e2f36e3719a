package com.brinovio.shopprr.view.product.subscription

/**
 * Base checkout address, visible only within this file.
 */
private const val CHECKOUT_URL = "https://checkout.rechargeapps.com/r/checkout/"
