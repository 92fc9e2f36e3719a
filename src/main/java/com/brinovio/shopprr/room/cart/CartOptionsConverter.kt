/*
 * Stores a cart item's option list in one Room column as Gson JSON text and parses it back.
 */
package com.brinovio.shopprr.room.cart

import androidx.room.TypeConverter
import com.brinovio.shopprr.domain.model.CartItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CartOptionsConverter {
    private val gson: Gson by lazy { Gson() }

    @TypeConverter
    fun fromCartOptions(value: List<CartItem.Option>): String {
        // The anonymous TypeToken keeps the element type List<CartItem.Option> at runtime, so Gson
        // builds Option objects rather than generic maps.
        val gsonType = object : TypeToken<List<CartItem.Option>>() {}.type
        return gson.toJson(value, gsonType)
    }

    @TypeConverter
    fun toCartOptions(value: String): List<CartItem.Option> {
        val gsonType = object : TypeToken<List<CartItem.Option>>() {}.type
        return gson.fromJson(value, gsonType)
    }
}
