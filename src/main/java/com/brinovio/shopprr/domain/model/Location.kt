package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Any? fields with Parcel.writeValue, so they must hold values a Parcel can
 * write.
 */
@Parcelize
data class Location(
    val address_line_1: String,
    val address_line_2: String?,
    val city: String,
    val company_name: String,
    val country: String,
    val custom_attribute_1: Any?,
    val custom_attribute_2: Any?,
    val custom_attribute_3: Any?,
    val date_picker_enabled: Boolean,
    val distance: Any?,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val more_information: Any?,
    val opening_hours: OpeningHours,
    val postal_code: String,
    val region: String?,
    val service: Any?,
    val time_picker_enabled: Boolean,
    val timezone: String
): Parcelable
