/*
 * Identifies a customer in Mixpanel by email and sets people properties, or resets the Mixpanel
 * identity. Both calls are skipped when the Mixpanel key is empty, and each fetches the
 * MixpanelAPI instance for the configured key.
 */
package com.brinovio.shopprr.common

import android.content.Context

import com.brinovio.shopprr.config.Config
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.shopify.buy3.Storefront

object MixpanelHelper {
    fun setProfile(customer: Storefront.Customer, context: Context) {
        if (IntegrationsManager.isMixPanelEnabled()) {
            val mixpanelAPI = MixpanelAPI.getInstance(context, Config.mixPanelApiKey, true)
            // Email is used and stored without a check, while name (from displayName) and phone
            // are set only when non-null and non-empty.
            mixpanelAPI.identify(customer.email, true)
            mixpanelAPI.people.set("email", customer.email)

            customer.displayName?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    mixpanelAPI.people.set("name", customer.displayName)
                }
            }

            customer.phone?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    mixpanelAPI.people.set("phone", customer.phone)
                }
            }
        }
    }

    fun resetProfile(context: Context){
        if (IntegrationsManager.isMixPanelEnabled()){
            MixpanelAPI.getInstance(context, Config.mixPanelApiKey, true).reset()
        }
    }
}
