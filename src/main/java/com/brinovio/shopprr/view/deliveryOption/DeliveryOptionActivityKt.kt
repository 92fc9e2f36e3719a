/*
 * Intent extra keys that callers use to pass a delivery choice and its context to
 * DeliveryOptionActivity, which reads each one back in onCreate.
 */
@file:JvmName("DeliveryOptionActivityKt")

package com.brinovio.shopprr.view.deliveryOption

const val EXTRAS_TYPE: String = "type"

const val EXTRAS_LOCATION_INDEX: String = "location_index"

const val EXTRAS_SELECTED_TIME_ID: String = "selected_time_id"

const val EXTRAS_CALENDAR: String = "calendar"

const val EXTRAS_LOCATION: String = "location"

const val EXTRAS_LOCAL_DELIVERY_DATETIME: String = "local_delivery_datetime"

const val EXTRAS_ZIPCODE: String = "zipcode"
