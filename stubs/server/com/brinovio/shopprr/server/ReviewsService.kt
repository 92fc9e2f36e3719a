// Stand-in for the reviews service (Yotpo, at Config.yoptoBaseUrl and Config.yoptoCdnBaseUrl): a product's reviews
// newest first and paged, its bottomline (average score and count) and writing a review, over the store's reviews.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

@Suppress("UNCHECKED_CAST")
class ReviewsService(private val store: Store) {
    companion object {
        val HOSTS = setOf("api.yotpo.com", "api-cdn.yotpo.com")
    }

    private val gson = Gson()

    /** The app key of the shop's reviews integration. */
    private val appKey get() = (store.app["Integrations"] as List<Map<String, Any?>>).first { it["type"] == "reviews" }["token"]

    fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments
        return when {
            // GET v1/widget/{app key}/products/{product id}/reviews.json?page=&per_page=&sort=date&direction=desc
            request.method == "GET" && path.size == 6 && path[1] == "widget" && path[5] == "reviews.json" -> {
                if (path[2] != appKey) return reply(401, status(401, "Unauthorized"))
                // In this stub the sort parameter is ignored and reviews always go by created_at,
                // newest first unless direction is asc. Yotpo can also sort them by score or by
                // votes.
                val all = of(path[4]).sortedBy { it["created_at"] as String }
                    .let { if (url.queryParameter("direction") == "asc") it else it.reversed() }
                val page = url.queryParameter("page")?.toInt() ?: 1
                val perPage = url.queryParameter("per_page")?.toInt() ?: 5
                reply(200, mapOf("status" to status(200, "OK"), "response" to mapOf(
                    "pagination" to mapOf("page" to page, "per_page" to perPage, "total" to all.size),
                    "bottomline" to mapOf("total_review" to all.size, "average_score" to average(all)),
                    "reviews" to all.drop((page - 1) * perPage).take(perPage).map { r ->
                        mapOf("id" to r["id"], "score" to r["score"], "title" to r["title"], "content" to r["content"],
                            "created_at" to r["created_at"], "user" to mapOf("display_name" to r["display_name"]))
                    })))
            }
            // GET products/{app key}/{product id}/bottomline
            request.method == "GET" && path.size == 4 && path[0] == "products" && path[3] == "bottomline" -> {
                if (path[1] != appKey) return reply(401, status(401, "Unauthorized"))
                val all = of(path[2])
                reply(200, mapOf("status" to status(200, "OK"),
                    "response" to mapOf("bottomline" to mapOf("average_score" to average(all), "total_reviews" to all.size))))
            }
            // POST v1/widget/reviews with the review, the app key and the product's id as sku
            request.method == "POST" && url.encodedPath == "/v1/widget/reviews" -> {
                val body = gson.fromJson(request.body.readUtf8(), Map::class.java) as Map<String, Any?>
                val score = (body["review_score"] as Number?)?.toInt() ?: 0
                val missing = listOf("display_name", "email", "review_title", "review_content", "sku").filter { (body[it] as String?).isNullOrBlank() }
                when {
                    body["appkey"] != appKey -> reply(401, status(401, "Unauthorized"))
                    missing.isNotEmpty() || score !in 1..5 -> reply(422, status(422, "Missing or invalid: " + (missing + "review_score".takeIf { score !in 1..5 }).filterNotNull()))
                    else -> {
                        store.reviews += mutableMapOf("id" to (store.reviews.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1,
                            "product_id" to body["sku"], "score" to score, "title" to body["review_title"], "content" to body["review_content"],
                            "display_name" to body["display_name"], "email" to body["email"], "created_at" to java.time.Instant.now().toString())
                        reply(200, mapOf("code" to 200, "message" to "ok", "creation_request_id" to java.util.UUID.randomUUID().toString(), "image_upload_token" to ""))
                    }
                }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun of(productId: String) = store.reviews.filter { it["product_id"] == productId }
    private fun average(reviews: List<Map<String, Any?>>) = if (reviews.isEmpty()) 0.0 else reviews.map { (it["score"] as Number).toDouble() }.average()
    private fun status(code: Int, message: String) = mapOf("code" to code, "message" to message)
    private fun reply(code: Int, body: Any) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
