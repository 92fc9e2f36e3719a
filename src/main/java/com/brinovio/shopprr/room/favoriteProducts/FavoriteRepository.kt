/*
 * Wraps the favorites DAO so each reactive call does its database work on the computation
 * scheduler and delivers its result on the Android main thread; nothing runs until a caller
 * subscribes.
 */
package com.brinovio.shopprr.room.favoriteProducts

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoriteRepository (context: Context) {
    private val database = FavoriteDatabase.getInstance(context)

    fun markFavorite(favoriteProduct: FavoriteProduct) =
        database.mainDao().markFavorite(favoriteProduct).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    fun removeFavorite(productId: String) =
        database.mainDao().removeFavorite(productId).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    fun getAllFavorites(): Observable<List<FavoriteProduct>> =
        database.mainDao().getGetAllFavorites().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * No scheduler is applied here, so the query blocks the calling thread and the caller must
     * choose a suitable one.
     */
    fun getAllFavoritesOneTime(): List<FavoriteProduct> =
        database.mainDao().getGetAllFavoritesOneTime()
}
