// Stand-in for the Storefront API's carts and checkouts: cartCreate, checkoutCreate and the checkout's discount code,
// gift cards and shipping address, kept in the store with their totals computed from the variants' prices.
package com.brinovio.shopprr.server

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.TypeRuntimeWiring
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * The checkout's currency, shipping, tax, availability and discount types below are simplified
 * compared with the Storefront API.
 */
@Suppress("UNCHECKED_CAST")
class StorefrontCheckouts(private val store: Store) {
    /**
     * Every checkout with an address is charged this flat rate, or nothing once its goods after
     * discounts reach the app settings' free_shipping_value. The Storefront API instead offers the
     * rates of the shop's own shipping settings.
     */
    private val shippingRate = BigDecimal("5.00")

    fun wire(wiring: RuntimeWiring.Builder) {
        wiring.type("Mutation") { t ->
            t.dataFetcher("cartCreate") { env -> cartCreate(env.getArgument<Obj>("input") ?: emptyMap()) }
            t.dataFetcher("checkoutCreate") { env -> checkoutCreate(env.getArgument("input")!!) }
            t.dataFetcher("checkoutDiscountCodeApplyV2") { env -> onCheckout(env) { applyDiscount(it, env.getArgument("discountCode")!!) } }
            t.dataFetcher("checkoutGiftCardsAppend") { env -> onCheckout(env) { appendGiftCards(it, env.getArgument("giftCardCodes")!!) } }
            t.dataFetcher("checkoutShippingAddressUpdateV2") { env ->
                onCheckout(env) { it["shippingAddress"] = env.getArgument<Obj>("shippingAddress"); null }
            }
        }
        wiring.type("Cart") { t ->
            t.dataFetcher("cost") { env ->
                val cart = env.getSource<Obj>()!!
                val subtotal = cartSubtotal(cart)
                mapOf("subtotalAmount" to money(subtotal), "totalAmount" to money(subtotal - discount(cart, subtotal)),
                    "totalTaxAmount" to money(BigDecimal.ZERO))
            }
        }
        wiring.type("Checkout") { t ->
            t.dataFetcher("currencyCode") { store.shop.currencyCode }
            // This is always true here, whatever the lines. The Storefront API answers false when
            // no line's variant needs shipping.
            t.dataFetcher("requiresShipping") { true }
            t.dataFetcher("lineItems") { env -> edges(lines(env.getSource()!!)) }
            t.dataFetcher("subtotalPrice") { env -> money(subtotal(env.getSource()!!)) }
            // Tax is always zero in this stub, here and in the cart's totalTaxAmount. The
            // Storefront API reports the tax the shop charges.
            t.dataFetcher("totalTax") { money(BigDecimal.ZERO) }
            t.dataFetcher("totalPrice") { env -> money(total(env.getSource()!!)) }
            t.dataFetcher("paymentDue") { env -> val c = env.getSource<Obj>()!!; money(total(c) - giftCardsUsed(c).sumOf { it.second }) }
            t.dataFetcher("shippingLine") { env -> shipping(env.getSource()!!)?.let(::rate) }
            t.dataFetcher("availableShippingRates") { env ->
                val price = shipping(env.getSource()!!)
                mapOf("ready" to (price != null), "shippingRates" to listOfNotNull(price?.let(::rate)))
            }
            t.dataFetcher("appliedGiftCards") { env ->
                giftCardsUsed(env.getSource()!!).map { (card, used) ->
                    mapOf("id" to "gid://shopify/AppliedGiftCard/${card["code"].hashCode().toUInt()}", "amountUsed" to money(used),
                        "lastCharacters" to (card["code"] as String).takeLast(4))
                }
            }
            t.dataFetcher("discountApplications") { env ->
                val checkout = env.getSource<Obj>()!!
                edges((checkout["discountCodes"] as List<String>).mapNotNull(store::discountByCode).map { d ->
                    mapOf("code" to d["code"], "applicable" to store.applicable(d, subtotal(checkout)),
                        "allocationMethod" to "ACROSS", "value" to if (d["type"] == "percentage") mapOf("percentage" to d["value"])
                        else money(BigDecimal(d["value"].toString())))
                })
            }
        }
        wiring.type("CheckoutLineItem") { t ->
            t.dataFetcher("variant") { env -> store.variant(env.getSource<Obj>()!!["variantId"]) }
            t.dataFetcher("title") { env -> (store.variant(env.getSource<Obj>()!!["variantId"])!!["product"] as Obj)["title"] }
        }
        // Every discount application resolves as a code application here. The Storefront API also
        // returns automatic, manual and script discount applications.
        wiring.type(TypeRuntimeWiring.newTypeWiring("DiscountApplication").typeResolver { env ->
            env.schema.getObjectType("DiscountCodeApplication")
        })
        wiring.type(TypeRuntimeWiring.newTypeWiring("PricingValue").typeResolver { env ->
            env.schema.getObjectType(if (env.getObject<Obj>().containsKey("percentage")) "PricingPercentageValue" else "MoneyV2")
        })
    }

