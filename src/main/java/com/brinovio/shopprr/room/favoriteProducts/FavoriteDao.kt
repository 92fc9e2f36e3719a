/*
 * Room data-access interface for the favorites table: writes return a Completable, the live read
 * is an Observable that re-emits on table changes, and the one-time read returns rows directly.
 */
package com.brinovio.shopprr.room.favoriteProducts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface FavoriteDao {

    /**
     * REPLACE overwrites an existing row with a clashing key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun markFavorite(favoriteProduct: FavoriteProduct): Completable


    @Query("DELETE FROM favorites WHERE productId = :productId")
    fun removeFavorite(productId: String): Completable

    @Query("SELECT * FROM favorites")
    fun getGetAllFavorites(): Observable<List<FavoriteProduct>>

    /**
     * Runs synchronously on whatever thread calls it.
     */
    @Query("SELECT * FROM favorites")
    fun getGetAllFavoritesOneTime(): List<FavoriteProduct>

}
