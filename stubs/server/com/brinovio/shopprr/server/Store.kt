// Stand-in for the data behind the services: the store's shop, collections, products, blogs and app configuration,
// held in memory and seeded from stubs/server/store.json.
package com.brinovio.shopprr.server

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("UNCHECKED_CAST")
class Store(seed: Map<String, Any?>) {
    val shop = Shop(seed["shop"] as Map<String, Any?>)
    val products = (seed["products"] as List<MutableMap<String, Any?>>).toMutableList()
    val collections = (seed["collections"] as List<MutableMap<String, Any?>>).toMutableList()
    val blogs = (seed["blogs"] as List<MutableMap<String, Any?>>).toMutableList()

    /** The app configuration as the backend keeps it: discover blocks name collections by handle. */
    val app = seed["app"] as MutableMap<String, Any?>

    /** The shop's loyalty program: its account, rules, points products and customers with their rewards and history. */
    val loyalty = seed["loyalty"] as MutableMap<String, Any?>

    /** The subscription service's data: customers, addresses, products, subscriptions, then the charges it queues. */
    val recharge = RechargeService.whole(seed["recharge"]) as MutableMap<String, Any?>

    class Shop(m: Map<String, Any?>) {
        val domain = m["domain"] as String
        val storefrontToken = m["storefrontToken"] as String
        val adminToken = m["adminToken"] as String
        val ownerEmail = m["ownerEmail"] as String
        val name = m["name"] as String
        val countryCode = m["countryCode"] as String
        val currencyCode = m["currencyCode"] as String
        val acceptedCardBrands = m["acceptedCardBrands"] as List<String>
    }

    init {
        products.forEach { p -> variants(p).forEach { it["product"] = p } }
    }

    fun product(handle: String) = products.firstOrNull { it["handle"] == handle }
    fun collection(handle: String) = collections.firstOrNull { it["handle"] == handle }
    fun articles() = blogs.flatMap { it["articles"] as List<MutableMap<String, Any?>> }

    /** Products of a collection, in the collection's own order. */
    fun productsOf(collection: Map<String, Any?>) = (collection["products"] as List<String>).mapNotNull { product(it) }

    /** Any object of the store by its global id. */
    fun node(id: String): Map<String, Any?>? =
        (products + collections + articles()).firstOrNull { it["id"] == id }

    /** Customer accounts (passwords kept as salt:sha256) and the access tokens issued to them, token to customer id. */
    val customers = (seed["customers"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()
    val tokens = mutableMapOf<String, String>()

    /** Customers' orders: each names its customer and its line items' variants with quantities. */
    val orders = (seed["orders"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()
    /** Product reviews: product_id is the product's numeric id, as the reviews service names it. */
    val reviews = (seed["reviews"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()

    fun customerByEmail(email: String?) = customers.firstOrNull { (it["email"] as String).equals(email?.trim(), ignoreCase = true) }
    fun customerByToken(token: String?) = tokens[token]?.let { id -> customers.firstOrNull { it["id"] == id } }

    /** The shops of the config's other store locations: the same catalogue under their own domain, tokens and currency. */
    val otherShops = (seed["otherShops"] as List<Map<String, Any?>>? ?: emptyList()).map(::Shop)
    fun shop(domain: String?) = (listOf(shop) + otherShops).firstOrNull { it.domain == domain }
    /** Discount codes and gift cards the shop honours, and the carts and checkouts made from the app's lines. */
    val discounts = (seed["discounts"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()
    val giftCards = (seed["giftCards"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()
    val carts = mutableListOf<MutableMap<String, Any?>>()
    val checkouts = mutableListOf<MutableMap<String, Any?>>()

    /** The discount of [code], in any letter case; it applies to a subtotal that reaches its minimum. */
    fun discountByCode(code: String) = discounts.firstOrNull { (it["code"] as String).equals(code.trim(), ignoreCase = true) }
    fun applicable(d: Map<String, Any?>, subtotal: BigDecimal) = subtotal >= BigDecimal(d["minimumSubtotal"]?.toString() ?: "0")

    /** What discount [d] takes off [subtotal]: a percentage of it, or a fixed amount up to it. */
    fun off(d: Map<String, Any?>, subtotal: BigDecimal): BigDecimal {
        val value = BigDecimal(d["value"].toString())
        return if (d["type"] == "percentage") (subtotal * value).divide(BigDecimal(100), 2, RoundingMode.HALF_UP) else value.min(subtotal)
    }

    fun variant(id: Any?) = products.flatMap(::variants).firstOrNull { it["id"] == id }

    /** The shop's metafields as the Admin API keeps them (the delivery app's settings), and the delivery app's locations. */
    val metafields = (seed["shopMetafields"] as List<MutableMap<String, Any?>>? ?: emptyList()).toMutableList()
    val delivery = seed["delivery"] as MutableMap<String, Any?>? ?: mutableMapOf()
    /** The places the maps places service finds: place_id, description, lat, lng and country code. */
    val places = seed["places"] as List<Map<String, Any?>>? ?: emptyList()

    companion object {
        fun variants(product: Map<String, Any?>) = product["variants"] as List<MutableMap<String, Any?>>
        fun quantity(variant: Map<String, Any?>) = (variant["quantity"] as Number).toInt()

        /** The numeric part of a global id: gid://shopify/Collection/101 gives 101. */
        fun legacyId(gid: Any?) = gid.toString().substringAfterLast('/').toLong()

        fun hash(password: String, salt: String = java.util.UUID.randomUUID().toString().take(8)) =
            salt + ":" + java.security.MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

        fun passwordMatches(customer: Map<String, Any?>, password: String?) =
            (customer["password"] as String).let { it == hash(password.orEmpty(), it.substringBefore(':')) }

        fun seed(): Store {
            val text = Store::class.java.getResourceAsStream("/store.json")!!.bufferedReader().use { it.readText() }
            return Store(Gson().fromJson(text, Map::class.java) as Map<String, Any?>)
        }
    }
}
