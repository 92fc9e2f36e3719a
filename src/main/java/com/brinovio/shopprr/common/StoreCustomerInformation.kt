/*
 * Copies a Storefront customer into PreferenceKeeper so that names, phone, customer id, email and
 * default-address fields can be read locally. The phone comes from getPhoneNumber, which returns
 * "" when no phone is found on the customer or on any address.
 */
package com.brinovio.shopprr.common

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.util.toRestId
import com.shopify.buy3.Storefront

class StoreCustomerInformation {
    companion object {
        fun store(preferenceKeeper: PreferenceKeeper, customer: Storefront.Customer) {
            preferenceKeeper.firstName = customer.firstName
            preferenceKeeper.lastName = customer.lastName
            preferenceKeeper.displayName = customer.displayName
            preferenceKeeper.phone = getPhoneNumber(customer)
            // The id is stored as its string passed through toRestId, the same form KlaviyoHelper
            // sends as the external id.
            preferenceKeeper.customerId = customer.id.toString().toRestId()
            preferenceKeeper.email = customer.email

            // Without a default address the address preferences are not written, so any values
            // stored earlier remain.
            customer.defaultAddress?.let { ptValue ->
                preferenceKeeper.address1 = ptValue.address1
                preferenceKeeper.address2 = ptValue.address2
                preferenceKeeper.city = ptValue.city
                preferenceKeeper.company = ptValue.company
                preferenceKeeper.country = ptValue.country
                preferenceKeeper.firstNameAddress = ptValue.firstName
                preferenceKeeper.lastNameAddress = ptValue.lastName
                preferenceKeeper.phoneAddress = ptValue.phone
                preferenceKeeper.province = ptValue.province
                preferenceKeeper.zip = ptValue.zip
            }
        }

        fun getPhoneNumber(customer: Storefront.Customer): String {
            // Without a customer phone, fall back to the first address that has one
            if (customer.phone == null || customer.phone.equals("")) {
                // Addresses are scanned in list order and the first non-empty phone is returned;
                // for example, phones null, "", "555" give "555".
                val addresses = Converter.convertAddresses(customer.addresses)
                for (address in addresses) {
                    address.phone?.let { nestedValue ->
                        if (!nestedValue.equals("")) {
                            return nestedValue
                        }
                    }
                }
            } else {
                return customer.phone
            }
            return ""
        }
    }
}
