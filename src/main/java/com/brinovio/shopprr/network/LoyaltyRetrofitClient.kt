/*
 * Singleton whose headers add a bearer token from Config.loyaltyToken and a fixed client header to
 * the form Content-Type. The getter rebuilds the map on every read.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.config.Config

object LoyaltyRetrofitClient : NetworkClient() {
    override val url: String
        get() = Config.loyaltyUrl

    override val headers: Map<String, String>
        get() = mapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "Authorization" to "Bearer ${Config.loyaltyToken}",
            "Smile-Client" to "smile-admin"
        )

    val loyaltyApi: LoyaltyApi by lazy {
        retrofitClient.create(LoyaltyApi::class.java)
    }

    @JvmName("loyaltyApi")
    fun getLoyaltyApi(): LoyaltyApi = loyaltyApi
}
