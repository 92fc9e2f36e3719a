// Stand-in for the shop's Admin REST API (https://<shop>/admin/api/2023-07/, X-Shopify-Access-Token): a customer's
// addresses listed, updated and made default, on the same customers and addresses the Storefront API serves.
package com.brinovio.shopprr.server

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class AdminService(private val store: Store) {
    private val gson = GsonBuilder().serializeNulls().create()

    fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("X-Shopify-Access-Token") != store.shop.adminToken) return reply(401, "errors" to "[API] Invalid API key or access token")
        val path = request.requestUrl!!.encodedPath.substringAfter("/admin/api/2023-07/")
        val match = Regex("customers/(\\d+)/addresses(?:/(\\d+))?(/default)?\\.json").matchEntire(path) ?: return notFound()
        val (customerId, addressId, default) = match.destructured
        val customer = store.customers.firstOrNull { Store.legacyId(it["id"]) == customerId.toLong() } ?: return notFound()
        val addresses = customer["addresses"] as MutableList<MutableMap<String, Any?>>
        if (addressId.isEmpty()) {
            return if (request.method == "GET") reply(200, "addresses" to addresses.map { rest(customer, it) }) else notFound()
        }
        val address = addresses.firstOrNull { Store.legacyId(it["id"]) == addressId.toLong() }
        if (address == null || request.method != "PUT") return notFound()
        if (default.isNotEmpty()) {
            addresses.remove(address)
            addresses.add(0, address)
        } else {
            val body = gson.fromJson(request.body.readUtf8(), Map::class.java)["address"] as Map<String, Any?>
            val changed = address + FIELDS.filterKeys { it in body }.map { (rest, own) -> own to body[rest] }
            val errors = errors(changed)
            if (errors.isNotEmpty()) return reply(422, "errors" to errors.associate { (field, message) -> REST[field] to listOf(message) })
            if (changed["province"] != address["province"]) address["provinceCode"] = null
            address.putAll(changed + ("countryCodeV2" to countryCode(changed["country"])))
        }
        return reply(200, "customer_address" to rest(customer, address))
    }

    /** An address in the Admin API's form: snake_case names, numeric ids, the default flag. */
    private fun rest(customer: Obj, a: Obj) = FIELDS.mapValues { (_, own) -> a[own] } + mapOf(
        "id" to Store.legacyId(a["id"]), "customer_id" to Store.legacyId(customer["id"]),
        "name" to "${a["firstName"] ?: ""} ${a["lastName"] ?: ""}".trim(), "province_code" to a["provinceCode"],
        "country_code" to a["countryCodeV2"], "country_name" to a["country"],
        "default" to ((customer["addresses"] as List<Obj>).firstOrNull() === a)
    )

    private fun notFound() = reply(404, "errors" to "Not Found")

    private fun reply(code: Int, vararg fields: Pair<String, Any?>) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(mapOf(*fields)))

    companion object {
        /** The Admin API's names of the address fields, to the names the store (and the Storefront API) keeps them by. */
        private val FIELDS = mapOf("first_name" to "firstName", "last_name" to "lastName", "company" to "company", "address1" to "address1",
            "address2" to "address2", "city" to "city", "province" to "province", "country" to "country", "zip" to "zip", "phone" to "phone")
        private val REST = FIELDS.entries.associate { (rest, own) -> own to rest }

        /** The ISO code of a country named in English, or null. */
        fun countryCode(name: Any?) = Locale.getISOCountries().firstOrNull { Locale("", it).getDisplayCountry(Locale.ENGLISH).equals(name?.toString()?.trim(), true) }

        /** What is wrong with an address, as field and message: a required field blank, or a country not known. */
        fun errors(a: Obj): List<Pair<String, String>> {
            val blank = listOf("address1", "city", "country", "zip").filter { a[it]?.toString().isNullOrBlank() }.map { it to "can't be blank" }
            return blank.ifEmpty { if (countryCode(a["country"]) == null) listOf("country" to "is not a valid country") else emptyList() }
        }
    }
}
