/*
 * Callback for a subscribe tap, passing a digital flag and the chosen products.
 */
package com.brinovio.shopprr.callbacks;

import com.brinovio.shopprr.domain.subscription.SubscriptionProducts;

public interface SubscriptionClickListener {

    void onSubscribeClick(boolean isDigital, SubscriptionProducts subscriptionProducts);
}
