/*
 * Parcels the hour and then the minute as strings, and reads them back in that order.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Hour and minute are strings, like MaxTime's.
 */
data class MinTime(
    val hour: String,
    val minute: String
) : Parcelable {
    /**
     * The hour is written before the minute; changing the order on one side only would swap the
     * two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hour)
        parcel.writeString(minute)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MinTime> {
        /**
         * The !! expects both strings to be non-null, as the properties guarantee when writing.
         */
        override fun createFromParcel(parcel: Parcel): MinTime = MinTime(parcel.readString()!!, parcel.readString()!!)

        /**
         * Sized array of nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<MinTime?> = arrayOfNulls(size)
    }
}
