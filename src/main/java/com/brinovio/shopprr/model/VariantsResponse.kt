/*
 * Gson reads each product's numeric id and its variants into nested classes.
 */
package com.brinovio.shopprr.model

import com.google.gson.annotations.SerializedName

/**
 * Admin products.json with fields=variants: each product with its variants.
 */
data class VariantsResponse(
    @SerializedName("products")
    val products: List<Product>
) {
    data class Product(
        @SerializedName("id")
        val id: Long,
        @SerializedName("variants")
        val variants: List<Variant>
    ) {
        /**
         * The price stays the string the response sends, so callers must parse it before any
         * arithmetic.
         */
        data class Variant(
            @SerializedName("id")
            val id: Long,
            @SerializedName("product_id")
            val productId: Long,
            @SerializedName("title")
            val title: String,
            @SerializedName("price")
            val price: String
        )
    }
}
