/*
 * Wraps the search DAO so every call runs its database work on the computation scheduler and
 * delivers results on the Android main thread.
 */
package com.brinovio.shopprr.room.search

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchRepository(context: Context) {
    private val database = SearchDatabase.getInstance(context)

    fun addSearch(search: Search) =
        database.mainDao().addSearch(search).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    fun removeSearch(searchId: Int) =
        database.mainDao().removeSearch(searchId).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Clears every row; observers of getAllSearches then receive an empty list.
     */
    fun removeAllSearches() =
        database.mainDao().removeAllSearches().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The Observable does not complete, so each re-emitted list keeps being posted to the main
     * thread until the subscription is disposed.
     */
    fun getAllSearches(): Observable<List<Search>> =
        database.mainDao().getGetAllSearches().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
}
