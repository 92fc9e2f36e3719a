@file:JvmName("CartActivityKt")

package com.brinovio.shopprr.view.cart

/**
 *  Extras key for a reward discount code
 */
const val EXTRAS_REWARD_DISCOUNT_CODE = "discountCode"
