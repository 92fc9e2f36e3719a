/*
 * Forwards analytics events to three tracking services: Firebase with a Bundle of parameters,
 * Klaviyo with a ready-built Event, and Mixpanel with a JSON object. The held Context is used only
 * to look up the Firebase and Mixpanel instances on each call.
 */
package com.brinovio.shopprr.domain.analytics

import android.content.Context
import android.os.Bundle

import com.brinovio.shopprr.config.Config
import com.google.firebase.analytics.FirebaseAnalytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONObject

class AnalyticsEventsRepository(private val context: Context) {

    fun sendAnalyticsWithFirebase(event: String,params: Bundle?) =
        FirebaseAnalytics.getInstance(context).logEvent(event, params)

    fun sendAnalyticsWithKlaviyo(event: Event) {
        Klaviyo.createEvent(event)
    }

    fun sendAnalyticsWithMixpanel(event: String, params: JSONObject) =
        MixpanelAPI.getInstance(context, Config.mixPanelApiKey, true).track(event, params)
}
