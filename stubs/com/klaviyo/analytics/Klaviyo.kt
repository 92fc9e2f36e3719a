// Stand-in for the Klaviyo analytics library (com.klaviyo.analytics): only the members this app calls.
package com.klaviyo.analytics

import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile

/** Keeps the profile and the events it is given in memory; nothing is sent anywhere. */
object Klaviyo {
    var profile: Profile? = null
        private set
    val events = mutableListOf<Event>()

    fun setProfile(profile: Profile) {
        this.profile = profile
    }

    fun resetProfile() {
        profile = null
    }

    fun createEvent(event: Event) {
        events.add(event)
    }
}
