/*
 * Holds the bundle key for the delivery time list passed to DeliveryTimePickFragment.
 */
@file:JvmName("DeliveryDatePickFragmentKt")

package com.brinovio.shopprr.view.deliveryOption.localdelivery

const val EXTRAS_LOCAL_DELIVERY_TIME = "local_delivery_time"
