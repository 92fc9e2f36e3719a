/*
 * Gson model of a collection together with its product list, which is nullable and mutable.
 */
package com.brinovio.shopprr.room.appMain

import com.brinovio.shopprr.domain.model.ProductSecond
import com.google.gson.annotations.SerializedName

/**
 * Products has no default, so there is no no-arg constructor, and Gson leaves any missing field
 * null or zero, not at its declared default.
 */
data class CollectionWithProducts(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("admin_graphql_api_id")
    val adminGraphQLApiId: String = "",
    @SerializedName("image_src")
    val imageSrc: String? = "",
    @SerializedName("scale")
    val scale: String? = "",
    @SerializedName("products_count")
    val productsCount: Int = 0,
    @SerializedName("products")
    val products: MutableList<ProductSecond>?
)
