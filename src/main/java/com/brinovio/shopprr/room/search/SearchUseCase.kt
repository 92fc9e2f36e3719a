/*
 * Callback-style entry point over SearchRepository: write calls subscribe at once and only log
 * success or failure, while getAllSearches forwards each emitted list to the caller's callbacks
 * and hands the subscription to releaseWith with context.
 */
package com.brinovio.shopprr.room.search

import android.content.Context
import com.brinovio.shopprr.room.releaseWith
import timber.log.Timber

class SearchUseCase(private val context: Context) {
    /**
     * Created on first use, so the database instance is not requested until a method runs.
     */
    private val searchRepository by lazy {
        SearchRepository(context)
    }

    fun addSearch(search: Search) {
        // The returned Disposable is not kept, so the write cannot be cancelled once started.
        searchRepository.addSearch(search).subscribe({
            Timber.tag("SearchUseCase").d("success")
        }, {
            Timber.tag("SearchUseCase").d(it)
        })
    }

    fun removeSearch(searchId: Int) {
        searchRepository.removeSearch(searchId).subscribe({
            Timber.tag("SearchUseCase").d("success")
        }, {
            Timber.tag("SearchUseCase").d(it)
        })
    }

    fun removeAllSearches() {
        searchRepository.removeAllSearches().subscribe({
            Timber.tag("SearchUseCase").d("success")
        }, {
            Timber.tag("SearchUseCase").d(it)
        })
    }

    /**
     * Callbacks keep firing on every change to the search table, until the screen behind context
     * is destroyed.
     */
    fun getAllSearches(onSuccess: (List<Search>) -> Unit, onError: (Throwable) -> Unit) {
        searchRepository.getAllSearches().subscribe({
            onSuccess.invoke(it)
        }, {
            onError.invoke(it)
        }).releaseWith(context)
    }
}
