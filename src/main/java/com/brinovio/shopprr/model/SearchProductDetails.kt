/*
 * Gson maps the nested resources.results.products answer onto three small classes, one per level,
 * and keeps only each product's id and title.
 */
package com.brinovio.shopprr.model

import com.google.gson.annotations.SerializedName

/**
 * Online store predictive search (suggest.json) answer: resources.results.products.
 */
data class SearchProductDetails(
    @SerializedName("resources")
    val data: Data
) {
    data class Data(
        @SerializedName("results")
        val result: Result
    )

    data class Result(
        @SerializedName("products")
        val products: List<Product>
    )

    /**
     * A numeric id, unlike the String ids of the domain Product.
     */
    data class Product(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    )
}
