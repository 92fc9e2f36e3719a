/*
 * Singleton NetworkClient whose url is Config.rebuyUrl and whose headers ask for JSON; RebuyApi is
 * built from the inherited retrofitClient on first access.
 */
package com.brinovio.shopprr.domain.upsell

import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.network.NetworkClient

object RebuyRetrofitClient : NetworkClient() {

    val rebuyApi: RebuyApi by lazy {
        retrofitClient.create(RebuyApi::class.java)
    }

    override val url: String get() {
        return Config.rebuyUrl
    }

    override val headers: Map<String, String> get() {
        return mapOf("accept" to "application/json")
    }

}
