/*
 * One selectable filter option, parcelled as id, count, label, input; createFromParcel must read
 * them in that same order.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FilterValue(
    val id: String,
    val count: Int,
    val label: String,
    val input: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(count)
        parcel.writeString(label)
        parcel.writeString(input)
    }

    companion object CREATOR : Parcelable.Creator<FilterValue> {
        override fun createFromParcel(parcel: Parcel): FilterValue {
            // Named arguments are evaluated top to bottom, so this listed order, not the
            // constructor's, must match the write order.
            return FilterValue(
                id = parcel.readString()!!,
                count = parcel.readInt(),
                label = parcel.readString()!!,
                input = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }


}
