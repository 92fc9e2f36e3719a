package com.brinovio.shopprr.util

import android.content.Context
import android.content.SharedPreferences
import com.brinovio.shopprr.constant.AppConstants

/**
 * The app settings saved from the app configuration; a missing string reads as "" and a missing
 * flag as false.
 */
class Pref(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(AppConstants.SHOP_2_APP_PREFS, Context.MODE_PRIVATE)

    fun getPrefString(key: String): String = prefs.getString(key, "") ?: ""

    fun getPrefBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putPref(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun putPref(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
