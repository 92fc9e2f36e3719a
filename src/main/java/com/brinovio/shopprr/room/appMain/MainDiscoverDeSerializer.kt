/*
 * Turns one JSON object from a discover feed into a MainDiscover, acting as a Gson
 * JsonDeserializer. It reads the scalar fields first, giving each a default when the key is
 * missing or null. The "type" string then chooses the model class that the nested "data" element
 * is handed to through the Gson context, so nested models use whatever adapters that Gson instance
 * has.
 */
package com.brinovio.shopprr.room.appMain

import com.brinovio.shopprr.domain.model.GroupList
import com.brinovio.shopprr.domain.model.ProductSecond
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class MainDiscoverDeSerializer: JsonDeserializer<MainDiscover> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MainDiscover {
        val jsonObject = json.asJsonObject
        // Each field check covers both a missing key (get returns null) and an explicit JSON null
        // (JsonNull). type and block_id fall back to an empty string, while layout, block_title,
        // block_type and hide_text fall back to null.
        val typeStr = if (jsonObject.get("type") != null && !jsonObject.get("type").isJsonNull) jsonObject.get("type").asString else ""
        val blockId =  if (jsonObject.get("block_id") != null && !jsonObject.get("block_id").isJsonNull) jsonObject.get("block_id").asString else ""
        val layoutStr =  if (jsonObject.get("layout") != null && !jsonObject.get("layout").isJsonNull) jsonObject.get("layout").asString  else null
        // This stays the raw element. If data is missing it is null, so dataObject below is null
        // too; an explicit JSON null arrives here as JsonNull.
        val dataElement = jsonObject.get("data")
        val blockTitle =  if (jsonObject.get("block_title") != null && !jsonObject.get("block_title").isJsonNull) jsonObject.get("block_title").asString  else null
        val blockType = if (jsonObject.get("block_type") != null && !jsonObject.get("block_type").isJsonNull) jsonObject.get("block_type").asString  else null
        val hideText = if (jsonObject.get("hide_text") != null && !jsonObject.get("hide_text").isJsonNull) jsonObject.get("hide_text").asBoolean  else null

        // The match on type is exact and case-sensitive. For {"type":"banner","data":{...}}, data
        // becomes a Banner; for "banner_list", data must be a JSON array or asJsonArray throws. A
        // present JSON null is passed through as JsonNull itself. Any type not listed gives an
        // empty string, whatever data holds.
        val dataObject = dataElement?.let {
            when (typeStr) {
                "banner_list"-> if (it != JsonNull.INSTANCE) context.deserialize<Array<Banner>>(it.asJsonArray, Array<Banner>::class.java) else it
                "banner"-> if (it != JsonNull.INSTANCE) context.deserialize<Banner>(it.asJsonObject, Banner::class.java) else it
                "announcement"-> if (it != JsonNull.INSTANCE) context.deserialize<AnnouncementBar>(it.asJsonObject, AnnouncementBar::class.java) else it
                "List of Collections"-> if (it != JsonNull.INSTANCE) context.deserialize<Array<CollectionSecond>>(it.asJsonArray, Array<CollectionSecond>::class.java) else it
                "Group of Collections"-> if (it != JsonNull.INSTANCE) context.deserialize<Array<GroupList>>(it.asJsonArray, Array<GroupList>::class.java) else it
                "Featured Collection"-> if (it != JsonNull.INSTANCE) context.deserialize<CollectionSecond>(it.asJsonObject, CollectionSecond::class.java) else it
                "Collection With Products"-> if (it != JsonNull.INSTANCE) context.deserialize<CollectionWithProducts>(it.asJsonObject, CollectionWithProducts::class.java) else it
                "Featured Product"-> if (it != JsonNull.INSTANCE) context.deserialize<ProductSecond>(it.asJsonObject, ProductSecond::class.java) else it
                "Page"->if (it != JsonNull.INSTANCE) context.deserialize<Page>(it.asJsonObject, Page::class.java) else it
                else -> ""
            }
        }
        return MainDiscover(type = typeStr, blockId = blockId, layout = layoutStr, data = dataObject , blockTitle = blockTitle, blockType = blockType, hideText = hideText)
    }
}
