/*
 * Wraps CartDao so that each cart operation does its database work on the computation scheduler
 * and delivers its result on the Android main thread. Each method fetches the DAO from the shared
 * CartDatabase instance, calls one query, or two in changeQuantity, and applies the same
 * subscribeOn/observeOn pair. Nothing touches the database until the returned stream is
 * subscribed.
 */
package com.brinovio.shopprr.room.cart

import android.content.Context
import com.brinovio.shopprr.domain.model.CartItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

class CartRepository(context: Context) {

    /**
     * One database instance from CartDatabase.getInstance is kept for the repository's lifetime,
     * and its DAO is fetched again on each call.
     */
    private val database = CartDatabase.getInstance(context)

    fun addItemToCart(cartItem: CartItem): Completable = database.cartDao()
        .addItemToCart(cartItem)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the item's id decides which row is deleted; the other fields of cartItem are not read.
     */
    fun removeItemFromCart(cartItem: CartItem): Completable = database.cartDao()
        .removeItemFromCart(cartItem.id)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun findCartItemSubscription(productVariantId: String, isSubscription: Boolean, subscriptionFrequency: String): Single<CartItem> = database.cartDao()
        .findCartItemSubscription(productVariantId, isSubscription, subscriptionFrequency)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun findCartItem(productVariantId: String): Single<CartItem> = database.cartDao()
        .findCartItem(productVariantId)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun findCartItemByComparisonId(id: String): Single<CartItem> = database.cartDao()
        .findCartItemByComparisonId(id)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun getAllCartProducts(): Observable<List<CartItem>> = database.cartDao()
        .getAllCartProducts()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun getQuantity(): Observable<Int> = database.cartDao()
        .getQuantity()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun getTotalCartValue(): Observable<BigDecimal> = database.cartDao()
        .getTotalCartValue()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * andThen starts changeTotal only after changeQuantity completes, and skips it if the first
     * update errors. For a line priced 2.50 set to quantity 3, the row ends with quantity 3 and
     * total 7.50. subscribeOn applies to the whole chain, so both updates run on the computation
     * scheduler.
     */
    fun changeQuantity(quantity: Int, id: Int): Completable = database.cartDao()
        .changeQuantity(quantity, id)
        .andThen(database.cartDao().changeTotal(quantity, id))
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    fun clearCart(): Completable = database.cartDao()
        .clearCart()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
}
