/*
 * Groups seven SelectedDay values, one per weekday, and parcels them by handing each to
 * SelectedDay's own writeToParcel and CREATOR. Fields are written and read in declaration order,
 * which is alphabetical (friday first, wednesday last) rather than calendar order, so both sides
 * must keep that same sequence.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DaysOfWeek(
    val friday: SelectedDay,
    val monday: SelectedDay,
    val saturday: SelectedDay,
    val sunday: SelectedDay,
    val thursday: SelectedDay,
    val tuesday: SelectedDay,
    val wednesday: SelectedDay
) : Parcelable {
    /**
     * Each createFromParcel call consumes the next day's bytes, so argument positions must line up
     * with the writes below; swapping two would assign one day's data to another.
     */
    private constructor(parcel: Parcel) : this(
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel),
        SelectedDay.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        friday.writeToParcel(parcel, flags)
        monday.writeToParcel(parcel, flags)
        saturday.writeToParcel(parcel, flags)
        sunday.writeToParcel(parcel, flags)
        thursday.writeToParcel(parcel, flags)
        tuesday.writeToParcel(parcel, flags)
        wednesday.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DaysOfWeek> {
        override fun createFromParcel(parcel: Parcel): DaysOfWeek {
            return DaysOfWeek(parcel)
        }

        override fun newArray(size: Int): Array<DaysOfWeek?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaysOfWeek> = Creator()
    }
}
