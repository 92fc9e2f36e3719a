package com.brinovio.shopprr.network

import com.app.utils.PreferenceKeeper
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
     * Falls back to the token saved under TokenPref when Config.recharge_token is null (after the
     * process was restarted); the !! throws NullPointerException when neither is set.
     */
    override val headers: Map<String, String>
        get() = mapOf("X-Recharge-Access-Token" to (Config.recharge_token ?: PreferenceKeeper.context
            ?.getSharedPreferences(TOKEN_SHARED_PREFERENCES, 0)?.getString(KEY_RECHARGE_TOKEN, null))!!)

    val subscriptionApi: SubscriptionApi by lazy {
        client.create(SubscriptionApi::class.java)
    }

    @JvmName("subscriptionApi")
    fun getSubscriptionApi(): SubscriptionApi = subscriptionApi
}
