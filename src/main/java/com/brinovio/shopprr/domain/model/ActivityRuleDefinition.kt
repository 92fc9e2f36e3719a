/*
 * Gson-mapped activity rule with a numeric id and an optional name and type.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

data class ActivityRuleDefinition(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
)
