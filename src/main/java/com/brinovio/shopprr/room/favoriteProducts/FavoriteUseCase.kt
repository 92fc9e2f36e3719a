/*
 * Entry point over FavoriteRepository: writes are subscribed immediately and their outcome is only
 * logged, the live read forwards every emitted list to the caller's callbacks and passes its
 * subscription to releaseWith with context, and the one-time read runs synchronously and posts its
 * result to the activity's UI thread.
 */
package com.brinovio.shopprr.room.favoriteProducts

import android.app.Activity
import android.content.Context
import com.brinovio.shopprr.room.releaseWith
import timber.log.Timber

class FavoriteUseCase(val context : Context) {
    /**
     * Built on first use, so the database instance is not requested until a method runs.
     */
    private val favoriteRepository by lazy {
        FavoriteRepository(context)
    }

    fun markFavorite(favoriteProduct: FavoriteProduct) {
        favoriteRepository.markFavorite(favoriteProduct).subscribe({
            Timber.tag("FavoriteUseCase").d("success")
        },
            {
                Timber.tag("FavoriteUseCase").d(it)
            })
    }

    fun removeFavorite(productId: String) {
        favoriteRepository.removeFavorite(productId).subscribe({
            Timber.tag("FavoriteUseCase").d("success")
        },
            {
                Timber.tag("FavoriteUseCase").d(it)
            })
    }


    /**
     * onSuccess fires again on every table change, until the screen behind context is destroyed.
     */
    fun getAllFavorites(onSuccess: (@JvmSuppressWildcards List<FavoriteProduct>) -> Unit, onError: (Throwable) -> Unit) {
        favoriteRepository.getAllFavorites().subscribe({
            onSuccess.invoke(it)
        }, {
            onError.invoke(it)
        }).releaseWith(context)
    }

    fun getAllFavoritesOneTime(activity: Activity,onSuccess: (List<FavoriteProduct>) -> Unit, onError: (Throwable) -> Unit){
        try{
            // Runs on the calling thread; a failure calls onError on that same thread, while
            // success is posted to the UI thread.
            val favorites = favoriteRepository.getAllFavoritesOneTime()
            activity.runOnUiThread {
                onSuccess.invoke(favorites)
            }
        }catch (e : Exception){
            onError.invoke(e)
        }
    }
}
