/*
 * Supplies the base URL and headers that NetworkClient needs to reach the shop's admin REST API.
 * Both are recomputed from PreferenceKeeper on every read, and the !! throws if the shop URL or
 * auth token is null. The Retrofit service is created once, on first access.
 */
package com.brinovio.shopprr.api

import com.app.api.IApiRequest
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.network.NetworkClient

class AdminApiNetworkClient : NetworkClient() {
    override val url: String
        get() = "https://${PreferenceKeeper.instance?.shopUrl!!}/admin/api/2023-07/"

    override val headers: Map<String, String>
        get() = mapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "X-Shopify-Access-Token" to PreferenceKeeper.instance!!.authToken!!
        )


    val adminApi: IApiRequest by lazy { retrofitClient.create(IApiRequest::class.java) }
}
