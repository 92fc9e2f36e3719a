/*
 * Builds the same YoptoApi setup as the CDN client, but against Config.yoptoBaseUrl.
 */
package com.brinovio.shopprr.domain.reviews

import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.network.NetworkClient

object YoptoRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.yoptoBaseUrl

    override val headers: Map<String, String>
        get() = mapOf(
            "accept" to "application/json",
            "Content-Type" to "application/json"
        )

    /**
     * lazy builds the proxy once, on first read, and every later read reuses that instance.
     */
    val yoptoApi: YoptoApi by lazy {
        retrofitClient.create(YoptoApi::class.java)
    }

    @JvmName("yoptoApi")
    fun getYoptoApi(): YoptoApi = yoptoApi
}
