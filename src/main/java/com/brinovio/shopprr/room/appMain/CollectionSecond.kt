/*
 * Parcelable Gson model of a collection whose scale is a nullable string, not a number.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionSecond(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("admin_graphql_api_id")
    val adminGraphQLApiId: String = "",
    @SerializedName("scale")
    val scale: String? = "",
    @SerializedName("image_src")
    val imageSrc: String = "",
) : Parcelable
