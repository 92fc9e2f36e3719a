/*
 * Parcelable Gson model that pairs a store location with its URL.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are var, so they can be changed after parsing.
 */
@Parcelize
data class ExpansionStore(@SerializedName("location")
                               var location: String = "",
                          @SerializedName("storeUrl")
                               var storeUrl: String = ""
) : Parcelable
