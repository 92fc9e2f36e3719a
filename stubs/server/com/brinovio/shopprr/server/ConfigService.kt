// Stand-in for the app-config backend (Config.appUrl): GET config?shop_url= answers the shop's AppMain JSON,
// built from the store's app configuration, its tokens and its collections.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

@Suppress("UNCHECKED_CAST")
class ConfigService(private val store: Store) {
    val host = "config.shopprr.test"

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (request.method != "GET" || url.encodedPath != "/config") return reply(404, "error", "no such endpoint")
        val shopUrl = url.queryParameter("shop_url")
        val shop = store.shop(shopUrl) ?: return reply(404, "error", "unknown shop: $shopUrl")
        val data = LinkedHashMap(store.app)
        data["Shop URL"] = shop.domain
        data["Access Token"] = shop.storefrontToken
        data["Admin Access Token"] = shop.adminToken
        data["Shop Owner Mail ID"] = shop.ownerEmail
        data["Blogs Enabled"] = store.blogs.isNotEmpty()
        data["Discover"] = (store.app["Discover"] as List<Map<String, Any?>>).map(::discoverBlock)
        return reply(200, "success", data)
    }

    /** A discover block with its data filled in from the store: banners and collections are named by handle. */
    private fun discoverBlock(block: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap(block)
        when (block["type"]) {
            "banner_list" -> out["data"] = (out.remove("banners") as List<Map<String, Any?>>).map { banner ->
                val c = store.collection(banner["collection"] as String)!!
                mapOf("image_src" to banner["image_src"], "scale" to banner["scale"],
                    "app_action" to mapOf("ACTION_TYPE" to "COLLECTION", "COLLECTION_ID" to Store.legacyId(c["id"]).toString(),
                        "COLLECTION_TITLE" to c["title"]))
            }
            "Featured Collection" -> out["data"] = collectionBlock(store.collection(out.remove("collection") as String)!!)
            "List of Collections" -> out["data"] =
                (out.remove("collections") as List<String>).mapNotNull { store.collection(it) }.map(::collectionBlock)
            "Collection With Products" -> out["data"] = store.collection(out.remove("collection") as String)!!
                .let { collectionBlock(it) + ("products_count" to store.productsOf(it).size) }
            "Group of Collections" -> out["data"] = (out.remove("groups") as List<Map<String, Any?>>).map { g ->
                g + ("collections" to (g["collections"] as List<String>).mapNotNull { store.collection(it) }.map(::collectionBlock))
            }
            "Featured Product" -> out["data"] = store.product(out.remove("product") as String)!!.let { p ->
                mapOf("id" to Store.legacyId(p["id"]), "title" to p["title"], "admin_graphql_api_id" to p["id"],
                    "image_src" to (p["images"] as List<String>).first(), "scale" to "1.0", "variant_count" to Store.variants(p).size)
            }
        }
        return out
    }

    private fun collectionBlock(c: Map<String, Any?>) = mapOf(
        "id" to Store.legacyId(c["id"]), "title" to c["title"], "admin_graphql_api_id" to c["id"],
        "image_src" to c["image"], "scale" to "1.0"
    )

    private fun reply(code: Int, status: String, data: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(Gson().toJson(mapOf("status" to status, "data" to data)))
}
