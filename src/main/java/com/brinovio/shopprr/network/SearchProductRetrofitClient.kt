package com.brinovio.shopprr.network

import com.app.utils.PreferenceKeeper

class SearchProductRetrofitClient : NetworkClient() {
    /**
     * The !! throws NullPointerException when PreferenceKeeper has no instance or no shopUrl.
     */
    override val url: String
        get() = "https://${PreferenceKeeper.getInstance()?.shopUrl!!}/search/"

    override val headers: Map<String, String>
        get() = mapOf("Content-Type" to "application/x-www-form-urlencoded")

    val searchProductApi: SearchProductByIdApi by lazy {
        retrofitClient.create(SearchProductByIdApi::class.java)
    }

    @JvmName("searchProductApi")
    fun getSearchProductApi(): SearchProductByIdApi = searchProductApi
}
