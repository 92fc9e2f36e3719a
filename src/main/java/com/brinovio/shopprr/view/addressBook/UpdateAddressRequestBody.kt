/*
 * Request body that nests one address under an address field; address2 is the only field that may
 * be null.
 */
package com.brinovio.shopprr.view.addressBook

data class UpdateAddressRequestBody(
    var address: Address
) {
    data class Address(
        var first_name: String,
        var last_name: String,
        var address1: String,
        var address2: String?,
        var city: String,
        var province: String,
        var country: String,
        var zip: String,
        var id: Long,
        var phone: String
    )
}
