package com.brinovio.shopprr.view.home

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinovio.shopprr.constant.AppConstants

/**
 * Raises the flag that HomeActivity watches before it asks for the notification permission.
 */
class NotificationPermissionWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        applicationContext.getSharedPreferences(AppConstants.PERMISSIONS_PREF, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(AppConstants.SHOULD_ASK_NOTIFICATION_PERMISSION, true)
            .apply()
        return Result.success()
    }
}
