// Stand-in for the Recharge subscriptions API (https://api.rechargeapps.com/, X-Recharge-Access-Token): customers,
// addresses, payment sources, subscriptions, charges (skip, unskip, next charge date), one-times, products, retention
// strategies, the shop's checkout platform and checkouts, answered from the store's "recharge" data. Also stands in for the
// shop's Admin products.json (products by ids, with their variants), which the subscription upsell reads.
package com.brinovio.shopprr.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Suppress("UNCHECKED_CAST")
class RechargeService(private val store: Store) {
    val host = "api.rechargeapps.com"
    private val gson = GsonBuilder().serializeNulls().create()
    private val data = store.recharge
    private val customers = data["customers"] as List<Obj>
    private val addresses = data["addresses"] as List<Obj>
    private val products = data["products"] as List<Obj>
    private val subscriptions = data["subscriptions"] as MutableList<MutableMap<String, Any?>>
    private val charges = data.getOrPut("charges") { mutableListOf<Obj>() } as MutableList<MutableMap<String, Any?>>
    private val onetimes = data.getOrPut("onetimes") { mutableListOf<Obj>() } as MutableList<MutableMap<String, Any?>>
    private val checkouts = data.getOrPut("checkouts") { mutableListOf<Obj>() } as MutableList<Obj>
    private var nextId = 9900L

    init {
        subscriptions.forEach { s ->
            s["next_charge_scheduled_at"] = date(LocalDate.now().plusDays(num(s.remove("next_charge_in_days"))))
            s["created_at"] = date(LocalDateTime.now().minusMonths(3)); s["updated_at"] = s["created_at"]
            if (s["status"] == "ACTIVE") queue(s)
        }
    }

    fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("X-Recharge-Access-Token") != data["token"]) return reply(401, mapOf("errors" to "unauthorized"))
        val url = request.requestUrl!!
        val p = url.pathSegments.filter { it.isNotEmpty() }
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it).asJsonObject }
        fun q(name: String) = url.queryParameter(name)
        return when ("${request.method} ${p.getOrNull(0)}/${if (p.size > 1) "{id}" else ""}${p.drop(2).joinToString("/", "/").trimEnd('/')}") {
            "GET shop/" -> reply(200, mapOf("store" to mapOf("checkout_platform" to data["checkout_platform"])))
            "GET customers/" -> reply(200, mapOf("customers" to customers.filter { it["shopify_customer_id"] == q("shopify_customer_id") }))
            "GET customers/{id}/addresses" -> reply(200, mapOf("addresses" to addresses.filter { id(it["customer_id"]) == p[1] }))
            "GET customers/{id}/payment_sources" -> reply(200, mapOf("payment_sources" to
                (data["payment_sources"] as List<Obj>).filter { id(it["customer_id"]) == p[1] }))
            "GET subscriptions/" -> {
                // Only the subscriptions of the customer whose shopify_customer_id equals the
                // parameter are listed, so leaving the parameter out lists none unless a customer
                // lacks that field. Any other filter, such as status, is ignored. Recharge
                // differs: it lists all the store's subscriptions when no filter is given and
                // honours its other filters.
                val customer = customers.firstOrNull { it["shopify_customer_id"] == q("shopify_customer_id") }
                reply(200, mapOf("subscriptions" to subscriptions.filter { customer != null && it["customer_id"] == customer["id"] }.map { view(it) }))
            }
            "POST subscriptions/" -> {
                val a = addresses.firstOrNull { id(it["id"]) == body!!.get("address_id").asString } ?: return reply(422, mapOf("errors" to "unknown address"))
                val s = line(body!!, a, "ACTIVE") ?: return reply(422, mapOf("errors" to "unknown variant"))
                s["order_interval_unit"] = body.get("order_interval_unit").asString
                s["order_interval_frequency"] = body.get("order_interval_frequency").asLong
                s["charge_interval_frequency"] = body.get("charge_interval_frequency").asLong
                subscriptions += s
                queue(s)
                reply(200, mapOf("subscription" to view(s)))
            }
            "GET subscriptions/{id}" -> subscription(p[1])?.let { reply(200, mapOf("subscription" to view(it))) } ?: notFound()
            "PUT subscriptions/{id}" -> subscription(p[1])?.let { s ->
                body!!.entrySet().forEach { (k, v) -> s[k] = if (k == "order_interval_unit") v.asString else v.asLong }
                s["updated_at"] = date(LocalDateTime.now())
                charges.filter { it["status"] != "SKIPPED" }.forEach { c -> items(c).filter { it["subscription_id"] == s["id"] }.forEach { it["quantity"] = s["quantity"] }; total(c) }
                reply(200, mapOf("subscription" to view(s)))
            } ?: notFound()
            "POST subscriptions/{id}/cancel" -> subscription(p[1])?.let { s ->
                val reason = body?.get("cancellation_reason")?.asString
                if (reason.isNullOrEmpty()) return reply(422, mapOf("errors" to mapOf("cancellation_reason" to "required")))
                s["status"] = "CANCELLED"; s["cancellation_reason"] = reason; s["cancelled_at"] = date(LocalDateTime.now())
                drop(s["id"])
                reply(200, mapOf("subscription" to view(s)))
            } ?: notFound()
            "POST subscriptions/{id}/activate" -> subscription(p[1])?.let { s ->
                if (s["status"] == "ACTIVE") return reply(422, mapOf("errors" to "subscription is already active"))
                s["status"] = "ACTIVE"; s["cancelled_at"] = null; s["cancellation_reason"] = null
                if (parse(s["next_charge_scheduled_at"]).isBefore(LocalDateTime.now())) s["next_charge_scheduled_at"] = date(LocalDate.now().plusDays(1))
                queue(s)
                reply(200, mapOf("subscription" to view(s)))
            } ?: notFound()
            "GET charges/" -> {
                var list = charges.toList()
                q("subscription_id")?.let { sid -> list = list.filter { c -> items(c).any { id(it["subscription_id"]) == sid } } }
                q("customer_id")?.let { cid -> list = list.filter { id(it["customer_id"]) == cid } }
                q("status")?.let { st -> list = list.filter { it["status"] in st.split(',') } }
                if (q("sort_by") == "charge_date-asc") list = list.sortedBy { it["scheduled_at"] as String }
                reply(200, mapOf("charges" to list.take(q("limit")?.toInt() ?: 50)))
            }
            "POST charges/{id}/skip" -> charge(p[1])?.let { c ->
                val ids = idsOf(body!!)
                val skipped = split(c, ids)
                skipped["status"] = "SKIPPED"
                ids.distinct().mapNotNull { subscription(it) }.forEach { s ->
                    s["next_charge_scheduled_at"] = date(later(parse(c["scheduled_at"]), s))
                    queue(s)
                }
                reply(200, mapOf("charge" to skipped))
            } ?: notFound()
            "POST charges/{id}/unskip" -> charge(p[1])?.let { c ->
                c["status"] = "QUEUED"
                idsOf(body!!).mapNotNull { subscription(it) }.toSet().forEach { s ->
                    drop(s["id"], except = c); s["next_charge_scheduled_at"] = c["scheduled_at"]
                }
                reply(200, mapOf("charge" to c))
            } ?: notFound()
            "POST charges/{id}/change_next_charge_date" -> charge(p[1])?.let { c ->
                val day = LocalDate.parse(body!!.get("next_charge_date").asString.take(10))
                if (day.isBefore(LocalDate.now())) return reply(422, mapOf("errors" to "date in the past"))
                c["scheduled_at"] = date(day)
                items(c).forEach { i -> subscription(id(i["subscription_id"]))?.set("next_charge_scheduled_at", c["scheduled_at"]) }
                reply(200, mapOf("charge" to c))
            } ?: notFound()
            "POST addresses/{id}/onetimes" -> addresses.firstOrNull { id(it["id"]) == p[1] }?.let { a ->
                val o = line(body!!, a, "ONETIME") ?: return reply(422, mapOf("errors" to "unknown variant"))
                onetimes += o
                queue(o)
                reply(200, mapOf("onetime" to view(o)))
            } ?: notFound()
            "DELETE onetimes/{id}" -> onetimes.firstOrNull { id(it["id"]) == p[1] }?.let { o ->
                onetimes.remove(o); drop(o["id"]); MockResponse().setResponseCode(204)
            } ?: notFound()
            "GET products/" -> {
                val list = q("shopify_product_id")?.let { pid -> products.filter { it["shopify_product_id"] == pid.substringAfterLast('/') } } ?: products
                val limit = q("limit")?.toInt() ?: 50
                reply(200, mapOf("products" to list.drop(((q("page")?.toInt() ?: 1) - 1) * limit).take(limit).map { product(it) }))
            }
            "POST checkouts/" -> checkout(body!!)
            "GET retention_strategies/" -> reply(200, mapOf("retention_strategies" to data["retention_strategies"]))
            else -> notFound()
        }
    }

    /** Admin products.json: the shop's products of the ids asked, with the fields asked (variants). */
    fun adminProducts(request: RecordedRequest): MockResponse {
        if (request.getHeader("X-Shopify-Access-Token") != store.shop.adminToken) return reply(401, mapOf("errors" to "[API] Invalid API key or access token"))
        val url = request.requestUrl!!
        val ids = url.queryParameter("ids")?.split(',')?.map { it.trim().substringAfterLast('/') }
        val fields = url.queryParameter("fields")?.split(',')?.map { it.trim() }
        return reply(200, mapOf("products" to store.products.filter { ids == null || Store.legacyId(it["id"]).toString() in ids }.map { p ->
            val id = Store.legacyId(p["id"])
            mapOf("id" to id, "title" to p["title"], "handle" to p["handle"], "variants" to Store.variants(p).map { v ->
                mapOf("id" to Store.legacyId(v["id"]), "product_id" to id, "title" to v["title"], "price" to v["price"])
            }).filterKeys { fields == null || it in fields || it == "id" }
        }))
    }

    /** A subscription or one-time of the shop's variant the request names, at [a], before it is queued. */
    private fun line(body: JsonObject, a: Obj, status: String): MutableMap<String, Any?>? {
        val v = variant(body.get("shopify_variant_id").asString) ?: return null
        val product = v["product"] as Obj
        val off = products.firstOrNull { it["shopify_product_id"] == body.get("shopify_product_id").asString }
            ?.takeIf { status != "ONETIME" }?.let { num(it["discount_amount"]) } ?: 0
        val now = date(LocalDateTime.now())
        return mutableMapOf("id" to ++nextId, "address_id" to a["id"], "customer_id" to a["customer_id"], "status" to status,
            "email" to customers.first { it["id"] == a["customer_id"] }["email"], "created_at" to now, "updated_at" to now,
            "next_charge_scheduled_at" to date(LocalDate.parse(body.get("next_charge_scheduled_at").asString.take(10))),
            "shopify_product_id" to body.get("shopify_product_id").asString, "shopify_variant_id" to body.get("shopify_variant_id").asString,
            "product_title" to product["title"], "variant_title" to v["title"], "quantity" to body.get("quantity").asLong,
            "price" to "%.2f".format((v["price"] as String).toDouble() * (100 - off) / 100))
    }

    /**
     * A checkout of the request's lines at the shop's prices (a subscription line takes its Recharge product's discount),
     * less its discount code; a line of an unknown variant, no quantity or an incomplete interval, or an unknown code, is refused.
     */
    private fun checkout(body: JsonObject): MockResponse {
        val lines = body.getAsJsonArray("line_items").map { it.asJsonObject }.map { l ->
            fun f(name: String) = l.get(name)?.takeUnless { it.isJsonNull }?.asString
            val v = variant(f("variant_id"))?.takeIf { Store.legacyId((it["product"] as Obj)["id"]).toString() == f("product_id") }
                ?: return reply(422, mapOf("errors" to mapOf("line_items" to "unknown variant ${f("variant_id")}")))
            val quantity = f("quantity")?.toIntOrNull() ?: 0
            if (quantity <= 0) return reply(422, mapOf("errors" to mapOf("line_items" to "quantity must be greater than 0")))
            val interval = listOf("charge_interval_frequency", "order_interval_frequency", "order_interval_unit").associateWith { f(it) }
            val subscribed = interval.values.any { it != null }
            val plan = products.firstOrNull { it["shopify_product_id"] == f("product_id") }.takeIf { subscribed }
            if (subscribed && (plan == null || interval["order_interval_unit"] !in listOf("day", "week", "month") ||
                    listOf("charge_interval_frequency", "order_interval_frequency").any { (interval[it]?.toIntOrNull() ?: 0) <= 0 }))
                return reply(422, mapOf("errors" to mapOf("line_items" to "invalid subscription interval for variant ${f("variant_id")}")))
            mapOf("product_id" to num(f("product_id")), "variant_id" to num(f("variant_id")), "quantity" to quantity,
                "charge_interval_frequency" to interval["charge_interval_frequency"]?.toInt(), "order_interval_frequency" to interval["order_interval_frequency"]?.toInt(),
                "order_interval_unit" to interval["order_interval_unit"], "title" to (v["product"] as Obj)["title"], "variant_title" to v["title"],
                "price" to "%.2f".format((v["price"] as String).toDouble() * (100 - (plan?.let { num(it["discount_amount"]) } ?: 0)) / 100))
        }
        val subtotal = lines.sumOf { BigDecimal(it["price"] as String) * BigDecimal(it["quantity"] as Int) }
        val code = body.get("discount_code")?.takeUnless { it.isJsonNull }?.asString
        val d = code?.let { c -> store.discountByCode(c)?.takeIf { store.applicable(it, subtotal) }
            ?: return reply(422, mapOf("errors" to mapOf("discount_code" to "invalid discount code"))) }
        val off = d?.let { store.off(it, subtotal) } ?: BigDecimal.ZERO
        val c = mapOf("token" to java.util.UUID.randomUUID().toString().replace("-", ""), "line_items" to lines, "discount_code" to d?.get("code"),
            "email" to body.get("email")?.takeUnless { it.isJsonNull }?.asString, "currency" to store.shop.currencyCode, "created_at" to date(LocalDateTime.now()),
            "completed_at" to null, "charge_id" to null, "billing_address" to null, "buyer_accepts_marketing" to null,
            "external_checkout_id" to null, "external_checkout_source" to null, "subtotal_price" to "%.2f".format(subtotal), "total_price" to "%.2f".format(subtotal - off))
        checkouts += c
        return reply(200, mapOf("checkout" to c))
    }

    /** Adds the subscription (or one-time) to the queued charge of its address and date, or queues a new one. */
    private fun queue(s: Map<String, Any?>) {
        val at = s["next_charge_scheduled_at"]
        val c = charges.firstOrNull { it["address_id"] == s["address_id"] && it["scheduled_at"] == at && it["status"] == "QUEUED" }
            ?: mutableMapOf<String, Any?>().also { c ->
                val a = addresses.first { it["id"] == s["address_id"] }
                c += mapOf("id" to ++nextId, "address_id" to a["id"], "customer_id" to a["customer_id"], "status" to "QUEUED", "scheduled_at" to at,
                    "email" to customers.first { it["id"] == a["customer_id"] }["email"], "billing_address" to a, "shipping_address" to a,
                    "shipping_lines" to listOf(mapOf("code" to "Standard", "title" to "Standard", "price" to 0.0)), "total_tax" to 0.0,
                    "line_items" to mutableListOf<Obj>())
                charges += c
            }
        val image = (variant(s["shopify_variant_id"])?.get("image") ?: "") as String
        (c["line_items"] as MutableList<Obj>) += mapOf("subscription_id" to s["id"], "title" to s["product_title"],
            "variant_title" to s["variant_title"], "quantity" to s["quantity"], "price" to s["price"], "shopify_product_id" to s["shopify_product_id"],
            "shopify_variant_id" to s["shopify_variant_id"], "type" to if (s["status"] == "ONETIME") "ONETIME" else "SUBSCRIPTION",
            "images" to images(image)).toMutableMap()
        total(c)
    }

    /** Takes the subscription out of the queued charges, dropping charges left empty. */
    private fun drop(subscriptionId: Any?, except: Obj? = null) {
        charges.filter { it["status"] == "QUEUED" && it !== except }.forEach { c ->
            (c["line_items"] as MutableList<Obj>).removeAll { it["subscription_id"] == subscriptionId }
            if (items(c).isEmpty()) charges.remove(c) else total(c)
        }
    }

    /** The part of the charge holding the subscriptions [ids]: the charge itself, or a new charge split off it. */
    private fun split(c: MutableMap<String, Any?>, ids: List<String>): MutableMap<String, Any?> {
        val (mine, rest) = items(c).partition { id(it["subscription_id"]) in ids }
        if (rest.isEmpty()) return c
        c["line_items"] = rest.toMutableList(); total(c)
        return c.toMutableMap().also { it["id"] = ++nextId; it["line_items"] = mine.toMutableList(); total(it); charges += it }
    }

    /**
     * total_price is always the same sum as subtotal_price here, and total_tax and the shipping
     * price are fixed at zero when the charge is queued. Recharge differs: a charge's total adds
     * its tax and shipping and takes off its discounts.
     */
    private fun total(c: MutableMap<String, Any?>) {
        val sum = items(c).sumOf { (it["price"] as String).toDouble() * num(it["quantity"]) }
        c["subtotal_price"] = "%.2f".format(sum); c["total_price"] = "%.2f".format(sum)
    }

    private fun later(d: LocalDateTime, s: Obj): LocalDateTime {
        val n = num(s["order_interval_frequency"])
        return when (s["order_interval_unit"]) { "day" -> d.plusDays(n); "week" -> d.plusWeeks(n); else -> d.plusMonths(n) }
    }

    private fun view(s: Obj) = s + ("has_queued_charges" to
        if (charges.any { c -> c["status"] == "QUEUED" && items(c).any { it["subscription_id"] == s["id"] } }) 1 else 0)

    /** A Recharge product as the shop's product shows it. */
    private fun product(r: Obj): Obj {
        val p = store.products.first { Store.legacyId(it["id"]).toString() == r["shopify_product_id"] }
        return r + mapOf("product_id" to r["shopify_product_id"], "title" to p["title"], "images" to images((p["images"] as List<String>).first()))
    }

    private fun images(url: String) = mapOf("original" to url, "large" to url, "medium" to url, "small" to url)
    private fun idsOf(body: JsonObject) = body.get("subscription_ids")?.asJsonArray?.map { it.asString }
        ?: listOf(body.get("subscription_id").asString)

    private fun items(c: Obj) = c["line_items"] as List<MutableMap<String, Any?>>
    private fun subscription(id: String) = (subscriptions + onetimes).firstOrNull { id(it["id"]) == id }
    private fun charge(id: String) = charges.firstOrNull { id(it["id"]) == id }
    private fun variant(id: Any?) = store.products.flatMap { Store.variants(it) }.firstOrNull { Store.legacyId(it["id"]).toString() == id }
    private fun id(v: Any?) = if (v is Number) v.toLong().toString() else v.toString()
    private fun num(v: Any?) = if (v is Number) v.toLong() else v.toString().toLong()
    private fun date(d: LocalDate) = date(d.atStartOfDay())
    private fun date(d: LocalDateTime) = d.withNano(0).format(FORMAT)
    private fun parse(v: Any?) = LocalDateTime.parse(v as String, FORMAT)
    private fun notFound() = reply(404, mapOf("errors" to "not found"))
    private fun reply(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    companion object {
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        /** JSON numbers read as whole doubles become longs, as Recharge's ids and counts are. */
        fun whole(v: Any?): Any? = when (v) {
            is Double -> if (v % 1.0 == 0.0) v.toLong() else v
            is Map<*, *> -> v.mapValuesTo(LinkedHashMap()) { whole(it.value) }
            is List<*> -> v.mapTo(ArrayList()) { whole(it) }
            else -> v
        }
    }
}
