/*
 * Describes one block of the discover screen. @JsonAdapter hands Gson deserialization of this type
 * to MainDiscoverDeSerializer, and data stays untyped until a caller asks for it as a concrete
 * type.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(value = MainDiscoverDeSerializer::class)
data class MainDiscover(
    @SerializedName("type") val type: String = "",
    @SerializedName("block_id") val blockId: String = "",
    @SerializedName("layout") val layout: String? = "",
    @SerializedName("data") val data: Any?,
    @SerializedName("block_title") val blockTitle: String? = "",
    @SerializedName("block_type") val blockType: String? = "",
    @SerializedName("hide_text") val hideText: Boolean? = false,
)  {
    /**
     * The cast to T is unchecked, so a wrong T fails at the caller's use site, not here. The
     * JvmName avoids a clash with the getData() getter generated for the data property.
     */
    @JvmName("getDataAs")
    fun <T : Any> getData() = data as T
}
