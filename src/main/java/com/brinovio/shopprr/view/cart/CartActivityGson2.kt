/*
 * Supplies a new Gson instance with default settings on each call.
 */
package com.brinovio.shopprr.view.cart

import com.google.gson.Gson

internal object CartActivityGson2 :() -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
