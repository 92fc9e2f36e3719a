/*
 * Singleton that sets NetworkClient's base URL from Config and a form Content-Type header, then
 * lazily builds one AppMainApi from retrofitClient.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.config.Config

object AppMainRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.appUrl

    override val headers: Map<String, String>
        get() = mapOf("Content-Type" to "application/x-www-form-urlencoded")

    val appMainApi: AppMainApi by lazy {
        retrofitClient.create(AppMainApi::class.java)
    }

    @JvmName("appMainApi")
    fun getAppMainApi(): AppMainApi = appMainApi
}
