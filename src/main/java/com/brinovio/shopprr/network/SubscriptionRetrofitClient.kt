package com.brinovio.shopprr.network

import com.brinovio.shopprr.config.Config

const val TOKEN_SHARED_PREFERENCES = "TokenPref"
const val KEY_RECHARGE_TOKEN = "RechargeToken"

class SubscriptionRetrofitClient:NetworkClient() {
    /**
     * A fixed host, unlike the other clients, which take their base URL from Config.
     */
    override val url: String
        get() = "https://api.rechargeapps.com/"

    /**
     * The !! throws NullPointerException on each read while Config.recharge_token is null.
     */
    override val headers: Map<String, String>
        get() = mapOf("X-Recharge-Access-Token" to Config.recharge_token!!)

    val subscriptionApi: SubscriptionApi by lazy {
        client.create(SubscriptionApi::class.java)
    }
}
