/*
 * Keeps one lazily created instance over a private SharedPreferences file that holds a free-gift
 * product id and an oos buffer value, with a call that wipes both. setContext must run before the
 * first getInstance, because the instance reads the context only once, at creation.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.content.SharedPreferences

class EphemeralPreferenceKeeper private constructor(context: Context?) {
    private var prefs: SharedPreferences? = null

    init {
        // With a null context, prefs stays null: getters then return null and setters throw on the
        // !!.
        context?.let {
            prefs = it.getSharedPreferences(
                "com.shop2app.always99_ephemeral_preferences", Context.MODE_PRIVATE
            )
        }
    }

    var freeGiftProductId: String?
        get() = prefs?.getString("free_gift_product_id", "")
        set(freeGiftProductId) {
            val editor = prefs!!.edit()
            // The id is stored after passing through encodeProductId; a null id writes null, which
            // removes the key.
            editor.putString("free_gift_product_id",
                freeGiftProductId?.let { encodeProductId(it) }).apply()
        }

    var oosBufferValue: Int?
        get() = prefs?.getInt("oos_buffer_value", -1)
        set(oosBufferValue) {
            val editor = prefs!!.edit()
            // A null value throws here instead of clearing the key.
            editor.putInt("oos_buffer_value", oosBufferValue!!).apply()
        }

    fun clearData() {
        // Removes both keys with an asynchronous apply, and does nothing when prefs is null.
        prefs?.edit().also { editor -> editor?.clear().also { it?.apply() } }
    }

    companion object {
        private var keeper: EphemeralPreferenceKeeper? = null
        @JvmField
        var context: Context? = null

        fun getInstance(): EphemeralPreferenceKeeper {
            // The first call fixes the instance, so later setContext calls never reach it.
            if (keeper == null) {
                keeper = EphemeralPreferenceKeeper(context)
            }
            return keeper!!
        }

        fun setContext(ctx: Context) {
            context = ctx
        }
    }
}
