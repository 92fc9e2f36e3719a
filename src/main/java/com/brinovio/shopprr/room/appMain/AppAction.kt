/*
 * Parcelable Gson model of an action: a non-null ACTION_TYPE string and nullable target fields
 * (collection id and title, product, code, article, URL), all defaulting to empty strings.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppAction(

    @SerializedName("ACTION_TYPE") val actionType: String = "",
    @SerializedName("COLLECTION_ID") val collectionId: String? = "",
    @SerializedName("COLLECTION_TITLE") val collectionTitle: String? = "",
    @SerializedName("PRODUCT_ID") val productId: String? = "",
    @SerializedName("CODE") val code: String? = "",
    @SerializedName("ARTICLE_ID") val articleId: String? = "",
    @SerializedName("URL") val url: String? = "",
) :Parcelable
