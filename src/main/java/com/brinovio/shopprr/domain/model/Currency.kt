/*
 * Gson-mapped currency with a numeric id and an optional name, ISO code and symbol.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every string field is nullable, so missing keys leave them null.
 */
data class Currency(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iso_code")
    val isoCode: String?,
    @SerializedName("symbol")
    val symbol: String?
)
