/*
 * Sends a signed-in Storefront customer to Klaviyo as a profile, or clears that profile. Both
 * calls do nothing while IntegrationsManager reports Klaviyo disabled. Fields that are null or
 * empty are left out of the profile map instead of being sent blank.
 */
package com.brinovio.shopprr.common

import com.brinovio.shopprr.util.toRestId
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import com.shopify.buy3.Storefront

object KlaviyoHelper {
    /**
     * Builds the map from name, email, id, phone and default-address fields, then hands it to
     * Klaviyo in one setProfile call.
     */
    fun setProfile(customer: Storefront.Customer) {
        if (IntegrationsManager.isKlaviyoEnabled()) {
            // Each key is optional, set only if you have a value
            val profileProperties = mutableMapOf<ProfileKey,String>()

            customer.firstName?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    profileProperties[ProfileKey.FIRST_NAME] = ptValue
                }
            }

            customer.lastName?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    profileProperties[ProfileKey.LAST_NAME] = ptValue
                }
            }

            customer.email?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    profileProperties[ProfileKey.EMAIL] = ptValue
                }
            }

            customer.id?.let { ptValue ->
                if (ptValue.toString().isNotEmpty()) {
                    // The null check covers the id and the emptiness check covers its string form;
                    // the value stored is that string passed through toRestId.
                    profileProperties[ProfileKey.EXTERNAL_ID] = customer.id.toString().toRestId()
                }
            }

            customer.phone?.let { ptValue ->
                if (ptValue.isNotEmpty()) {
                    profileProperties[ProfileKey.PHONE_NUMBER] = ptValue
                }
            }

            // Address keys come only from the default address, so a customer without one gets no
            // address keys.
            customer.defaultAddress?.let { address ->
                address.address1?.let { ptValue ->
                    if (ptValue.isNotEmpty()) {
                        profileProperties[ProfileKey.ADDRESS1] = ptValue
                    }
                }

                address.address2?.let { ptValue ->
                    if (ptValue.isNotEmpty()) {
                        profileProperties[ProfileKey.ADDRESS2] = ptValue
                    }
                }

                address.city?.let { ptValue ->
                    if (ptValue.isNotEmpty()) {
                        profileProperties[ProfileKey.CITY] = ptValue
                    }
                }

                address.country?.let { ptValue ->
                    if (ptValue.isNotEmpty()) {
                        profileProperties[ProfileKey.COUNTRY] = ptValue
                    }
                }

                address.zip?.let { ptValue ->
                    if (ptValue.isNotEmpty()) {
                        profileProperties[ProfileKey.ZIP] = ptValue
                    }
                }
            }

            // The profile is still set when the map is empty, for example when every customer
            // field is null or blank.
            val profile = Profile(profileProperties)
            Klaviyo.setProfile(profile)
        }
    }

    /**
     * Clears the profile Klaviyo holds, and is skipped when the Klaviyo key is empty.
     */
    fun resetProfile(){
        if (IntegrationsManager.isKlaviyoEnabled()){
            Klaviyo.resetProfile()
        }
    }
}