    /** A cart of the lines (a selling plan takes its price adjustment off), its discount codes, note, attributes and buyer. */
    private fun cartCreate(input: Obj): Obj {
        val lines = input["lines"] as List<Obj>? ?: emptyList()
        val errors = lines.mapIndexedNotNull { i, line -> lineError(line["merchandiseId"], (line["quantity"] as Int?) ?: 1, "input", "lines", "$i") }
        if (lines.isEmpty()) return mapOf("cart" to null, "userErrors" to listOf(error("INVALID", "Cart must have at least one line", "input", "lines")))
        if (errors.isNotEmpty()) return mapOf("cart" to null, "userErrors" to errors)
        val token = UUID.randomUUID().toString().replace("-", "").take(24)
        val cart = mutableMapOf("id" to "gid://shopify/Cart/$token", "checkoutUrl" to "https://${store.shop.domain}/cart/c/$token",
            "lines" to lines.map { line ->
                val variant = store.variant(line["merchandiseId"])!!
                mapOf("variantId" to line["merchandiseId"], "quantity" to ((line["quantity"] as Int?) ?: 1), "sellingPlanId" to line["sellingPlanId"],
                    "attributes" to line["attributes"], "price" to planPrice(variant, line["sellingPlanId"] as String?))
            },
            "discountCodes" to (input["discountCodes"] as List<String>? ?: emptyList()), "note" to input["note"],
            "attributes" to input["attributes"], "buyerIdentity" to input["buyerIdentity"])
        store.carts += cart
        return mapOf("cart" to cart, "userErrors" to emptyList<Obj>())
    }

    private fun checkoutCreate(input: Obj): Obj {
        val lines = input["lineItems"] as List<Obj>? ?: emptyList()
        val errors = lines.mapIndexedNotNull { i, line -> lineError(line["variantId"], line["quantity"] as Int, "input", "lineItems", "$i") }
        if (errors.isNotEmpty()) return mapOf("checkout" to null, "checkoutUserErrors" to errors)
        val token = UUID.randomUUID().toString().replace("-", "")
        val checkout = mutableMapOf("id" to "gid://shopify/Checkout/$token", "webUrl" to "https://${store.shop.domain}/checkouts/$token",
            "lines" to lines.mapIndexed { i, line ->
                mapOf("id" to "gid://shopify/CheckoutLineItem/$token$i", "variantId" to line["variantId"], "quantity" to line["quantity"],
                    "customAttributes" to (line["customAttributes"] ?: emptyList<Obj>()),
                    "price" to BigDecimal(store.variant(line["variantId"])!!["price"].toString()))
            },
            "note" to input["note"], "customAttributes" to (input["customAttributes"] ?: emptyList<Obj>()),
            "discountCodes" to mutableListOf<String>(), "giftCards" to mutableListOf<String>(), "shippingAddress" to null)
        store.checkouts += checkout
        return mapOf("checkout" to checkout, "checkoutUserErrors" to emptyList<Obj>())
    }

    private fun lineError(variantId: Any?, quantity: Int, vararg field: String): Obj? {
        val variant = store.variant(variantId) ?: return error("INVALID", "The merchandise with id $variantId does not exist.", *field)
        return if (quantity > Store.quantity(variant)) error("NOT_ENOUGH_IN_STOCK", "Only ${Store.quantity(variant)} of ${variant["title"]} left in stock.", *field) else null
    }

    /** Runs [change] on the checkout of the `checkoutId` argument; it answers the user error, or null to accept. */
    private fun onCheckout(env: DataFetchingEnvironment, change: (MutableMap<String, Any?>) -> Obj?): Obj {
        val checkout = store.checkouts.firstOrNull { it["id"] == env.getArgument<String>("checkoutId") }
            ?: return mapOf("checkout" to null, "checkoutUserErrors" to listOf(error("INVALID", "Checkout does not exist", "checkoutId")))
        val error = change(checkout)
        return mapOf("checkout" to checkout, "checkoutUserErrors" to listOfNotNull(error))
    }

    private fun applyDiscount(checkout: MutableMap<String, Any?>, code: String): Obj? {
        val discount = store.discountByCode(code)
        if (discount == null || !store.applicable(discount, subtotal(checkout)))
            return error("DISCOUNT_NOT_FOUND", "Unable to find a valid discount matching the code entered", "discountCode")
        checkout["discountCodes"] = listOf(discount["code"])
        return null
    }

