// Stand-in for the Klaviyo analytics library (com.klaviyo.analytics.model): only the members this app calls.
package com.klaviyo.analytics.model

enum class ProfileKey { FIRST_NAME, LAST_NAME, EMAIL, EXTERNAL_ID, PHONE_NUMBER, ADDRESS1, ADDRESS2, CITY, COUNTRY, ZIP }

class Profile(val properties: Map<ProfileKey, String>)
