// Stand-in for the online store's predictive search (GET https://<shop>/search/suggest.json?q=&resources[type]=product):
// the store's products whose title holds q, or, for q = variants.barcode:<code>, those with a variant of that barcode.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SearchSuggestService(private val store: Store) {
    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val q = url.queryParameter("q").orEmpty().trim()
        val types = url.queryParameter("resources[type]")?.split(',') ?: listOf("product")
        val products = when {
            "product" !in types || q.isEmpty() -> emptyList()
            q.startsWith("variants.barcode:") -> q.substringAfter(':').let { code ->
                store.products.filter { p -> Store.variants(p).any { it["barcode"] == code } }
            }
            else -> store.products.filter { (it["title"] as String).contains(q, ignoreCase = true) }
        }
        val body = mapOf("resources" to mapOf("results" to mapOf("products" to products.map {
            mapOf("id" to Store.legacyId(it["id"]), "title" to it["title"], "handle" to it["handle"], "url" to "/products/${it["handle"]}")
        })))
        return MockResponse().setHeader("Content-Type", "application/json").setBody(Gson().toJson(body))
    }
}
