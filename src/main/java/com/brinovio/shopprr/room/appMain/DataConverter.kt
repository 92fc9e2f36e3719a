/*
 * Room type converter that stores a DataMain in one column as Gson JSON text and rebuilds it when
 * read.
 */
package com.brinovio.shopprr.room.appMain

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataConverter {
    /**
     * One Gson instance is created on first use and shared by both conversions.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    @TypeConverter
    fun fromDataMain(value: DataMain): String {
        // The TypeToken gives Gson the DataMain type, so the read converter rebuilds the same
        // type.
        val gsonType = object : TypeToken<DataMain>() {}.type
        val json = gson.toJson(value, gsonType)

        return json
    }

    @TypeConverter
    fun toDataMain(value: String): DataMain {
        val gsonType = object : TypeToken<DataMain>() {}.type

        return gson.fromJson(value, gsonType)
    }
}
