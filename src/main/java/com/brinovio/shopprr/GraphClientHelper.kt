/*
 * Builds a new storefront GraphQL client on each request, wired to an OkHttp client that logs
 * network traffic at the build's configured level and to an on-disk HTTP cache. The companion
 * holds one helper, set by initializeGraphClient. getGraphClient reuses that helper's shop URL and
 * token when it exists, and otherwise builds a temporary helper from stored preferences. Calling
 * initializeGraphClient first avoids the !! on PreferenceKeeper's shop URL, which throws if that
 * URL is null.
 */
package com.brinovio.shopprr

import android.content.Context
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.util.Pref
import com.shopify.buy3.GraphClient
import com.shopify.buy3.HttpCachePolicy
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class GraphClientHelper private constructor(val context: Context, private val shopURL: String, private val accessToken: String) {


    /**
     * Each call creates a separate OkHttpClient and GraphClient, and all of them point their cache
     * at the same context.cacheDir.
     */
    fun createGraphClient(): GraphClient {

        val okHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(BuildConfig.OKHTTP_LOG_LEVEL))
            .build()
        return GraphClient.build(context, shopURL, accessToken) {
            httpClient = okHttpClient
            httpCache(context.cacheDir) {
                // The cap is 10 × 1024 × 1024 = 10,485,760 bytes, and cached responses are served
                // first until they are 20 minutes old.
                cacheMaxSizeBytes = 10L * 1024 * 1024 // 10 mb
                defaultCachePolicy =
                    HttpCachePolicy.Default.CACHE_FIRST.expireAfter(20, TimeUnit.MINUTES)
            }
        }
    }

    companion object {
        @Volatile
        private lateinit var instance: GraphClientHelper

        fun initializeGraphClient(
            context: Context,
            shopURL: String,
            accessToken: String
        ): GraphClientHelper {
            synchronized(this) {
                // Each call replaces the previous helper; @Volatile makes the newest one visible
                // to readers on other threads.
                instance = GraphClientHelper(context, shopURL, accessToken)
                return instance
            }
        }

        @JvmStatic
        fun getGraphClient(context: Context): GraphClient {
            // Before initialization, falls back to the shop URL the other clients read from
            // PreferenceKeeper and the token stored in Pref under "access_token".
            if (Companion::instance.isInitialized) {
                return instance.createGraphClient()
            } else {
                val pref = Pref(context)
                return GraphClientHelper(
                    context,
                    PreferenceKeeper.instance.shopUrl!!,
                    pref.getPrefString("access_token")
                ).createGraphClient()
            }
        }
    }
}
