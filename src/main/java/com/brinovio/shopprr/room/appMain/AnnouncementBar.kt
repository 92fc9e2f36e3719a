/*
 * Gson model of an announcement bar's text, background colour and attached AppAction; appAction
 * has no default.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.SerializedName

data class AnnouncementBar(

    @SerializedName("text") val text: String = "",
    @SerializedName("app_action") val appAction: AppAction,
    @SerializedName("bg_color") val bgColor: String = ""


)
