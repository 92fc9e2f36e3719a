package com.brinovio.shopprr.domain.model

import com.brinovio.shopprr.room.appMain.MetafieldData

/**
 * A product or variant metafield, with its linked page for a page_reference and the title and
 * template the app configuration gives it.
 */
class Metafield(
    var namespace: String? = null,
    var description: String? = null,
    var id: String? = null,
    var type: String? = null,
    var value: String? = null,
    var key: String? = null,
    var page: Page? = null,
    var title: String = "",
    var template: String? = null
) {
    /**
     * A configured entry (MetafieldData) matches on its key; another Metafield matches on key and
     * namespace.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is MetafieldData -> key == other.key
        is Metafield -> key == other.key && namespace == other.namespace
        else -> false
    }

    override fun hashCode(): Int = key.hashCode()
}
