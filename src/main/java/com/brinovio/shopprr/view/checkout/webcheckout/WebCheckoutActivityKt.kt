/*
 * Intent extra keys that the launcher and WebCheckoutActivity's onCreate share.
 */
@file:JvmName("WebCheckoutActivityKt")

package com.brinovio.shopprr.view.checkout.webcheckout

const val EXTRAS_STOREFRONT_CHECKOUT = "storefront_checkout"
const val EXTRAS_CHECKOUT = "checkout"
const val EXTRAS_CHECKOUT_URL = "checkout_url"
