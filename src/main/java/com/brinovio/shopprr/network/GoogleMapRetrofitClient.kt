/*
 * Singleton that pairs Config.googleMapUrl and a JSON Content-Type header with one GoogleMapApi,
 * built from retrofitClient on first access and reused afterwards.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.config.Config

object GoogleMapRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.googleMapUrl

    override val headers: Map<String, String>
        get() = mapOf("Content-Type" to "application/json")

    val googleMapApi: GoogleMapApi by lazy {
        retrofitClient.create(GoogleMapApi::class.java)
    }

    @JvmName("googleMapApi")
    fun getGoogleMapApi(): GoogleMapApi = googleMapApi
}
