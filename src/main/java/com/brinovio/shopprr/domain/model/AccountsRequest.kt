/*
 * Carries one customer ID as a string under the JSON key customer_id.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class AccountsRequest(
    @SerializedName("customer_id") val customerId: String
)
