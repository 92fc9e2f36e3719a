package com.brinovio.shopprr.room.appMain

import android.content.Context

import timber.log.Timber

class RoomAppMainUseCase(context: Context) {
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
     * Both callbacks run on the main thread, as the repository sets.
     */
    fun getAppMain(success: (AppMain) -> Unit, failure: (Throwable) -> Unit) {
        appMainRepository.getAppMain()
            .subscribe({
                success.invoke(it)
            },
                {
                    failure.invoke(it)
                })
    }
}
