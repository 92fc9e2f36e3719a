/*
 * Holds a chosen delivery day and turns it into an Android Parcel and back. A Parcel has no field
 * names, so writeToParcel and the Parcel constructor must handle the six fields in the same order
 * and encoding.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedDeliveryDay(
    val after: SelectedTime,
    val before: SelectedTime,
    val blackout_dates: List<Any>,
    val breakpoint: String,
    val slots: Slots,
    val useBreakpoint: Boolean
) : Parcelable {
    // Nested parcelables are read inline, without a class name prefix
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        SelectedTime.CREATOR.createFromParcel(parcel),
        SelectedTime.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { parcel.readValue(SelectedDeliveryDay::class.java.classLoader) } as List<Any>,
        parcel.readString()!!,
        Slots.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        after.writeToParcel(parcel, flags)
        before.writeToParcel(parcel, flags)
        // The size goes first so the constructor can rebuild the list with List(size). Each item
        // uses writeValue, which tags its type and throws on types it cannot write.
        parcel.writeInt(blackout_dates.size)
        for (date in blackout_dates) {
            parcel.writeValue(date)
        }
        parcel.writeString(breakpoint)
        slots.writeToParcel(parcel, flags)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (useBreakpoint) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedDeliveryDay> {
        override fun createFromParcel(parcel: Parcel): SelectedDeliveryDay {
            return SelectedDeliveryDay(parcel)
        }

        override fun newArray(size: Int): Array<SelectedDeliveryDay?> {
            return arrayOfNulls(size)
        }
    }
}
