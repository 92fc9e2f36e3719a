/*
 * Wraps an enabled flag and an untyped list, and parcels them as a 1/0 int, a count, then each
 * item through writeValue. The constructor reads the count and rebuilds the list with List(count),
 * so the count must match the items written. For example, two slots write 2 followed by two tagged
 * values.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Slots(
    val enabled: Boolean,
    val slots: List<Any>
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        List(parcel.readInt()) { parcel.readValue(Slots::class.java.classLoader) } as List<Any>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(slots.size)
        for (slot in slots) {
            parcel.writeValue(slot)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slots> {
        override fun createFromParcel(parcel: Parcel): Slots {
            return Slots(parcel)
        }

        override fun newArray(size: Int): Array<Slots?> {
            return arrayOfNulls(size)
        }
    }
}
