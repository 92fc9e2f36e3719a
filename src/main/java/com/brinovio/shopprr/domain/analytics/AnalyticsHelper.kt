/*
 * Builds analytics events with their parameter maps and sends them to Firebase, and also to
 * Klaviyo and Mixpanel when IntegrationsManager enables them. A caller uses Builder to set an
 * event type plus a Firebase map and a generic map, then calls build() and send(). send() turns
 * the enum into a Firebase name and a generic name through getEvent and passes both, with the
 * stored parameters, to AnalyticsEventsRepository. The companion helpers turn products, favorites,
 * cart items and checkouts into LinkedHashMaps. The AnalyticsType argument picks the key set:
 * FIREBASE uses names such as item_id and item_name, and GENERIC uses names such as product_id and
 * product_title. convertMapToBundle turns a map into the Bundle that Firebase takes, and setUser
 * and resetUser set or clear the user identity in all three services.
 */
package com.brinovio.shopprr.domain.analytics

import android.content.Context
import android.os.Bundle
import com.brinovio.shopprr.common.IntegrationsManager
import com.brinovio.shopprr.common.KlaviyoHelper
import com.brinovio.shopprr.common.MixpanelHelper
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.domain.model.ProductSecond
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.util.capitalizeEveryWords
import com.brinovio.shopprr.util.formatPriceValueForAnalytics
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.cart.CheckoutTracking
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.shopify.buy3.Storefront
import java.lang.reflect.Type
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Holds the state for one event; Builder fills it in. send() reads that state, so it must run only
 * after an event type has been set.
 */
