/*
 * Subscribes to the repository's app main stream and passes each emitted AppMain, or any error, to
 * the caller's callbacks.
 */
package com.brinovio.shopprr.view.home

import com.brinovio.shopprr.domain.appmain.AppMainRepository
import com.brinovio.shopprr.room.appMain.AppMain

class AppMainUseCase {
    private val appMainRepository by lazy { AppMainRepository() }

    /** Get app main data from the repository with RxJava */
    fun getAppMain(shopUrl: String, onSuccess: (AppMain) -> Unit, onError: (Throwable) -> Unit) {
        // No scheduler is chosen here, so the callbacks run on whatever thread the stream emits
        // on.
        appMainRepository.getAppMain(shopUrl).subscribe(
            {
                onSuccess(it)
            }, {
                onError(it)
            }
        )
    }
}
