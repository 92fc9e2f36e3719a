/*
 * Keeps the local cart store, the abandoned-cart helpers and analytics in step when items are
 * added or removed. Adding or removing first looks up an existing row by variant id and
 * subscription frequency, by comparison id, or by variant id alone. Depending on the result it
 * inserts the row, raises or lowers its quantity by one, or deletes it. An analytics event is sent
 * only from the success callback of that write. Every repository call is subscribed here with a
 * success lambda and an error lambda and the subscription is not kept, so results arrive only
 * through callbacks and most failures are only logged.
 */
package com.brinovio.shopprr.view.cart

import android.content.Context
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.room.cart.CartRepository
import com.brinovio.shopprr.util.addItemToAbandonedCart
import com.brinovio.shopprr.util.emptyAbandonedCart
import timber.log.Timber
import java.math.BigDecimal

/**
 * The context serves two purposes: it builds the repository and it is handed to the analytics
 * builder for each event.
 */
class CartUseCase(val context: Context) {

    /**
     * Built on first access, so creating the use case does no store work; all methods then share
     * this one repository.
     */
    private val cartRepository: CartRepository by lazy { CartRepository(context) }

    fun addItemToCart(cartItem: CartItem) {
        // The abandoned-cart entry is set from the incoming item before the lookup, so it changes
        // even if the insert or update later fails.
        addItemToAbandonedCart(image = cartItem.image, name = cartItem.variantTitle)

        // Subscription items are matched on variant id plus frequency, so the same variant at two
        // frequencies stays as two rows; subscriptionProducts must be non-null here or the !!
        // throws.
        if (cartItem.isSubscription) {
            // A null result means no matching row, so the item is inserted; a non-null row gets
            // its quantity raised by one under its own id.
            findCartItemSubscription(
                productVariantId = cartItem.productVariantId, isSubscription = cartItem.isSubscription,
                subscriptionFrequency = cartItem.subscriptionProducts!!.frequency,
                onSuccess = { oldCartItem ->
                    if (oldCartItem == null)
                        cartRepository.addItemToCart(cartItem).subscribe(
                            {
                                // Analytics fires only after the insert succeeds; an insert error
                                // is logged and no event is sent.
                                sendCartAnalytics(cartItem, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                                Timber.tag("CartUseCase").d("if success")
                            }, { Timber.tag("CartUseCase").d(it) })
                    else {
                        // The new quantity comes from the stored row, not the incoming item: a row
                        // holding 2 is set to 3.
                        cartRepository.changeQuantity(oldCartItem.quantity.plus(1), oldCartItem.id).subscribe({
                            // The event item is rebuilt from the stored row so the analytics
                            // describe what is in the cart; quantity is not a constructor argument
                            // here and is assigned just below.
                            val item = CartItem(
                                productId = oldCartItem.productId,
                                productVariantId = oldCartItem.productVariantId,
                                productTitle = oldCartItem.productTitle,
                                variantTitle = oldCartItem.variantTitle,
                                price = oldCartItem.price,
                                options = oldCartItem.options,
                                image = oldCartItem.image,
                                isSubscription = oldCartItem.isSubscription,
                                subscriptionProducts = oldCartItem.subscriptionProducts,
                                sellingPlanId = oldCartItem.sellingPlanId,
                                tags = oldCartItem.tags,
                                addOnOptions = oldCartItem.addOnOptions,
                                comparisonId = oldCartItem.comparisonId,
                                isRootProduct = oldCartItem.isRootProduct,
                                deliveryInterval = oldCartItem.deliveryInterval
                            )
                            // Mirrors the value written above, so a row that held 2 is reported
                            // with quantity 3.
                            item.quantity = oldCartItem.quantity.plus(1)
                            sendCartAnalytics(item, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                            Timber.tag("CartUseCase").d("else success")
                        }, {
                            Timber.tag("CartUseCase").d(it)
                        })
                    }
                },
                onError = {
                    cartRepository.addItemToCart(cartItem).subscribe({
                        // A failed lookup is treated like "not found": the incoming item is
                        // inserted as a new row.
                        sendCartAnalytics(cartItem, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                        Timber.tag("CartUseCase").d("error success")
                    }, { Timber.tag("CartUseCase").d(it) })
                })
        } else {
            // Non-subscription adds are matched by comparisonId only, while the non-subscription
            // removal below matches by productVariantId.
            findCartItemByComparisonId(
                comparisonId = cartItem.comparisonId,
                onSuccess = { oldCartItem ->
                    if (oldCartItem == null)
                        cartRepository.addItemToCart(cartItem).subscribe(
                            {
                                sendCartAnalytics(cartItem, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                                Timber.tag("CartUseCase").d("if success")
                            }, { Timber.tag("CartUseCase").d(it) })
                    else {
                        // As in the subscription branch, the existing row is raised by one, for
                        // example from 1 to 2.
                        cartRepository.changeQuantity(oldCartItem.quantity.plus(1), oldCartItem.id).subscribe({
                            val item = CartItem(
                                productId = oldCartItem.productId,
                                productVariantId = oldCartItem.productVariantId,
                                productTitle = oldCartItem.productTitle,
                                variantTitle = oldCartItem.variantTitle,
                                price = oldCartItem.price,
                                options = oldCartItem.options,
                                image = oldCartItem.image,
                                isSubscription = oldCartItem.isSubscription,
                                subscriptionProducts = oldCartItem.subscriptionProducts,
                                sellingPlanId = oldCartItem.sellingPlanId,
                                tags = oldCartItem.tags,
                                addOnOptions = oldCartItem.addOnOptions,
                                comparisonId = oldCartItem.comparisonId,
                                isRootProduct = oldCartItem.isRootProduct,
                                deliveryInterval = oldCartItem.deliveryInterval
                            )
                            // Reports the increased quantity, matching the value just written.
                            item.quantity = oldCartItem.quantity.plus(1)
                            sendCartAnalytics(item, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                            Timber.tag("CartUseCase").d("else success")
                        }, { Timber.tag("CartUseCase").d(it) })
                    }
                },
                onError = {
                    cartRepository.addItemToCart(cartItem).subscribe({
                        // As above, a lookup failure falls back to inserting the incoming item.
                        sendCartAnalytics(cartItem, AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_CART)
                        Timber.tag("CartUseCase").d("error success")
                    }, { Timber.tag("CartUseCase").d(it) })
                })
        }
    }

    /**
     * Writes the given quantity directly with empty callbacks, so success and failure are both
     * silent and no analytics or abandoned-cart update happens.
     */
    fun changeQuantity(quantity: Int, id: Int) {
        cartRepository.changeQuantity(quantity, id).subscribe({}, {})
    }

    /**
     * Lowers a matching row by one, or deletes it when its quantity is 1 or less; if no row
     * matches, nothing happens.
     */
    fun removeItemFromCart(cartItem: CartItem) {
        if (cartItem.isSubscription)
            findCartItemSubscription(
                productVariantId = cartItem.productVariantId, isSubscription = cartItem.isSubscription,
                subscriptionFrequency = cartItem.subscriptionProducts!!.frequency,
                onSuccess = { oldCartItem ->
                    if (oldCartItem != null) {
                        // For example, a row with quantity 3 becomes 2, while a row with quantity
                        // 1 goes to the delete branch.
                        if (oldCartItem.quantity > 1) {
                            cartRepository.changeQuantity(oldCartItem.quantity.minus(1), oldCartItem.id).subscribe({
                                // In this subscription branch the event carries the incoming item
                                // as passed in, not a copy holding the new quantity.
                                sendCartAnalytics(
                                    cartItem,
                                    AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_CART
                                )
                                Timber.tag("CartUseCase").d("success")
                            }, { Timber.tag("CartUseCase").d(it) })
                        } else {
                            // The delete is given the incoming item, not the stored row that was
                            // found.
                            cartRepository.removeItemFromCart(cartItem).subscribe({
                                sendCartAnalytics(
                                    cartItem,
                                    AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_CART
                                )
                                Timber.tag("CartUseCase").d("success")
                            }, { Timber.tag("CartUseCase").d(it) })

                            // After a delete, the abandoned-cart entry is reset from the remaining
                            // cart: it is cleared if the list is empty, otherwise it is set to the
                            // last item.
                            getAllCartProducts(
                                onSuccess = { product ->
                                    if (product.isEmpty())
                                        emptyAbandonedCart()
                                    else {
                                        // The last element is used; with 3 items left, index 2 is
                                        // taken.
                                        val cartItem: CartItem = product[product.size - 1]
                                        addItemToAbandonedCart(image = cartItem.image, name = cartItem.variantTitle)
                                    }
                                }, onError = { Timber.tag("CartUseCase").d(it) })
                        }
                    }
                },
                onError = {
                    Timber.tag("CartUseCase").d(it)
                })
        else
            findCartItem(productVariantId = cartItem.productVariantId,
                onSuccess = { oldCartItem ->
                    if (oldCartItem != null) {
                        // Non-subscription removals are matched by variant id alone.
                        if (oldCartItem.quantity > 1) {
                            cartRepository.changeQuantity(oldCartItem.quantity.minus(1), oldCartItem.id).subscribe({
                                // The event copy is built from the stored row so it can report the
                                // decremented quantity.
                                val item = CartItem(
                                    productId = oldCartItem.productId,
                                    productVariantId = oldCartItem.productVariantId,
                                    productTitle = oldCartItem.productTitle,
                                    variantTitle = oldCartItem.variantTitle,
                                    price = oldCartItem.price,
                                    options = oldCartItem.options,
                                    image = oldCartItem.image,
                                    isSubscription = oldCartItem.isSubscription,
                                    subscriptionProducts = oldCartItem.subscriptionProducts,
                                    sellingPlanId = oldCartItem.sellingPlanId,
                                    tags = oldCartItem.tags,
                                    addOnOptions = oldCartItem.addOnOptions,
                                    comparisonId = oldCartItem.comparisonId,
                                    isRootProduct = oldCartItem.isRootProduct,
                                    deliveryInterval = oldCartItem.deliveryInterval
                                )
                                // Matches the value just written: a row that held 4 is reported as
                                // 3.
                                item.quantity = oldCartItem.quantity.minus(1)
                                sendCartAnalytics(item, AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_CART)
                                Timber.tag("CartUseCase").d("success")
                            }, {
                                Timber.tag("CartUseCase").d(it)
                            })
                        } else {
                            // The delete is given the incoming item, and the event is sent only if
                            // the delete succeeds.
                            cartRepository.removeItemFromCart(cartItem).subscribe({
                                sendCartAnalytics(
                                    cartItem,
                                    AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_CART
                                )
                                Timber.tag("CartUseCase").d("success")
                            }, { Timber.tag("CartUseCase").d(it) })

                            // Same refresh as in the subscription branch: the cart is cleared or
                            // its last item becomes the abandoned-cart entry.
                            getAllCartProducts(
                                onSuccess = { product ->
                                    if (product.isEmpty())
                                        emptyAbandonedCart()
                                    else {
                                        // Index size - 1 picks the last item in the order the
                                        // repository returns them.
                                        val cartItem: CartItem = product[product.size - 1]
                                        addItemToAbandonedCart(image = cartItem.image, name = cartItem.variantTitle)
                                    }
                                }, onError = { Timber.tag("CartUseCase").d(it) })
                        }
                    }
                },
                onError = { Timber.tag("CartUseCase").d(it) })
    }

    /**
     * Passes the repository result straight to the callbacks; onSuccess may receive null, which
     * callers read as "no matching row".
     */
    fun findCartItemSubscription(
        productVariantId: String,
        isSubscription: Boolean,
        subscriptionFrequency: String,
        onSuccess: (item: CartItem?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        cartRepository.findCartItemSubscription(productVariantId, isSubscription, subscriptionFrequency)
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * Lookup by variant id only; a null item is passed through to onSuccess unchanged.
     */
    fun findCartItem(productVariantId: String, onSuccess: (item: CartItem?) -> Unit, onError: (Throwable) -> Unit) {
        cartRepository.findCartItem(productVariantId).subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * Lookup by comparison id; the add path treats an error here like a missing row.
     */
    fun findCartItemByComparisonId(
        comparisonId: String,
        onSuccess: (item: CartItem?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        cartRepository.findCartItemByComparisonId(comparisonId).subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * Hands over the full list; callers in this class treat an empty list as an empty cart.
     */
    fun getAllCartProducts(onSuccess: (products: List<CartItem>) -> Unit, onError: (Throwable) -> Unit) {
        cartRepository.getAllCartProducts().subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * The value comes from the repository's own count query; this method only relays it or the
     * error.
     */
    fun getQuantity(callback: (cartQuantity: Int) -> Unit, error: (Throwable) -> Unit) {
        cartRepository.getQuantity().subscribe({ callback(it) }, { error(it) })
    }

    /**
     * The total arrives as a BigDecimal straight from the repository, with no rounding or
     * conversion here.
     */
    fun getTotalCartValue(
        callback: (totalCartValue: BigDecimal) -> Unit,
        error: (Throwable) -> Unit
    ) {
        cartRepository.getTotalCartValue().subscribe({ callback(it) }, { error(it) })
    }

    /**
     * Only the store is cleared; the abandoned-cart entry and analytics are not touched.
     */
    fun clearCart() {
        cartRepository.clearCart().subscribe({ Timber.tag("CartUseCase").d("Success") },
            { Timber.tag("CartUseCase").d(it) })
    }

    /**
     * Builds two parameter maps from the same item, one for the FIREBASE type and one for the
     * GENERIC type, attaches both to a single builder with the event type, then builds and sends
     * it.
     */
    private fun sendCartAnalytics(cartItem: CartItem, event: AnalyticsHelper.AnalyticsEventType) {
        val firebaseParams: MutableMap<String, Any> = AnalyticsHelper.getCartAddRemoveParams(AnalyticsType.FIREBASE, cartItem)
        val genericParams: MutableMap<String, Any> = AnalyticsHelper.getCartAddRemoveParams(AnalyticsType.GENERIC, cartItem)
        val analyticsEventBuilder: AnalyticsHelper.Builder =
            AnalyticsHelper.Builder(context).event(event).firebaseParams(firebaseParams).genericParams(genericParams)
        analyticsEventBuilder.build().send()
    }

}