class AnalyticsHelper(
    val context: Context
) {
    /**
     * Stays null until Builder.event is called; send() dereferences it with !!, so a missing event
     * type throws NullPointerException.
     */
    private var analyticsEvent: AnalyticsEventType? = null
    /**
     * Set only through Builder.firebaseParams; if that is never called, null is passed on as the
     * Firebase parameters.
     */
    private var firebaseParams: Bundle? = null
    /**
     * One map feeds both Klaviyo and Mixpanel. When it is null, Klaviyo gets no custom properties
     * and Mixpanel gets an empty JSON object.
     */
    private var genericParams: MutableMap<String, Any>? = null
    /**
     * Lazy, so the repository is created only on the first send().
     */
    private val repository by lazy {
        AnalyticsEventsRepository(context)
    }

    /**
     * Firebase is sent on every call. The Klaviyo and Mixpanel flags are re-read on each call, so
     * enabling or disabling an integration takes effect on the next send().
     */
    fun send() {

        val event = getEvent(analyticsEvent!!)

        repository.sendAnalyticsWithFirebase(event.firebaseEvent, firebaseParams)
        if (IntegrationsManager.isKlaviyoEnabled()) {
            // The Klaviyo event takes the generic name. For PRODUCT_VIEWED, getEvent builds it
            // from "PRODUCT VIEWED" plus the " - Shop2App" suffix.
            val klaviyoEvent = Event(event.genericEvent)

            // Every value is stored through toString(), so doubles, longs and maps reach Klaviyo
            // as text.
            genericParams?.forEach {
                klaviyoEvent.setProperty(
                    EventKey.CUSTOM(it.key),
                    it.value.toString()
                )
            }

            repository.sendAnalyticsWithKlaviyo(
                klaviyoEvent
            )
        }
        if (IntegrationsManager.isMixPanelEnabled()) {
            try {
                // Gson serializes the map to a JSON string, and JSONObject parses it back into the
                // object that Mixpanel takes.
                val typeToken: Type = object : TypeToken<Any?>() {}.type
                val json = Gson().toJson(genericParams ?: emptyMap<String, Any>(), typeToken)
                repository.sendAnalyticsWithMixpanel(
                    event.genericEvent, JSONObject(json)
                )
            } catch (exception: Exception) {
                // A failure while serializing or parsing is printed and swallowed. The Firebase
                // and Klaviyo sends above have already run by then.
                exception.printStackTrace()
            }
        }
    }

    /**
     * Creates a single AnalyticsHelper when constructed. Every setter mutates that instance, and
     * build() returns it, so repeated build() calls share state.
     */
    class Builder(
        context: Context
    ) {
        private var analyticsHelper: AnalyticsHelper = AnalyticsHelper(context)

        /**
         * Null is accepted here, but send() will then throw.
         */
        fun event(analyticsEvent: AnalyticsEventType?): Builder {
            this.analyticsHelper.analyticsEvent = analyticsEvent

            return this
        }

        /**
         * The map is converted at once, so later edits to it do not reach the Bundle. "platform"
         * is added to the Bundle, not to the caller's map.
         */
        fun firebaseParams(params: MutableMap<String, Any>): Builder {
            val bundle = convertMapToBundle(params)

            bundle.putString("platform", "android")

            this.analyticsHelper.firebaseParams = bundle

            return this
        }

        /**
         * Writes "platform" into the caller's map in place and keeps a reference to it, so later
         * edits by the caller do show up in what send() emits.
         */
        fun genericParams(params: MutableMap<String, Any>): Builder {
            params["platform"] = "android"
            this.analyticsHelper.genericParams = params

            return this
        }

        /**
         * Performs no checks; a helper without an event type is returned as is.
         */
        fun build(): AnalyticsHelper {
            return analyticsHelper
        }
    }

    /**
     * Pairs the Firebase event name with the name used for Klaviyo and Mixpanel.
     */
    data class AnalyticsEvent(
        var firebaseEvent: String,
        var genericEvent: String
    )

    /**
     * Each constant's name also produces its generic event name in getEvent, so renaming a
     * constant changes the name the other services receive.
     */
    enum class AnalyticsEventType {
        APP_OPEN,
        SIGN_UP,
        LOGIN,
        COLLECTION_VIEWED,
        PRODUCT_VIEWED,
        PRODUCT_ADDED_TO_WISHLIST,
        PRODUCT_REMOVED_FROM_WISHLIST,
        SEARCH_INITIATED,
        CART_VIEWED,
        PRODUCT_ADDED_TO_CART,
        PRODUCT_REMOVED_FROM_CART,
        DISCOUNT_APPLIED_TO_CART,
        CHECKOUT_INITIATED,
        RECHARGE_CHECKOUT_INITIATED,
        SHOP_PAY_CHECKOUT_INITIATED,
        ORDER_PLACED
    }

    companion object {

        @JvmStatic
        fun getEvent(eventType: AnalyticsEventType): AnalyticsEvent {
            // The when is exhaustive, so every new constant needs a Firebase name here before the
            // code compiles.
            val firebaseEventName = when (eventType) {
                AnalyticsEventType.APP_OPEN -> "app_open"
                AnalyticsEventType.SIGN_UP -> "sign_up"
                AnalyticsEventType.LOGIN -> "login"
                AnalyticsEventType.COLLECTION_VIEWED -> "view_item_list"
                AnalyticsEventType.PRODUCT_VIEWED -> "view_item"
                AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST -> "add_to_wishlist"
                AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST -> "remove_from_wishlist"
                AnalyticsEventType.SEARCH_INITIATED -> "search"
                AnalyticsEventType.CART_VIEWED -> "view_cart"
                AnalyticsEventType.PRODUCT_ADDED_TO_CART -> "add_to_cart"
                AnalyticsEventType.PRODUCT_REMOVED_FROM_CART -> "remove_from_cart"
                AnalyticsEventType.DISCOUNT_APPLIED_TO_CART -> "select_promotion"
                AnalyticsEventType.CHECKOUT_INITIATED -> "begin_checkout"
                AnalyticsEventType.RECHARGE_CHECKOUT_INITIATED -> "recharge_begin_checkout"
                AnalyticsEventType.SHOP_PAY_CHECKOUT_INITIATED -> "shop_pay_begin_checkout"
                AnalyticsEventType.ORDER_PLACED -> "purchase"
            }

            // For ORDER_PLACED, the underscores become spaces to give "ORDER PLACED",
            // capitalizeEveryWords runs on that, and " - Shop2App" is appended. The !! throws if
            // capitalizeEveryWords returns null.
            val genericEventName = eventType
                .toString()
                .replace("_", " ")
                .capitalizeEveryWords()!! + " - Shop2App"

            return AnalyticsEvent(firebaseEventName, genericEventName)
        }

        @JvmStatic
        fun getWishlistParams(product: Product, type: AnalyticsType): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(product.id)
                    params["item_name"] = product.title
                    params["item_variant"] = toRestId(product.variants.get(0).id)
                    params["price"] = formatPriceValueForAnalytics(product.variants.get(0).price)
                    params["quantity"] = 1L
                    // Currency comes from CartActivity's shipping data and falls back to "USD"
                    // when there is none.
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                AnalyticsType.GENERIC -> {
                    params["product_id"] = toRestId(product.id)
                    params["product_title"] = product.title
                    params["variant_id"] = toRestId(product.variants.get(0).id)
                    params["price"] = product.price.toString()
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getWishlistParams(
            favoriteProduct: FavoriteProduct,
            type: AnalyticsType
        ): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(favoriteProduct.productId)
                    params["item_name"] = favoriteProduct.title
                    params["item_variant"] = toRestId(favoriteProduct.variantId)
                    params["price"] = formatPriceValueForAnalytics(
                        BigDecimal(
                            favoriteProduct.variantPrice
                        )
                    )
                    params["quantity"] = 1L
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                AnalyticsType.GENERIC -> {
                    // product_id here is built from the id field, whereas item_id in the FIREBASE
                    // branch comes from productId.
                    params["product_id"] = toRestId(favoriteProduct.id.toString())
                    params["product_title"] = favoriteProduct.title
                    params["variant_id"] = toRestId(favoriteProduct.variantId)
                    params["price"] = favoriteProduct.variantPrice
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getWishlistParams(product: OrderProduct, type: AnalyticsType): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(product.product.id)
                    params["item_name"] = product.product.title
                    params["item_variant"] = toRestId(product.product.variants.get(0).id)
                    params["price"] =
                        formatPriceValueForAnalytics(product.product.variants.get(0).price)
                    params["quantity"] = 1L
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                AnalyticsType.GENERIC -> {
                    params["product_id"] = toRestId(product.product.id)
                    params["product_title"] = product.product.title
                    params["variant_id"] = toRestId(product.product.variants.get(0).id)
                    params["price"] = product.product.price
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getWishlistParams(
            productDetails: ProductDetails,
            variant: ProductDetails.Variant,
            type: AnalyticsType
        ): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(productDetails.id)
                    params["item_name"] = productDetails.title
                    params["item_variant"] = toRestId(variant.id)
                    params["price"] =
                        formatPriceValueForAnalytics(variant.price)
                    params["quantity"] = 1L
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                AnalyticsType.GENERIC -> {
                    params["product_id"] = toRestId(productDetails.id)
                    params["product_title"] = productDetails.title
                    params["variant_id"] = toRestId(variant.id)
                    params["price"] = variant.price.toString()
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getWishlistParams(productSecond: ProductSecond, type: AnalyticsType): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(productSecond.id.toString())
                    params["item_name"] = productSecond.title
                    params["item_variant"] =
                        productSecond.variant?.adminGraphQLApiId?.let { toRestId(it) }!!
                    params["price"] =
                        formatPriceValueForAnalytics(BigDecimal(productSecond.variant?.price!!))
                    params["quantity"] = 1L
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }
                AnalyticsType.GENERIC -> {
                    params["product_id"] = toRestId(productSecond.id.toString())
                    params["product_title"] = productSecond.title
                    params["variant_id"] =
                        productSecond.variant?.adminGraphQLApiId?.let { toRestId(it) }!!
                    params["price"] = productSecond.variant?.price!!
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getViewParams(
            product: ProductDetails,
            selectedVariantId: String,
            type: AnalyticsType
        ): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            // With variant ids [a, b], a selectedVariantId of "b" picks b and "z" falls back to a.
            // An empty list throws IndexOutOfBoundsException.
            val variant = product.variants.firstOrNull {
                it.id == selectedVariantId
            } ?: product.variants[0]

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_id"] = toRestId(product.id)
                    params["item_name"] = product.title
                    params["item_variant"] = variant?.id?.let { toRestId(it) }!!
                    params["price"] = variant?.price?.let { formatPriceValueForAnalytics(it) }!!
                }

                AnalyticsType.GENERIC -> {
                    params["product_id"] = toRestId(product.id)
                    params["product_title"] = product.title
                    params["variant_id"] = variant?.id?.let { toRestId(it) }!!
                    params["price"] = variant?.price?.let { formatPriceValueForAnalytics(it) }!!
                }

                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getViewParams(
            collectionId: String,
            collectionTitle: String,
            type: AnalyticsType
        ): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["item_list_id"] = toRestId(collectionId)
                    params["item_list_name"] = collectionTitle
                }

                AnalyticsType.GENERIC -> {
                    params["collection_id"] = toRestId(collectionId)
                    params["collection_title"] = collectionTitle
                }

                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getCartParams(
            type: AnalyticsType,
            discountCode: String? = "",
            cartItemList: ArrayList<CartItem>
        ): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()
            val cartItems = cartItemList

            when (type) {
                AnalyticsType.FIREBASE -> {
                    // The array starts filled with empty maps, and each slot is replaced in the
                    // loop, so its size always matches the cart.
                    var prods = Array<Map<String, Any>>(cartItems.size) { LinkedHashMap() }
                    var value = 0.0
                    for (i in cartItems.indices) {
                        // value uses the raw price, while each item's "price" uses the formatted
                        // value.
                        value += cartItems[i].price.toDouble() * cartItems[i].quantity
                        val item = LinkedHashMap<String, Any>()
                        item["item_id"] = toRestId(cartItems[i].productId)
                        item["item_name"] = cartItems[i].productTitle
                        item["item_variant"] = toRestId(cartItems[i].productVariantId)
                        item["price"] = formatPriceValueForAnalytics(cartItems[i].price)
                        item["quantity"] = cartItems[i].quantity.toLong()

                        prods[i] = item
                    }

                    // The item maps are joined into one string such as "{item_id=…, …}, {…}", so
                    // convertMapToBundle stores them under the String case, not as nested bundles.
                    params["items"] = prods.joinToString()
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                    params["value"] = value
                    // FIREBASE uses the key promotion_id, and GENERIC below uses discount_code.
                    if (!discountCode.isNullOrEmpty()) params["promotion_id"] = discountCode
                }

                AnalyticsType.GENERIC -> {
                    var prods = Array<Map<String, Any>>(cartItems.size) { LinkedHashMap() }
                    var value = 0.0
                    for (i in cartItems.indices) {
                        value += cartItems[i].price.toDouble() * cartItems[i].quantity
                        val item = LinkedHashMap<String, Any>()
                        item["product_id"] = toRestId(cartItems[i].productId)
                        item["product_title"] = cartItems[i].productTitle
                        item["variant_id"] = toRestId(cartItems[i].productVariantId)
                        item["price"] = formatPriceValueForAnalytics(cartItems[i].price)
                        item["quantity"] = cartItems[i].quantity.toLong()

                        prods[i] = item
                    }

                    params["items"] = prods.joinToString()
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                    params["value"] = value
                    if (!discountCode.isNullOrEmpty()) params["discount_code"] = discountCode
                }

                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getSearchParams(type: AnalyticsType, searchedTerm: String): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["search_term"] = searchedTerm
                }
                AnalyticsType.GENERIC -> {
                    params["search_term"] = searchedTerm
                }
                else -> {
                }
            }

            return params
        }

        @JvmStatic
        fun getCartAddRemoveParams(type: AnalyticsType, cartItem: CartItem): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    var item = Bundle()
                    item.putString("item_id", toRestId(cartItem.productId))
                    item.putString("item_name", cartItem.productTitle)
                    item.putString("item_variant", toRestId(cartItem.productVariantId))
                    item.putDouble("price", formatPriceValueForAnalytics(cartItem.price))
                    item.putLong("quantity", cartItem.quantity.toLong())

                    params["items"] = item.toString()
                    params["quantity"] = cartItem.quantity.toString()
                    params["value"] = cartItem.quantity * cartItem.price.toDouble()
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }

                AnalyticsType.GENERIC -> {
                    val product = LinkedHashMap<String, Any>()
                    product["product_id"] = toRestId(cartItem.productId)
                    product["product_title"] = cartItem.productTitle
                    product["variant_id"] = toRestId(cartItem.productVariantId)
                    product["price"] = formatPriceValueForAnalytics(cartItem.price)
                    product["quantity"] = cartItem.quantity.toLong()

                    params["items"] = product.toString()
                    params["quantity"] = cartItem.quantity.toString()
                    params["value"] = cartItem.quantity * cartItem.price.toDouble()
                    params["currency"] = CartActivity.getShippingData()?.currency ?: "USD"
                }

                else -> {
                }
            }

            return params
        }

        /**
         * Sets the identity in Firebase, Klaviyo and Mixpanel unconditionally; the
         * IntegrationsManager flags are not checked here.
         */
        fun setUser(context: Context, customer: Storefront.Customer) {
            FirebaseAnalytics.getInstance(context).setUserId(toRestId(customer.id.toString()))
            KlaviyoHelper.setProfile(customer)
            MixpanelHelper.setProfile(customer, context)
        }

        /**
         * Clears the Firebase user id and resets the Klaviyo and Mixpanel profiles. Like setUser,
         * it runs without checking the integration flags.
         */
        fun resetUser(context: Context) {
            FirebaseAnalytics.getInstance(context).setUserId(null)
            KlaviyoHelper.resetProfile()
            MixpanelHelper.resetProfile(context)
        }

        @JvmStatic
        fun convertMapToBundle(params: Map<String, Any>): Bundle {
            val bundle = Bundle()

            for ((key, valueObj) in params) {
                when (valueObj) {
                    is String -> bundle.putString(key, valueObj.toString())
                    is Double -> bundle.putDouble(key, valueObj)
                    is Boolean -> bundle.putBoolean(key, valueObj)
                    is Int -> bundle.putInt(key, valueObj)
                    is Long -> bundle.putLong(key, valueObj)
                    else -> {
                        // Any other value is treated as a nested map and stored as a sub-bundle
                        val itemsBundle = Bundle()
                        (valueObj as MutableMap<String, Any>).forEach(action = { (itemKey, value) ->
                            when (value) {
                                is String -> itemsBundle.putString(itemKey, value)
                                is Double -> itemsBundle.putDouble(itemKey, value)
                                is Boolean -> itemsBundle.putBoolean(itemKey, value)
                                is Int -> itemsBundle.putInt(itemKey, value)
                            }
                        })
                        // The nested bundle is stored under the same key as the original map
                        // entry.
                        bundle.putBundle(key, itemsBundle)
                    }
                }
            }

            return bundle
        }

        /**
         * A null checkout returns an empty map. Missing shipping or payment due becomes 0.0, and
         * total_discounts is always "". Both branches produce identical keys and values.
         */
        fun getTrackingParams(type: AnalyticsType, checkout: Storefront.Checkout?): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            if (checkout == null) return params

            when (type) {
                AnalyticsType.FIREBASE -> {
                    params["currency"] = checkout.currencyCode.toString()
                    params["value"] = checkout.totalPrice.amount.toDouble()
                    params["shipping"] =
                        checkout.shippingLine?.price?.amount?.toDouble() ?: 0.0
                    params["tax"] = checkout.totalTax.amount.toDouble()
                    params["total_discounts"] = ""
                    params["payment_due"] = checkout.paymentDue?.amount?.toDouble() ?: 0.0
                }

                AnalyticsType.GENERIC -> {
                    params["currency"] = checkout.currencyCode.toString()
                    params["value"] = checkout.totalPrice.amount.toDouble()
                    params["shipping"] =
                        checkout.shippingLine?.price?.amount?.toDouble() ?: 0.0
                    params["tax"] = checkout.totalTax.amount.toDouble()
                    params["total_discounts"] = ""
                    params["payment_due"] = checkout.paymentDue?.amount?.toDouble() ?: 0.0
                }

                else -> {
                }
            }

            return params
        }

        /**
         * A null checkout throws NullPointerException at total!! for FIREBASE and GENERIC; any
         * other type returns an empty map without touching the checkout.
         */
        fun getTrackingParams(type: AnalyticsType, checkout: CheckoutTracking?): MutableMap<String, Any> {
            val params = LinkedHashMap<String, Any>()

            val total = checkout?.total?.toDouble()

            when (type) {
                AnalyticsType.FIREBASE -> {
                    // Calling toString on a nullable currency yields the text "null" when the
                    // currency is absent.
                    params["currency"] = checkout?.currency.toString()
                    params["value"] = total!!
                    params["tax"] = checkout!!.tax.toDouble()
                    params["total_discounts"] = ""
                }

                AnalyticsType.GENERIC -> {
                    params["currency"] = checkout?.currency.toString()
                    params["value"] = total!!
                    params["tax"] = checkout!!.tax.toDouble()
                    params["total_discounts"] = ""
                }

                else -> {
                }
            }

            return params
        }
    }
}
