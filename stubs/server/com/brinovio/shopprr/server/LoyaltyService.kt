// Stand-in for the loyalty service (Config.loyaltyUrl, the smile.io REST API): the endpoints of network/LoyaltyApi.kt,
// answered from the store's loyalty program for callers holding the shop's loyalty integration token.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

@Suppress("UNCHECKED_CAST")
class LoyaltyService(private val store: Store) {
    val host = "api.smile.io"
    private val gson = Gson()
    private val loyalty get() = store.loyalty
    private fun list(name: String) = loyalty[name] as MutableList<MutableMap<String, Any?>>
    private fun id(m: Map<String, Any?>, key: String = "id") = (m[key] as Number?)?.toInt()

    fun answer(request: RecordedRequest): MockResponse {
        val token = (store.app["Integrations"] as List<Map<String, Any?>>).first { it["type"] == "loyalty" }["token"]
        if (request.getHeader("Authorization") != "Bearer $token") return error(401, "invalid token")
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/v1/")
        val customerId = url.queryParameter("customer_id")?.toIntOrNull()
        val mine = { name: String -> list(name).filter { id(it, "customer_id") == customerId }.reversed() }
        return when {
            request.method == "GET" && path == "customers" -> reply("customers" to list("customers")
                .filter { url.queryParameter("email").let { e -> e == null || it["email"] == e } }, "metadata" to mapOf<String, Any>())
            request.method == "GET" && path == "accounts" -> reply("accounts" to listOf(loyalty["account"]))
            request.method == "GET" && path == "activity_rules" ->
                if (url.queryParameter("account_id") != id(loyalty["account"] as Map<String, Any?>).toString()) error(404, "unknown account")
                else reply("activity_rules" to list("activity_rules"))
            request.method == "GET" && path == "points_products" -> reply("points_products" to list("points_products"))
            request.method == "GET" && path == "reward_fulfillments" -> reply("reward_fulfillments" to mine("reward_fulfillments"))
            request.method == "GET" && path == "points_transactions" -> reply("points_transactions" to mine("points_transactions"))
            request.method == "GET" && path == "activities" -> reply("activities" to mine("activities"))
            request.method == "POST" && path == "activities" -> earn(body(request)["activity"] as Map<String, Any?>)
            request.method == "POST" && path.matches(Regex("points_products/\\d+/purchase")) ->
                redeem(path.split('/')[1].toInt(), body(request))
            else -> error(404, "no such endpoint")
        }
    }

    /** Records the customer's activity and adds the points of the activity rule of its type. */
    private fun earn(activity: Map<String, Any?>): MockResponse {
        val customer = customer(id(activity, "customer_id")) ?: return error(404, "unknown customer")
        val rule = list("activity_rules").firstOrNull { it["type"] == activity["token"] && it["is_enabled"] == true }
            ?: return error(422, "no activity rule for ${activity["token"]}")
        val done = mapOf("id" to nextId("activities"), "customer_id" to id(customer), "token" to activity["token"],
            "activity_type" to activity["token"], "created_at" to now())
        list("activities").add(done.toMutableMap())
        change(customer, ((rule["reward"] as Map<String, Any?>)["value"] as Number).toInt(), rule["name"] as String)
        return reply("activity" to done)
    }

    /** Spends the product's points (a variable product: the points asked for) and fulfills its reward with a new code. */
    private fun redeem(productId: Int, body: Map<String, Any?>): MockResponse {
        val product = list("points_products").firstOrNull { id(it) == productId } ?: return error(404, "unknown points product")
        val customer = customer(id(body, "customer_id")) ?: return error(404, "unknown customer")
        val spend = if (product["variable_points_step"] == null) id(product, "points_price")!! else id(body, "points_to_spend") ?: 0
        if (spend <= 0 || spend > id(customer, "points_balance")!!) return error(422, "not enough points")
        val reward = product["reward"] as Map<String, Any?>
        val fulfillmentId = nextId("reward_fulfillments")
        val fulfillment = mutableMapOf("id" to fulfillmentId, "customer_id" to id(customer), "reward_id" to id(reward),
            "name" to reward["name"], "image_url" to reward["image_url"], "code" to "REWARD-$fulfillmentId",
            "source_description" to "Spent $spend Points", "usage_instructions" to "Use this discount code at checkout.",
            "state" to "completed", "usage_status" to "unused", "created_at" to now())
        list("reward_fulfillments").add(fulfillment)
        change(customer, -spend, "Redeemed ${reward["name"]}")
        return reply("points_purchase" to mapOf("id" to fulfillmentId, "customer_id" to id(customer), "points_product_id" to productId,
            "points_spent" to spend, "fulfilled_reward" to fulfillment, "reward_fulfillment" to fulfillment, "created_at" to now()))
    }

    private fun change(customer: MutableMap<String, Any?>, points: Int, description: String) {
        val balance = id(customer, "points_balance")!! + points
        customer["points_balance"] = balance
        list("points_transactions").add(mutableMapOf("id" to nextId("points_transactions"), "customer_id" to id(customer),
            "points_change" to points, "points_amount" to balance, "description" to description, "created_at" to now()))
    }

    private fun customer(id: Int?) = list("customers").firstOrNull { id(it) == id }
    private fun nextId(name: String) = (list(name).maxOfOrNull { id(it)!! } ?: 0) + 1
    private fun now() = java.time.Instant.now().toString()
    private fun body(request: RecordedRequest) = gson.fromJson(request.body.readUtf8(), Map::class.java) as Map<String, Any?>

    private fun reply(vararg fields: Pair<String, Any?>) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(mapOf(*fields)))

    private fun error(code: Int, message: String) = reply("error" to mapOf("message" to message)).setResponseCode(code)
}
