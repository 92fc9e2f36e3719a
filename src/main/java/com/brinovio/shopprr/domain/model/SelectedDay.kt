/*
 * Carries an optional minimum and maximum time for a day and moves them through an Android Parcel
 * by hand, writing a flag before each nested value; the Parcel-reading constructor and
 * writeToParcel both handle min before max, and that shared order keeps each flag aligned with its
 * value.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SelectedDay(
        val min: MinTime? = null,
        val max: MaxTime? = null
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = present)
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else MinTime.CREATOR.createFromParcel(source),
            if (source.readInt() != 0) parcelableCreator<MaxTime>().createFromParcel(source) else null
    )

    override fun describeContents() = 0

    /**
     * A null side writes only its 0 flag, so a day with neither bound takes exactly two ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (min == null) {
            writeInt(0)
        } else {
            writeInt(1)
            min.writeToParcel(this, flags)
        }
        if (max == null) {
            writeInt(0)
        } else {
            writeInt(1)
            max.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedDay> = object : Parcelable.Creator<SelectedDay> {
            override fun createFromParcel(source: Parcel): SelectedDay = SelectedDay(source)
            override fun newArray(size: Int): Array<SelectedDay?> = arrayOfNulls(size)
        }
    }
}
