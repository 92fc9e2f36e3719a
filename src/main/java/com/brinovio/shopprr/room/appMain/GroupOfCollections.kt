/*
 * Carries one collection-group block from JSON. The data field has no default, so every
 * constructor call must pass it, even if only as null.
 */
package com.brinovio.shopprr.room.appMain

import com.brinovio.shopprr.domain.model.GroupList
import com.google.gson.annotations.SerializedName

data class GroupOfCollections(
    @SerializedName("type")  val type: String = "",
    @SerializedName("layout")  val layout: String = "",
    @SerializedName("data")  val data: List<GroupList>?,
    @SerializedName("block_title")  val blockTitle: String = "",
    )
