/*
 * Pairs metafields with collection rails read from JSON; Parcelize generates the Parcelable code
 * so it can travel in a Bundle.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Pdp(
    @SerializedName("metafields") val metafields: Metafields,
    @SerializedName("collection_rails") val collectionsRails: List<CollectionSecond>
) : Parcelable
