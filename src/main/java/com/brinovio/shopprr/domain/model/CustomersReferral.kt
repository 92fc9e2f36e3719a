/*
 * Wraps a JSON reply that lists Customer records alongside a metadata object.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class CustomersReferral(
    @SerializedName("customers")
    val customers: List<Customer>,
    @SerializedName("metadata")
    val metadata: Metadata
)
