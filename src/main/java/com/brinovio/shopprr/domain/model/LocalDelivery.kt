/*
 * Holds one local delivery record (address, coordinates, timezone, a nested Delivery and an
 * optional Error) and lets Android pass it between components as a Parcel. A Parcel is read in
 * sequence with no field names, so writeToParcel and the Parcel constructor must handle the fields
 * in exactly the same order. The companion CREATOR routes unparcelling through that constructor,
 * and nested objects are written into the same Parcel.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LocalDelivery(
    val address_line_1: String,
    val address_line_2: String?,
    val city: String,
    val company_name: String,
    val country: String,
    val current_time: String,
    val custom_attribute_1: Any?,
    val custom_attribute_2: Any?,
    val custom_attribute_3: Any?,
    val delivery: Delivery,
    val distance: Any?,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val postal_code: String,
    val region: String?,
    val timezone: String,
    val error: Error?
) : Parcelable {
    /**
     * Reads values back in write order. Each !! throws a NullPointerException if a null string
     * arrives for a non-null property, and readValue with this class's loader restores the Any?
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(LocalDelivery::class.java.classLoader),
        parcel.readValue(LocalDelivery::class.java.classLoader),
        parcel.readValue(LocalDelivery::class.java.classLoader),
        Delivery.CREATOR.createFromParcel(parcel),
        parcel.readValue(LocalDelivery::class.java.classLoader),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        // A leading int flag marks whether an error follows
        if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address_line_1)
        parcel.writeString(address_line_2)
        parcel.writeString(city)
        parcel.writeString(company_name)
        parcel.writeString(country)
        parcel.writeString(current_time)
        parcel.writeValue(custom_attribute_1)
        parcel.writeValue(custom_attribute_2)
        parcel.writeValue(custom_attribute_3)
        // Delivery is non-null, so it is written with no presence flag, and Delivery.CREATOR reads
        // it back from this same position.
        delivery.writeToParcel(parcel, flags)
        parcel.writeValue(distance)
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(postal_code)
        parcel.writeString(region)
        parcel.writeString(timezone)
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray returns an array of
     * the requested size filled with null.
     */
    companion object CREATOR : Parcelable.Creator<LocalDelivery> {
        override fun createFromParcel(parcel: Parcel): LocalDelivery {
            return LocalDelivery(parcel)
        }

        override fun newArray(size: Int): Array<LocalDelivery?> {
            return arrayOfNulls(size)
        }
    }
}
