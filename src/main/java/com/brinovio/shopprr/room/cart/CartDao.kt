/*
 * Declares Room's queries on the CART_PRODUCTS table as RxJava types, so the caller picks the
 * threads. The lookups emit a single row, while the list and the sums are Observables that Room
 * re-runs when the table changes.
 */
package com.brinovio.shopprr.room.cart

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinovio.shopprr.domain.model.CartItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

@Dao
interface CartDao {
    /**
     * REPLACE means an item whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemToCart(cartItem: CartItem): Completable

    @Query("DELETE FROM CART_PRODUCTS WHERE id = :id")
    fun removeItemFromCart(id: Int): Completable

    /**
     * Variant, subscription flag and frequency must all match, so one variant bought at different
     * frequencies is found as separate rows.
     */
    @Query("SELECT * FROM CART_PRODUCTS WHERE productVariantId = :productVariantId And isSubscription = :isSubscription And subscriptionFrequency = :subscriptionFrequency")
    fun findCartItemSubscription(productVariantId: String, isSubscription: Boolean, subscriptionFrequency: String): Single<CartItem>

    /**
     * LIMIT 1 picks one row when several rows share the variant, such as a one-off line and a
     * subscription line.
     */
    @Query("SELECT * FROM CART_PRODUCTS WHERE productVariantId = :productVariantId LIMIT 1")
    fun findCartItem(productVariantId: String): Single<CartItem>

    /**
     * Only non-subscription rows are matched here.
     */
    @Query("SELECT * FROM CART_PRODUCTS WHERE comparison_id = :id And isSubscription = false")
    fun findCartItemByComparisonId(id: String): Single<CartItem>

    @Query("SELECT * FROM CART_PRODUCTS")
    fun getAllCartProducts(): Observable<List<CartItem>>

    /**
     * In SQL, SUM over an empty table gives NULL rather than 0.
     */
    @Query("SELECT SUM(quantity) FROM CART_PRODUCTS")
    fun getQuantity(): Observable<Int>

    @Query("SELECT SUM(total) FROM CART_PRODUCTS")
    fun getTotalCartValue(): Observable<BigDecimal>

    /**
     * Only the quantity column changes; CartRepository runs [changeTotal] with it.
     */
    @Query("UPDATE CART_PRODUCTS SET quantity = :quantity WHERE id = :id")
    fun changeQuantity(quantity: Int, id: Int): Completable

    /** Keeps a line's total at its price times its new quantity. */
    @Query("UPDATE CART_PRODUCTS SET total = price * :quantity WHERE id = :id")
    fun changeTotal(quantity: Int, id: Int): Completable

    @Query("DELETE FROM CART_PRODUCTS")
    fun clearCart(): Completable
}
