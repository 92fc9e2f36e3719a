/*
 * Registers a Storefront customer with OneSignal: email, the phone number StoreCustomerInformation
 * returns, and an external user id.
 */
package com.brinovio.shopprr.onesignal

import com.brinovio.shopprr.common.StoreCustomerInformation
import com.brinovio.shopprr.util.toRestId
import com.onesignal.OneSignal
import com.shopify.buy3.Storefront

class OneSignalSetUp {
    companion object {
        fun setupOneSignal(customer: Storefront.Customer) {
            val customerEmail = customer.email
            val customerId = customer.id
            OneSignal.setEmail(customerEmail)
            OneSignal.setSMSNumber(StoreCustomerInformation.getPhoneNumber(customer))
            // Email and SMS are already set at this point; only the external id needs a non-null
            // customer id.
            if(customerId==null)return
            val customerIdStr = customerId.toString()
            OneSignal.setExternalUserId(customerIdStr.toRestId())
        }
    }
}
