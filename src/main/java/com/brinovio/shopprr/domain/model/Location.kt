/*
 * Holds one location record (address, coordinates, opening hours, picker flags and loosely typed
 * extra fields) and can be passed between Android components as a Parcelable.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Location(
    val address_line_1: String,
    val address_line_2: String?,
    val city: String,
    val company_name: String,
    val country: String,
    val custom_attribute_1: @RawValue Any?,
    val custom_attribute_2: @RawValue Any?,
    val custom_attribute_3: @RawValue Any?,
    val date_picker_enabled: Boolean,
    val distance: @RawValue Any?,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val more_information: @RawValue Any?,
    val opening_hours: OpeningHours,
    val postal_code: String,
    val region: String?,
    val service: @RawValue Any?,
    val time_picker_enabled: Boolean,
    val timezone: String
): Parcelable