    private fun appendGiftCards(checkout: MutableMap<String, Any?>, codes: List<String>): Obj? {
        val cards = codes.map { code -> store.giftCards.firstOrNull { (it["code"] as String).equals(code.trim(), ignoreCase = true) } }
        if (cards.any { it == null || BigDecimal(it["balance"].toString()).signum() <= 0 })
            return error("GIFT_CARD_CODE_INVALID", "Gift card code is invalid", "giftCardCodes")
        checkout["giftCards"] = ((checkout["giftCards"] as List<String>) + cards.map { it!!["code"] as String }).distinct()
        return null
    }

    private fun lines(order: Obj) = order["lines"] as List<Obj>
    private fun subtotal(order: Obj) = lines(order).sumOf { (it["price"] as BigDecimal) * BigDecimal(it["quantity"] as Int) }.setScale(2)

    /** A cart's subtotal, where the tiered offer's free gift line costs nothing once the other lines reach its amount. */
    private fun cartSubtotal(cart: Obj): BigDecimal {
        // The free gift rule is read from the app's own settings in the store. The Storefront API
        // has no such input: its cart cost comes from the shop's prices and discounts alone.
        val features = (store.app["Settings"] as Obj?)?.get("features") as Obj?
        val gift = (features?.get("tiered_cart_offer") as Obj?)?.get("free_gift") as Obj? ?: return subtotal(cart)
        val others = lines(cart).filter { Store.legacyId(it["variantId"]) != (gift["variant_id"] as Number).toLong() }
        val rest = subtotal(mapOf("lines" to others))
        return if (rest >= BigDecimal(gift["amount"].toString())) rest else subtotal(cart)
    }

    /** What the order's discount codes take off its subtotal: a percentage of it, or a fixed amount up to it. */
    private fun discount(order: Obj, subtotal: BigDecimal): BigDecimal = (order["discountCodes"] as List<String>)
        .mapNotNull(store::discountByCode).filter { store.applicable(it, subtotal) }.sumOf { store.off(it, subtotal) }

    /** Shipping once an address is known: free from the shop's free-shipping value (after discounts), else the flat rate. */
    private fun shipping(checkout: Obj): BigDecimal? {
        if (checkout["shippingAddress"] == null) return null
        val free = ((store.app["Settings"] as Obj?)?.get("free_shipping_value") as String?)?.let(::BigDecimal)
        val goods = subtotal(checkout) - discount(checkout, subtotal(checkout))
        return if (free != null && goods >= free) BigDecimal("0.00") else shippingRate
    }

    private fun total(checkout: Obj): BigDecimal {
        val subtotal = subtotal(checkout)
        return subtotal - discount(checkout, subtotal) + (shipping(checkout) ?: BigDecimal.ZERO)
    }

    /** Each applied gift card with what it pays, in order, up to the balance of the card and what is left to pay. */
    private fun giftCardsUsed(checkout: Obj): List<Pair<Obj, BigDecimal>> {
        var due = total(checkout)
        return (checkout["giftCards"] as List<String>).mapNotNull { code -> store.giftCards.firstOrNull { it["code"] == code } }.map { card ->
            val used = BigDecimal(card["balance"].toString()).min(due)
            due -= used
            card to used
        }
    }

    /**
     * Only percentage adjustments are summed here, each read from adjustmentPercentage; for
     * example, 20.00 with 10 off gives 18.00. The Storefront API's selling plans may also take a
     * fixed amount off or set a fixed price.
     */
    private fun planPrice(variant: Obj, planId: String?): BigDecimal {
        val price = BigDecimal(variant["price"].toString())
        val plan = ((variant["product"] as Obj)["sellingPlanGroups"] as List<Obj>).flatMap { it["sellingPlans"] as List<Obj> }
            .firstOrNull { it["id"] == planId } ?: return price
        val off = (plan["priceAdjustments"] as List<Obj>).sumOf { (it["adjustmentPercentage"] as Number).toInt() }
        return (price * BigDecimal(100 - off)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
    }

    private fun rate(price: BigDecimal) = mapOf("handle" to "shopify-Standard-${price}", "title" to "Standard", "price" to money(price))
    private fun money(amount: BigDecimal) = mapOf("amount" to amount.setScale(2).toPlainString(), "currencyCode" to store.shop.currencyCode)
    private fun edges(items: List<Any?>) = mapOf("edges" to items.map { mapOf("node" to it) })
    private fun error(code: String, message: String, vararg field: String) = mapOf("code" to code, "field" to field.toList(), "message" to message)
}
