/*
 * Holds one page's image source, title, description, button text, optional page URL and scale,
 * read from the JSON keys named in SerializedName.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("image_src") val imageSrc: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("button_text") val buttonText: String = "",
    @SerializedName("page_url") val pageUrl: String? = "",
    @SerializedName("scale") val scale: Double = 0.0
)
