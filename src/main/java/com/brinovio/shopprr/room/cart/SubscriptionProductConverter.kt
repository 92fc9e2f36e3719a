/*
 * Stores a nullable SubscriptionProducts value in a Room column as Gson JSON and rebuilds the
 * object when the column is read.
 */
package com.brinovio.shopprr.room.cart

import androidx.room.TypeConverter
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubscriptionProductConverter {
    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun fromSubscriptionProducts(value: SubscriptionProducts?): String? {
        val gsonType = object : TypeToken<SubscriptionProducts?>() {}.type
        return gson.toJson(value, gsonType)
    }

    @TypeConverter
    fun toSubscriptionProducts(value: String?): SubscriptionProducts? {
        val gsonType = object : TypeToken<SubscriptionProducts?>() {}.type
        return gson.fromJson(value, gsonType)
    }
}
