/*
 * Models a response that wraps exactly one customer address in nested immutable data classes, with
 * snake_case property names kept as given.
 */
package com.brinovio.shopprr.domain.address

data class UpdateAddressResponse(
    val customer_address: CustomerAddress
) {
    /**
     * Every field is non-nullable except company, which is typed Any and so accepts a value of any
     * type.
     */
    data class CustomerAddress(
        val address1: String,
        val address2: String,
        val city: String,
        val company: Any,
        val country: String,
        val country_code: String,
        val country_name: String,
        val customer_id: Long,
        val default: Boolean,
        val first_name: String,
        val id: Long,
        val last_name: String,
        val name: String,
        val phone: String,
        val province: String,
        val province_code: String,
        val zip: String
    )
}
