// Stand-in for the shop's Storefront GraphQL API (POST https://<shop>/api/2023-07/graphql.json): executes the app's
// queries with graphql-java over stubs/server/storefront.graphqls, with data fetchers over the store.
package com.brinovio.shopprr.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.Base64

typealias Obj = Map<String, Any?>

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class StorefrontService(private val store: Store) {
    private val gson = GsonBuilder().serializeNulls().create()

    private val graphQL: GraphQL by lazy {
        val schema = StorefrontService::class.java.getResourceAsStream("/storefront.graphqls")!!.bufferedReader().use { it.readText() }
        val wiring = RuntimeWiring.newRuntimeWiring().apply {
            listOf("DateTime", "Decimal", "HTML", "URL", "JSON").forEach { scalar(text(it)) }
            type("QueryRoot") { t ->
                t.dataFetcher("shop") {
                    val s = it.graphQlContext.get<Store.Shop>("shop")
                    mapOf("name" to s.name, "paymentSettings" to mapOf(
                        "acceptedCardBrands" to s.acceptedCardBrands, "countryCode" to s.countryCode, "currencyCode" to s.currencyCode))
                }
                // Only products, collections and articles are found by id here. The Storefront
                // API's node resolves any object with a global id, such as a variant.
                t.dataFetcher("node") { store.node(it.getArgument("id")!!) }
                t.dataFetcher("products") { env -> search(env.getArgument("query")).let { connection(it, env, mapOf("filters" to filters(it))) } }
                // Recommendations here are the other products sharing the product type or a tag,
                // in catalogue order, not the Storefront API's own recommendation results. An
                // unknown id gives null.
                t.dataFetcher("productRecommendations") { env ->
                    store.node(env.getArgument("productId")!!)?.let { p ->
                        store.products.filter { it !== p && (it["productType"] == p["productType"] || tags(it).any(tags(p)::contains)) }
                    }
                }
            }
            type(TypeRuntimeWiring.newTypeWiring("Node").typeResolver { env ->
                env.schema.getObjectType(env.getObject<Obj>()["id"].toString().split('/')[3])
            })
            // Every price adjustment resolves as a percentage here. In the Storefront API it can
            // also be a fixed amount off or a fixed price.
            type(TypeRuntimeWiring.newTypeWiring("SellingPlanPriceAdjustmentValue").typeResolver { env ->
                env.schema.getObjectType("SellingPlanPercentagePriceAdjustment")
            })
            type("Collection") { t ->
                t.dataFetcher("products") { env ->
                    val all = store.productsOf(env.getSource<Obj>()!!)
                    var products = all
                    val filters = env.getArgument<List<Obj>>("filters").orEmpty()
                    products = products.filter { p -> filters.groupBy { it.keys.first() }.values.all { g -> g.any { matches(p, it) } } }
                    // BEST_SELLING and other unlisted keys keep the collection's own order here,
                    // rather than ranking products by sales as the Storefront API does.
                    products = when (env.getArgument<String>("sortKey")) {
                        "TITLE" -> products.sortedBy { it["title"] as String }
                        "PRICE" -> products.sortedBy { minPrice(it) }
                        "CREATED" -> products.sortedBy { it["createdAt"] as String }
                        "ID" -> products.sortedBy { Store.legacyId(it["id"]) }
                        else -> products
                    }
                    if (env.getArgument<Boolean>("reverse") == true) products = products.reversed()
                    connection(products, env, mapOf("filters" to filters(all)))
                }
            }
            type("Product") { t ->
                t.dataFetcher("description") { stripHtml(it.getSource<Obj>()!!["descriptionHtml"]) }
                t.dataFetcher("availableForSale") { available(it.getSource()!!) }
                t.dataFetcher("totalInventory") { Store.variants(it.getSource()!!).sumOf(Store::quantity) }
                t.dataFetcher("images") { env -> connection((env.getSource<Obj>()!!["images"] as List<String>).map(::image), env) }
                t.dataFetcher("metafields", metafields)
                t.dataFetcher("sellingPlanGroups") { env -> connection(env.getSource<Obj>()!!["sellingPlanGroups"] as List<Any?>, env) }
                t.dataFetcher("variants") { env -> connection(Store.variants(env.getSource()!!), env) }
                t.dataFetcher("variantBySelectedOptions") { env ->
                    val wanted = env.getArgument<List<Obj>>("selectedOptions")!!.map { it["name"] to it["value"] }.toSet()
                    Store.variants(env.getSource()!!).firstOrNull { v -> options(v).map { it["name"] to it["value"] }.toSet() == wanted }
                }
            }
            type("ProductVariant") { t ->
                t.dataFetcher("availableForSale") { Store.quantity(it.getSource()!!) > 0 }
                t.dataFetcher("price") { money(it, it.getSource<Obj>()!!["price"]) }
                t.dataFetcher("compareAtPrice") { money(it, it.getSource<Obj>()!!["compareAtPrice"]) }
                t.dataFetcher("image") { (it.getSource<Obj>()!!["image"] as String?)?.let(::image) }
                t.dataFetcher("metafields", metafields)
            }
            type("SellingPlanGroup") { t ->
                t.dataFetcher("sellingPlans") { env -> connection(env.getSource<Obj>()!!["sellingPlans"] as List<Any?>, env) }
            }
            type("SellingPlanPriceAdjustment") { t -> t.dataFetcher("adjustmentValue") { it.getSource<Obj>() } }
            type("Article") { t ->
                t.dataFetcher("content") { stripHtml(it.getSource<Obj>()!!["contentHtml"]) }
                t.dataFetcher("image") { (it.getSource<Obj>()!!["image"] as String?)?.let(::image) }
                // The path always names the blog news, whichever blog holds the article. The
                // Storefront API gives the URL under the article's own blog.
                t.dataFetcher("onlineStoreUrl") { "https://${store.shop.domain}/blogs/news/${it.getSource<Obj>()!!["handle"]}" }
                t.dataFetcher("authorV2") { env ->
                    (env.getSource<Obj>()!!["author"] as String?)?.let { name ->
                        mapOf("name" to name, "firstName" to name.substringBefore(' '), "lastName" to name.substringAfter(' ', ""))
                    }
                }
            }
            customers(this)
            addressesOrdersArticles(this)
            StorefrontCheckouts(store).wire(this)
        }.build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(schema), wiring)).build()
    }

    fun answer(request: RecordedRequest): MockResponse {
        val json = MockResponse().setHeader("Content-Type", "application/json")
        val shop = store.shop((request.getHeader("Host") ?: request.getHeader(":authority") ?: "").substringBefore(':'))
        if (shop == null || request.getHeader("X-Shopify-Storefront-Access-Token") != shop.storefrontToken) {
            return json.setResponseCode(401).setBody(gson.toJson(mapOf("errors" to listOf(mapOf("message" to "Unauthorized")))))
        }
        // Only the query text is read: variables and operationName in the body are ignored, so
        // every value must be written inline in the query. The Storefront API honours both.
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject["query"].asString
        val result = graphQL.execute(ExecutionInput.newExecutionInput().query(query).graphQLContext(mapOf("shop" to shop)).build())
        return json.setBody(gson.toJson(result.toSpecification()))
    }

    private val metafields = DataFetcher { env ->
        val own = env.getSource<Obj>()!!["metafields"] as List<Obj>? ?: emptyList()
        env.getArgument<List<Obj>>("identifiers")!!.map { id ->
            own.firstOrNull { it["key"] == id["key"] && (id["namespace"] == null || it["namespace"] == id["namespace"]) }
        }
    }

    /** A page of [items]: `first` of them after the `after` cursor. */
    private fun connection(items: List<Any?>, env: DataFetchingEnvironment, extra: Obj = emptyMap()): Obj {
        // Cursors are the base64 of cursor:<index>. For example, after the cursor of index 4 with
        // first 3 gives items 5 to 7. The arguments last and before are ignored here, though the
        // Storefront API pages backwards with them.
        val from = env.getArgument<String>("after")?.let { String(Base64.getDecoder().decode(it)).substringAfter(':').toInt() + 1 } ?: 0
        // With no first, every item comes back here. The Storefront API refuses a connection given
        // neither first nor last.
        val first = env.getArgument<Int>("first") ?: items.size
        val page = items.drop(from).take(first)
        return extra + mapOf(
            "edges" to page.mapIndexed { i, node -> mapOf("cursor" to Base64.getEncoder().encodeToString("cursor:${from + i}".toByteArray()), "node" to node) },
            "pageInfo" to mapOf("hasNextPage" to (from + page.size < items.size), "hasPreviousPage" to (from > 0))
        )
    }

    /** The filters the app can offer over [products] (before any is applied): availability, price range and each option, with counts. */
    private fun filters(products: List<Obj>): List<Obj> {
        fun value(id: String, label: String, count: Int, input: Obj) = mapOf("id" to id, "label" to label, "count" to count, "input" to gson.toJson(input))
        val inStock = products.count(::available)
        val prices = products.flatMap(Store::variants).map { it["price"].toString().toDouble() }
        val out = mutableListOf<Obj>(mapOf("id" to "filter.v.availability", "label" to "Availability", "type" to "BOOLEAN", "values" to listOf(
            value("filter.v.availability.1", "In stock", inStock, mapOf("available" to true)),
            value("filter.v.availability.0", "Out of stock", products.size - inStock, mapOf("available" to false)))))
        if (prices.isNotEmpty()) out += mapOf("id" to "filter.v.price", "label" to "Price", "type" to "PRICE_RANGE", "values" to listOf(
            value("filter.v.price", "Price", products.size, mapOf("price" to mapOf("min" to prices.min(), "max" to prices.max())))))
        products.flatMap { p -> (p["options"] as List<Obj>).map { it["name"] as String } }.distinct().filter { it != "Title" }.forEach { name ->
            val counts = products.flatMap { p -> Store.variants(p).flatMap(::options).filter { it["name"] == name }.map { it["value"] as String }.distinct() }
                .groupingBy { it }.eachCount()
            val id = "filter.v.option.${name.lowercase()}"
            out += mapOf("id" to id, "label" to name, "type" to "LIST", "values" to counts.map { (v, c) ->
                value("$id.${v.lowercase().replace(' ', '-')}", v, c, mapOf("variantOption" to mapOf("name" to name, "value" to v)))
            })
        }
        return out
    }

    private fun matches(p: Obj, f: Obj): Boolean {
        val variants = Store.variants(p)
        return (f["available"]?.let { it == available(p) } ?: true) &&
            ((f["price"] as Obj?)?.let { r ->
                variants.any { v -> v["price"].toString().toDouble().let { it >= (r["min"] as Double? ?: 0.0) && it <= (r["max"] as Double? ?: Double.MAX_VALUE) } }
            } ?: true) &&
            (f["productType"]?.let { it == p["productType"] } ?: true) &&
            (f["productVendor"]?.let { it == p["vendor"] } ?: true) &&
            ((f["variantOption"] as Obj?)?.let { o -> variants.any { v -> options(v).any { it["name"] == o["name"] && it["value"] == o["value"] } } } ?: true) &&
            ((f["productMetafield"] as Obj?)?.let { m ->
                (p["metafields"] as List<Obj>).any { it["namespace"] == m["namespace"] && it["key"] == m["key"] && it["value"] == m["value"] }
            } ?: true)
    }

    /** Products whose title, tags, type or vendor hold every term of [query]; `tag:`, `title:`, `product_type:`, `vendor:` name one. */
    private fun search(query: String?): List<Obj> {
        // Every term is required, and a lone "and" is dropped. The OR, NOT and grouping of the
        // Storefront API's search syntax are not understood, so "or" is searched as a word.
        val terms = query.orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotBlank() && it != "and" }
        return store.products.filter { p ->
            val fields = mapOf("title" to listOf(p["title"]), "tag" to tags(p), "product_type" to listOf(p["productType"]), "vendor" to listOf(p["vendor"]))
            terms.all { term ->
                val field = term.substringBefore(':', "")
                val text = term.substringAfter(':').trim('*', '"', '\'')
                (if (field.isEmpty()) fields.values.flatten() else fields[field].orEmpty()).any { it.toString().lowercase().contains(text) }
            }
        }
    }

    /** The customer operations: accounts with hashed passwords, access tokens issued and checked, and the user errors they give. */
    private fun customers(wiring: RuntimeWiring.Builder) {
        fun error(code: String, message: String, vararg field: String) =
            mapOf("code" to code, "field" to field.toList().ifEmpty { null }, "message" to message)
        fun emailTaken(email: Any?, self: Obj? = null) = store.customerByEmail(email as String?)?.takeIf { it !== self } != null
        /** The user errors of an account's [email] and [password] under [input]; a null one is left as it is. */
        fun refused(email: String?, password: String?, input: String, self: Obj? = null) = listOfNotNull(
            if (email != null && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) error("INVALID", "Email is invalid", input, "email") else null,
            if (email != null && emailTaken(email, self)) error("TAKEN", "Email has already been taken", input, "email") else null,
            if (password != null && password.length < 5) error("TOO_SHORT", "Password is too short (minimum is 5 characters)", input, "password") else null)
        fun issue(customer: Obj): Obj {
            val token = java.util.UUID.randomUUID().toString().replace("-", "")
            store.tokens[token] = customer["id"] as String
            // The expiry is only reported: customerByToken never checks it, so a token here stays
            // valid until customerAccessTokenDelete removes it. Storefront API tokens lapse when
            // they expire.
            return mapOf("accessToken" to token, "expiresAt" to java.time.Instant.now().plus(java.time.Duration.ofDays(30)).toString())
        }
        wiring.type("QueryRoot") { t -> t.dataFetcher("customer") { store.customerByToken(it.getArgument("customerAccessToken")) } }
        wiring.type("Mutation") { t ->
            t.dataFetcher("customerCreate") { env ->
                val input = env.getArgument<Obj>("input")!!
                val email = (input["email"] as String).trim()
                val password = input["password"] as String
                val errors = refused(email, password, "input")
                if (errors.isNotEmpty()) return@dataFetcher mapOf("customer" to null, "customerUserErrors" to errors)
                val customer = mutableMapOf<String, Any?>("id" to "gid://shopify/Customer/${store.customers.maxOf { Store.legacyId(it["id"]) } + 1}",
                    "email" to email, "password" to Store.hash(password), "firstName" to input["firstName"], "lastName" to input["lastName"],
                    "phone" to null, "acceptsMarketing" to (input["acceptsMarketing"] ?: false), "addresses" to mutableListOf<Obj>())
                store.customers += customer
                mapOf("customer" to customer, "customerUserErrors" to emptyList<Obj>())
            }
            t.dataFetcher("customerAccessTokenCreate") { env ->
                val input = env.getArgument<Obj>("input")!!
                val customer = store.customerByEmail(input["email"] as String)?.takeIf { Store.passwordMatches(it, input["password"] as String) }
                if (customer == null) mapOf("customerAccessToken" to null, "customerUserErrors" to listOf(error("UNIDENTIFIED_CUSTOMER", "Unidentified customer")))
                else mapOf("customerAccessToken" to issue(customer), "customerUserErrors" to emptyList<Obj>())
            }
            t.dataFetcher("customerAccessTokenDelete") { env ->
                val token = env.getArgument<String>("customerAccessToken")!!
                if (store.tokens.remove(token) == null) mapOf("deletedAccessToken" to null, "userErrors" to listOf(mapOf("field" to null, "message" to "Access token does not exist")))
                else mapOf("deletedAccessToken" to token, "userErrors" to emptyList<Obj>())
            }
            t.dataFetcher("customerRecover") { env ->
                val customer = store.customerByEmail(env.getArgument("email"))
                // Only the time of the request is recorded here. The Storefront API sends the
                // customer a password reset email.
                customer?.set("recoverRequestedAt", java.time.Instant.now().toString())
                mapOf("customerUserErrors" to if (customer == null) listOf(error("UNIDENTIFIED_CUSTOMER", "Could not find customer", "email")) else emptyList())
            }
            t.dataFetcher("customerUpdate") { env ->
                val customer = store.customerByToken(env.getArgument("customerAccessToken"))
                    ?: return@dataFetcher mapOf("customer" to null, "customerUserErrors" to listOf(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken")))
                val input = env.getArgument<Obj>("customer")!!
                val errors = refused((input["email"] as String?)?.trim(), input["password"] as String?, "customer", customer)
                if (errors.isNotEmpty()) return@dataFetcher mapOf("customer" to null, "customerUserErrors" to errors)
                input.forEach { (k, v) -> customer[k] = if (k == "password") Store.hash(v as String) else v }
                mapOf("customer" to customer, "customerUserErrors" to emptyList<Obj>())
            }
        }
        wiring.type("Customer") { t ->
            t.dataFetcher("displayName") { env ->
                val c = env.getSource<Obj>()!!
                listOfNotNull(c["firstName"], c["lastName"]).joinToString(" ").trim().ifEmpty { c["email"] }
            }
            t.dataFetcher("defaultAddress") { (it.getSource<Obj>()!!["addresses"] as List<Obj>).firstOrNull() }
            t.dataFetcher("addresses") { env -> connection(env.getSource<Obj>()!!["addresses"] as List<Obj>, env) }
        }
        wiring.type("MailingAddress") { t ->
            t.dataFetcher("name") { env -> env.getSource<Obj>()!!.let { "${it["firstName"] ?: ""} ${it["lastName"] ?: ""}".trim() } }
            t.dataFetcher("formatted") { env ->
                val a = env.getSource<Obj>()!!
                listOfNotNull(
                    if (env.getArgument<Boolean>("withName") == true) "${a["firstName"] ?: ""} ${a["lastName"] ?: ""}".trim() else null,
                    if (env.getArgument<Boolean>("withCompany") == true) a["company"] as String? else null,
                    a["address1"] as String?, a["address2"] as String?,
                    listOfNotNull(a["city"], a["provinceCode"], a["zip"]).joinToString(" "), a["country"] as String?
                ).filter { it.isNotBlank() }
            }
        }
    }

    /** Addresses created and made default by the signed-in customer, the customer's orders with their line items, and the articles. */
    private fun addressesOrdersArticles(wiring: RuntimeWiring.Builder) {
        fun error(code: String, message: String, vararg field: String) =
            mapOf("code" to code, "field" to field.toList().ifEmpty { null }, "message" to message)
        val tokenInvalid = listOf(error("TOKEN_INVALID", "Customer access token is invalid", "customerAccessToken"))
        fun <T> ordered(items: List<T>, env: DataFetchingEnvironment) = if (env.getArgument<Boolean>("reverse") == true) items.reversed() else items
        fun lineItems(order: Obj) = (order["lineItems"] as List<Obj>).map { line ->
            val variant = store.products.flatMap(Store::variants).first { it["id"] == line["variant"] }
            mapOf("title" to (variant["product"] as Obj)["title"], "quantity" to (line["quantity"] as Number).toInt(), "variant" to variant)
        }
        wiring.type("QueryRoot") { t -> t.dataFetcher("articles") { env -> connection(ordered(store.articles(), env), env) } }
        wiring.type("Mutation") { t ->
            t.dataFetcher("customerAddressCreate") { env ->
                val customer = store.customerByToken(env.getArgument("customerAccessToken"))
                    ?: return@dataFetcher mapOf("customerAddress" to null, "customerUserErrors" to tokenInvalid)
                val input = env.getArgument<Obj>("address")!!
                val errors = AdminService.errors(input).map { (field, message) ->
                    error(if (message.startsWith("is not")) "INVALID" else "BLANK", field.replaceFirstChar(Char::uppercase) + " " + message, "address", field)
                }
                if (errors.isNotEmpty()) return@dataFetcher mapOf("customerAddress" to null, "customerUserErrors" to errors)
                val last = store.customers.flatMap { it["addresses"] as List<Obj> }.maxOfOrNull { Store.legacyId(it["id"]) } ?: 0L
                // provinceCode is always null here, even when a province is given. The Storefront
                // API fills it in from the province.
                val address = (input + mapOf("id" to "gid://shopify/MailingAddress/${last + 1}", "countryCodeV2" to AdminService.countryCode(input["country"]),
                    "provinceCode" to null)).toMutableMap()
                (customer["addresses"] as MutableList<Obj>) += address
                mapOf("customerAddress" to address, "customerUserErrors" to emptyList<Obj>())
            }
            t.dataFetcher("customerDefaultAddressUpdate") { env ->
                val customer = store.customerByToken(env.getArgument("customerAccessToken"))
                    ?: return@dataFetcher mapOf("customer" to null, "customerUserErrors" to tokenInvalid)
                val addresses = customer["addresses"] as MutableList<Obj>
                val address = addresses.firstOrNull { it["id"] == env.getArgument<String>("addressId") }
                    ?: return@dataFetcher mapOf("customer" to null, "customerUserErrors" to listOf(error("INVALID", "Address does not exist", "addressId")))
                addresses.remove(address)
                addresses.add(0, address)
                mapOf("customer" to customer, "customerUserErrors" to emptyList<Obj>())
            }
        }
        wiring.type("Customer") { t ->
            t.dataFetcher("orders") { env ->
                val id = env.getSource<Obj>()!!["id"]
                connection(ordered(store.orders.filter { it["customer"] == id }.sortedBy { it["processedAt"] as String }, env), env)
            }
        }
        wiring.type("Order") { t ->
            t.dataFetcher("lineItems") { env -> connection(lineItems(env.getSource()!!), env) }
            // The total here is each line's quantity times the variant's current price. It leaves
            // out shipping, tax and discounts, and it follows later price changes, unlike the
            // order total the Storefront API records.
            t.dataFetcher("totalPrice") { env ->
                money(env, lineItems(env.getSource()!!).sumOf { java.math.BigDecimal((it["variant"] as Obj)["price"].toString()) * (it["quantity"] as Int).toBigDecimal() })
            }
            t.dataFetcher("statusUrl") { "https://${store.shop.domain}/account/orders/${Store.legacyId(it.getSource<Obj>()!!["id"])}" }
        }
    }

    private fun available(p: Obj) = Store.variants(p).any { Store.quantity(it) > 0 }
    private fun minPrice(p: Obj) = Store.variants(p).minOf { it["price"].toString().toDouble() }
    private fun tags(p: Obj) = p["tags"] as List<String>
    private fun options(v: Obj) = v["selectedOptions"] as List<Obj>
    private fun image(url: String) = mapOf("url" to url)
    /** An amount in the currency of the shop asked. */
    private fun money(env: DataFetchingEnvironment, amount: Any?) =
        amount?.let { mapOf("amount" to it, "currencyCode" to env.graphQlContext.get<Store.Shop>("shop").currencyCode) }
    private fun stripHtml(html: Any?) = html.toString().replace(Regex("<[^>]*>"), "").trim()

    /** A scalar written and read as its text: dates, decimals, HTML, URLs and JSON. */
    private fun text(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, String> {
        override fun serialize(dataFetcherResult: Any): String = dataFetcherResult.toString()
        override fun parseValue(input: Any): Any = input
        override fun parseLiteral(input: Any): Any = (input as StringValue).value
    }).build()
}
