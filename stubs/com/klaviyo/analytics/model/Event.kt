// Stand-in for the Klaviyo analytics library (com.klaviyo.analytics.model): only the members this app calls.
package com.klaviyo.analytics.model

sealed class EventKey {
    data class CUSTOM(val name: String) : EventKey()
}

class Event(val name: String) {
    val properties = mutableMapOf<EventKey, String>()

    fun setProperty(key: EventKey, value: String) {
        properties[key] = value
    }
}
