/*
 * Holds a list of addresses, each with customer, contact and location fields and a default flag.
 */
package com.brinovio.shopprr.domain.subscription

data class AddressesResponse(
    val addresses: List<Address>
) {
    /**
     * These properties use snake_case names without SerializedName, so a name-based JSON mapper
     * must see keys spelled exactly the same.
     */
    data class Address(
        val customer_id: Long,
        val company: String,
        val address1: String,
        val address2: String,
        val phone: String,
        val name: String,
        val city: String,
        val country: String,
        val first_name: String,
        val id: Long,
        val last_name: String,
        val province: String,
        val province_code: String,
        val country_code: String,
        val country_name: String,
        val default: Boolean,
        val zip: String
    )
}
