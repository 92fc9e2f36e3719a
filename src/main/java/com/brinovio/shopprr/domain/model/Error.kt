/*
 * Hand-written Parcelable around one nullable message string.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The error a delivery location answer carries when no location matched.
 */
data class Error(
    val message: String?
) : Parcelable {
    /**
     * The message may be null, and writeString carries null through to the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Error> {
        /**
         * Reads the single string back, null included.
         */
        override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readString())

        /**
         * Sized array of nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
}
