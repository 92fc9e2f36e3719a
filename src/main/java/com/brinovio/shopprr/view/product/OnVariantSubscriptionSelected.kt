/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.brinovio.shopprr.view.product

interface OnVariantSubscriptionSelected {

    fun onVariantSubscriptionSelected()

}
