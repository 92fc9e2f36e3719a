/*
 * Wraps a list of Account records; with no annotation, the JSON key is the property name,
 * accounts.
 */
package com.brinovio.shopprr.domain.model

data class Accounts(
    val accounts: List<Account>
)
