/*
 * Holds the limits for choosing a pickup date and time, and copies them through a Parcel by hand.
 * writeToParcel writes daysOfWeek first, then the disabled list as a count plus values, then the
 * scalar and string-list fields. createFromParcel reads them back in that same order, so any field
 * added or moved must change in both methods at once.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StorePickupDateTime(
        val daysOfWeek: DaysOfWeek,
        val disabled: List<Any>,
        val interval: Int,
        val maxDate: String?,
        val maxTime: List<String>,
        val minDate: String,
        val minDateTime: String,
        val minTime: List<String>,
        val timezone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        daysOfWeek.writeToParcel(parcel, flags)
        // Like the services list in StorePickup, the size is written first so the reader can loop
        // exactly that many readValue calls.
        parcel.writeInt(disabled.size)
        disabled.forEach { parcel.writeValue(it) }
        parcel.writeInt(interval)
        // maxDate is the only nullable field; writeString accepts null and readString returns it,
        // so it is read without a null check.
        parcel.writeString(maxDate)
        parcel.writeStringList(maxTime)
        parcel.writeString(minDate)
        parcel.writeString(minDateTime)
        parcel.writeStringList(minTime)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StorePickupDateTime> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StorePickupDateTime {
                val daysOfWeek = DaysOfWeek.CREATOR.createFromParcel(parcel)
                val disabledCount = parcel.readInt()
                val disabled = ArrayList<Any?>(disabledCount)
                repeat(disabledCount) { disabled.add(parcel.readValue(StorePickupDateTime::class.java.classLoader)) }
                // Arguments are read by position in write order; each !! throws if a string or
                // list field read back as null.
                return StorePickupDateTime(
                        daysOfWeek,
                        disabled as List<Any>,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StorePickupDateTime?> = arrayOfNulls(size)
        }
    }
}
