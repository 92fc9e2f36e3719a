/*
 * Pairs an int value with a format string and parcels them as an int followed by a string. The
 * Parcel constructor reads them back in that order, and SelectedDeliveryDay embeds two of these
 * inline.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedTime(
    val value: Int,
    val format: String

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedTime> {
        override fun createFromParcel(parcel: Parcel): SelectedTime {
            return SelectedTime(parcel)
        }

        override fun newArray(size: Int): Array<SelectedTime?> {
            return arrayOfNulls(size)
        }
    }
}
