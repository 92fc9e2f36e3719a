// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

import android.content.Context
import android.os.Handler
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.shopify.graphql.support.TopLevelResponse
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * Sends Storefront queries and mutations of one shop as GraphQL POSTs to
 * https://{shopDomain}/api/{API_VERSION}/graphql.json, with the storefront access token.
 */
class GraphClient private constructor(
    private val context: Context,
    shopDomain: String,
    private val accessToken: String,
    private val httpClient: OkHttpClient,
    private val cache: ResponseCache?,
    private val cachePolicy: HttpCachePolicy
) {
    private val endpoint = "https://$shopDomain/api/$API_VERSION/graphql.json"

    fun queryGraph(query: Storefront.QueryRootQuery): QueryGraphCall =
        object : RealGraphCall<Storefront.QueryRoot>(query.toString(), cachePolicy, { Storefront.QueryRoot(it) }),
            QueryGraphCall {}

    fun mutateGraph(mutation: Storefront.MutationQuery): MutationGraphCall =
        object : RealGraphCall<Storefront.Mutation>(
            mutation.toString(), HttpCachePolicy.Default.NETWORK_ONLY, { Storefront.Mutation(it) }
        ), MutationGraphCall {}

    private abstract inner class RealGraphCall<T>(
        private val query: String,
        private val policy: HttpCachePolicy,
        private val parse: (JsonObject) -> T
    ) : GraphCall<T> {
        @Volatile private var canceled = false
        @Volatile private var call: Call? = null

        override fun cancel() {
            canceled = true
            call?.cancel()
        }

        override fun enqueue(callbackHandler: Handler?, callback: (result: GraphCallResult<T>) -> Unit): GraphCall<T> {
            // A null handler makes this stub post the callback to the main looper, whereas the
            // SDK, given no handler, runs the callback on its own background thread.
            val handler = callbackHandler ?: Handler(context.mainLooper)
            httpClient.dispatcher.executorService.execute {
                val result = execute()
                handler.post { if (!canceled) callback(result) }
            }
            return this
        }

        private fun execute(): GraphCallResult<T> {
            val body = JsonObject().apply { addProperty("query", query) }.toString()
            val key = sha256(endpoint + body)
            return try {
                val cached = if (policy.cacheFirst) cache?.get(key, policy.expireAfterMillis) else null
                val text = cached ?: fetch(body)
                val reply = TopLevelResponse(JsonParser.parseString(text).asJsonObject)
                val data = reply.data?.let(parse)
                if (cached == null && policy.cacheFirst && data != null && reply.errors.isEmpty()) cache?.put(key, text)
                GraphCallResult.Success(GraphResponse(data, reply.errors))
            } catch (e: GraphError) {
                GraphCallResult.Failure(e)
            } catch (e: IOException) {
                GraphCallResult.Failure(GraphError.NetworkError(e.message, e))
            } catch (e: Exception) {
                GraphCallResult.Failure(GraphError.ParseError(e))
            }
        }

        private fun fetch(body: String): String {
            val request = Request.Builder()
                .url(endpoint)
                .header("X-Shopify-Storefront-Access-Token", accessToken)
                .header("Accept", "application/json")
                .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            return httpClient.newCall(request).also { call = it }.execute().use { response ->
                if (!response.isSuccessful) throw GraphError.HttpError(response.code, response.message)
                response.body!!.string()
            }
        }
    }

    /** Query replies kept as files named by a hash of the request; the oldest go once past maxSize. */
    private class ResponseCache(private val dir: File, private val maxSize: Long) {
        fun get(key: String, maxAgeMillis: Long): String? {
            val file = File(dir, key)
            if (!file.isFile || System.currentTimeMillis() - file.lastModified() > maxAgeMillis) return null
            return file.readText()
        }

        @Synchronized
        fun put(key: String, text: String) {
            dir.mkdirs()
            File(dir, key).writeText(text)
            val files = dir.listFiles().orEmpty().sortedBy { it.lastModified() }
            var size = files.sumOf { it.length() }
            for (file in files) {
                if (size <= maxSize) break
                size -= file.length()
                file.delete()
            }
        }
    }

    class Config internal constructor() {
        var httpClient: OkHttpClient? = null
        internal var cache: HttpCacheConfig? = null

        fun httpCache(cacheDir: File, configure: HttpCacheConfig.() -> Unit) {
            cache = HttpCacheConfig(cacheDir).apply(configure)
        }
    }

    class HttpCacheConfig internal constructor(internal val cacheDir: File) {
        var cacheMaxSizeBytes: Long = 10L * 1024 * 1024
        var defaultCachePolicy: HttpCachePolicy = HttpCachePolicy.Default.CACHE_FIRST
    }

    companion object {
        const val API_VERSION = "2023-07"

        fun build(context: Context, shopDomain: String, accessToken: String, configure: Config.() -> Unit): GraphClient {
            val config = Config().apply(configure)
            val cache = config.cache
            return GraphClient(
                context, shopDomain, accessToken, config.httpClient ?: OkHttpClient(),
                cache?.let { ResponseCache(File(it.cacheDir, "buy3-http-cache"), it.cacheMaxSizeBytes) },
                cache?.defaultCachePolicy ?: HttpCachePolicy.Default.NETWORK_ONLY
            )
        }

        private fun sha256(text: String) =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
