// Stand-in for the upsell service (Rebuy, at Config.rebuyUrl): recommended, top-selling, similar and previously
// purchased products for the given products, computed from the store's catalogue and checked against the key of the
// shop's upsell integration.
package com.brinovio.shopprr.server

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

@Suppress("UNCHECKED_CAST")
class UpsellService(private val store: Store) {
    val host = "rebuyengine.com"
    private val gson = GsonBuilder().serializeNulls().create()

    private val key get() = (store.app["Integrations"] as List<Map<String, Any?>>)
        .lastOrNull { it["type"] == "upsell" && it["name"] == "rebuy" }?.get("token")

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/api/v1/products/")
        if (request.method != "GET" || path !in setOf("recommended", "top_sellers", "similar_products", "purchased")) return reply(404, "Not found")
        if (key == null || url.queryParameter("key") != key) return reply(401, "Invalid key")
        val ids = url.queryParameter("shopify_product_ids").orEmpty().split(',').filter { it.isNotBlank() }.map { Store.legacyId(it.trim()) }
        val given = store.products.filter { Store.legacyId(it["id"]) in ids }
        val others = store.products.filter { it !in given && Store.variants(it).any { v -> Store.quantity(v) > 0 } }
        val products = when (path) {
            "recommended" -> others.filter { p -> given.any { g -> g["productType"] == p["productType"] || tags(g).any(tags(p)::contains) } }
            // Ranked by the units each product has sold (its variants' `sold`), best first.
            "top_sellers" -> others.sortedByDescending { p -> Store.variants(p).sumOf { (it["sold"] as Number?)?.toInt() ?: 0 } }
            "similar_products" -> others.filter { p -> given.any { it["productType"] == p["productType"] } }
            else -> {
                val customer = url.queryParameter("shopify_customer_id")?.takeIf { it.isNotBlank() }
                    ?.let { id -> store.customers.firstOrNull { Store.legacyId(it["id"]) == Store.legacyId(id) } }
                val bought = (customer?.get("orders") as List<Map<String, Any?>>?).orEmpty()
                    .flatMap { (it["lineItems"] as List<Map<String, Any?>>?).orEmpty() }.map { it["productId"] }
                store.products.filter { it["id"] in bought }
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(mapOf("data" to products.map { p ->
            mapOf("admin_graphql_api_id" to p["id"], "title" to p["title"], "image" to mapOf("src" to (p["images"] as List<String>).firstOrNull()),
                "variants" to Store.variants(p).map { v ->
                    mapOf("admin_graphql_api_id" to v["id"], "title" to v["title"], "price" to v["price"], "compare_at_price" to v["compareAtPrice"])
                })
        })))
    }

    private fun tags(p: Map<String, Any?>) = p["tags"] as List<String>
    private fun reply(code: Int, message: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(mapOf("error" to message)))
}
