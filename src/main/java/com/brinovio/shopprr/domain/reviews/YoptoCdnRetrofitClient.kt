/*
 * Supplies one shared YoptoApi proxy aimed at Config.yoptoCdnBaseUrl, with JSON accept and
 * Content-Type headers passed to the NetworkClient base.
 */
package com.brinovio.shopprr.domain.reviews

import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.network.NetworkClient

object YoptoCdnRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.yoptoCdnBaseUrl

    override val headers: Map<String, String>
        get() = mapOf(
            "accept" to "application/json",
            "Content-Type" to "application/json"
        )

    val yoptoApi: YoptoApi by lazy {
        retrofitClient.create(YoptoApi::class.java)
    }

    /**
     * JvmName avoids a JVM signature clash with the property's own getYoptoApi getter.
     */
    @JvmName("yoptoApi")
    fun getYoptoApi(): YoptoApi = yoptoApi
}
