/*
 * Handles a tapped OneSignal notification by turning its additional data into an AppAction and
 * saving that as JSON under the app_action_data preference.
 */
package com.brinovio.shopprr.util

import android.content.Context
import com.brinovio.shopprr.room.appMain.AppAction
import com.google.gson.Gson
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class NotificationOpenedHandler(private val context: Context) :
  OneSignal.OSNotificationOpenedHandler {
  private val gson: Gson by lazy {
    Gson()
  }

  override fun notificationOpened(result: OSNotificationOpenedResult) {
    if (result.notification.additionalData != null) {
      val data = result.notification.additionalData
      val actionType = data.optString("ACTION_TYPE", null)
      // Nothing is stored when ACTION_TYPE is absent. Every other field falls back to null when it
      // is missing.
      actionType?.let {
        val appAction = AppAction(
          actionType,
          data.optString("COLLECTION_ID", null),
          data.optString("COLLECTION_TITLE", null),
          data.optString("PRODUCT_ID", null),
          data.optString("CODE", null),
          data.optString("ARTICLE_ID", null),
          data.optString("URL", null)
        )

        val pref = Pref(context)
        pref.putPref("app_action_data", gson.toJson(appAction))
      }
    }
  }
}
