package com.brinovio.shopprr.room.appMain

import android.content.Context
import com.brinovio.shopprr.room.releaseWith

import timber.log.Timber

class RoomAppMainUseCase(private val context: Context) {
    private val appMainRepository: RoomAppMainRepository by lazy {
        RoomAppMainRepository(context)
    }

    // Clears the stored data before saving the new one
    fun saveData(appMain: AppMain) {
        // The save subscribes only after delete completes, so the delete never removes the new
        // data.
        appMainRepository.deleteData().subscribe {
            appMainRepository.saveData(appMain).subscribe({
                Timber.tag("AppMainUseCase").d("success")
            }, {
                Timber.tag("AppMainUseCase").d(it)
            })
        }
    }

    /**
     * Both callbacks run on the main thread, as the repository sets, on every change to the
     * stored data until the screen behind context is destroyed.
     */
    fun getAppMain(success: (AppMain) -> Unit, failure: (Throwable) -> Unit) {
        appMainRepository.getAppMain()
            .subscribe({
                success.invoke(it)
            },
                {
                    failure.invoke(it)
                }).releaseWith(context)
    }
}
