/*
 * Singleton that pairs Config.deliveryOptionUrl and a JSON Content-Type header with a
 * DeliveryOptionApi that is created once, on first access.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.config.Config

object DeliveryOptionRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.deliveryOptionUrl

    override val headers: Map<String, String>
        get() = mapOf("Content-Type" to "application/json")

    val deliveryOptionApi: DeliveryOptionApi by lazy {
        retrofitClient.create(DeliveryOptionApi::class.java)
    }

    @JvmName("deliveryOptionApi")
    fun getDeliveryOptionApi(): DeliveryOptionApi = deliveryOptionApi
}
