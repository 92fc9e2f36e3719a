package com.brinovio.shopprr.util

import android.os.Handler
import android.os.Looper

/**
 * Where the GraphQL calls deliver their results: the default posts them to the main thread.
 */
class CallbackExecutors(private val handler: Handler) {

    fun handler(): Handler = handler

    companion object {
        @JvmStatic
        fun createDefault(): CallbackExecutors = CallbackExecutors(Handler(Looper.getMainLooper()))
    }
}
