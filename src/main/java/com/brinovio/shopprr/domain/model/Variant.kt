/*
 * Holds one product variant; each SerializedName maps a camelCase property to its snake_case key
 * for Gson, and only compareAtPrice may be null.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class Variant(

	@field:SerializedName("admin_graphql_api_id")
	val adminGraphQLApiId: String,

	@field:SerializedName("price")
	val price: String,

	@field:SerializedName("compare_at_price")
	val compareAtPrice: String?,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("inventory_quantity")
	val inventoryQuantity: Int
)
