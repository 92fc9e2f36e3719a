/*
 * Carries paging cursors; Gson maps the snake_case JSON keys onto these fields.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("next_cursor")
    val nextCursor: Any,
    @SerializedName("previous_cursor") val previousCursor: Any
)
