/*
 * Parcelable Gson model of app branding: app name, colour, icon and brand logo, each a non-null
 * string defaulting to empty.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppTheme(
    @SerializedName("app_name") val appName: String = "",
    @SerializedName("app_color") val appColor: String = "",
    @SerializedName("app_icon") val appIcon: String = "",
    @SerializedName("brand_logo") val brandLogo: String = ""
):Parcelable
