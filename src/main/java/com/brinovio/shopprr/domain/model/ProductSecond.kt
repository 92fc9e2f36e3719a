/*
 * Holds a product summary that Gson decodes from JSON, keeping the id as a BigInteger so values
 * beyond Long's range are not lost.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * The "1" default for scale applies only when Kotlin calls this constructor, and Gson does not
 * call it.
 */
data class ProductSecond(
    @SerializedName("id")
    val id: BigInteger,
    @SerializedName("title")
    val title: String,
    @SerializedName("admin_graphql_api_id")
    val adminGraphQLApiId: String,
    @SerializedName("image_src")
    val imageSrc: String,
    @SerializedName("scale")
    val scale: String? = "1",
    @SerializedName("variant")
    val variant: Variant?,
    @SerializedName("variant_count")
    val variantCount: Int
)
