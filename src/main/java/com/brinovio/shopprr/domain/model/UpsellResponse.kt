/*
 * Models an upsell reply as a list of products, each with an id, one image source, a title and
 * priced variants, keeping snake_case property names.
 */
package com.brinovio.shopprr.domain.model

data class UpsellResponse(
    val data: List<Data>
) {
    data class Data(
        val admin_graphql_api_id: String,
        val image: Image,
        val title: String,
        val variants: List<Variant>
    ) {
    data class Image(
        val src: String
    )
    data class Variant(
        val admin_graphql_api_id: String,
        val compare_at_price: String,
        val price: String,
        val title: String
    )
}
}
