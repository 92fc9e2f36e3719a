/*
 * Carries one day's closed flag and its closing and opening time strings. It writes them to an
 * Android Parcel and rebuilds them from one through the companion CREATOR.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Day(
    val closed: Boolean,
    val closes: String,
    val opens: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: the int flag, then closes, then opens. A null
     * string fails the !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (closed) 1 else 0)
        parcel.writeString(closes)
        parcel.writeString(opens)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Day> = Creator()
    }
}
