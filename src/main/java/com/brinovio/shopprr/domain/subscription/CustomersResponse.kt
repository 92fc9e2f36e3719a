/*
 * Response listing customers, with accessors that read only the first customer.
 */
package com.brinovio.shopprr.domain.subscription

data class CustomersResponse(
    val customers: List<Customer>
) {
    data class Customer(
        val hash: String,
        val id: Int
    )

    /**
     * Yields 0 instead of throwing when the list is empty.
     */
    val id: Int get() {
        if (customers.isEmpty()) {
            return 0
        }
        return customers[0].id
    }

    fun getHash(): String {
        if (customers.isEmpty()) {
            return ""
        }
        return customers[0].hash
    }
}
