/*
 * Completion callback that continues the checkout flow by having the activity apply gift cards to
 * the completed checkout.
 */
package com.brinovio.shopprr.view.cart

import com.shopify.buy3.Storefront

class CartActivityCreateNormalCheckout11(private val activity: CartActivity) :
    CartActivity.CompletionCallback {
    override fun onTaskCompleted(checkout: Storefront.Checkout) {
        activity.proceedWithApplyGiftCard(checkout)
    }
}
