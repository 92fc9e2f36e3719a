/*
 * Gson model of a banner: image source, optional scale and text, and a required AppAction with no
 * default.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image_src")
    val imageSrc: String = "",
    @SerializedName("scale")
    val scale: String? = "",
    @SerializedName("app_action")
    val appAction: AppAction,
    @SerializedName("text") val text: String? = ""
)
