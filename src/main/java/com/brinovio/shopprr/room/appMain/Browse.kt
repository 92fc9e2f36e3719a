/*
 * Gson model of a collection summary that carries a product count and a numeric scale.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build it and leave any missing key at its default.
 */
data class Browse(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("products_count")
    val productsCount: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("admin_graphql_api_id")
    val adminGraphQLApiId: String = "",
    @SerializedName("image_src")
    val imageSrc: String = "",
    @SerializedName("scale")
    val scale: Double = 0.0,
)
