/*
 * Describes one time slot and writes it field by field to an Android Parcel. The Parcel
 * constructor reads the ten fields in exactly the order writeToParcel writes them, so a change to
 * one must be mirrored in the other. Strings use writeString, ints use writeInt, and the untyped
 * Any? fields use writeValue, which records a type tag so that null and any supported type come
 * back intact.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Slot(
    val available_from: String,
    val available_until: String,
    val created_at: Any?,
    val day_of_week: String,
    val id: Int,
    val limit: Int,
    val limited: Boolean,
    val location_id: Int,
    val slot_id: Any?,
    val updated_at: Any?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Slot::class.java.classLoader),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readValue(Slot::class.java.classLoader),
        parcel.readValue(Slot::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(available_from)
        parcel.writeString(available_until)
        parcel.writeValue(created_at)
        parcel.writeString(day_of_week)
        parcel.writeInt(id)
        parcel.writeInt(limit)
        // Stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (limited) 1 else 0)
        parcel.writeInt(location_id)
        parcel.writeValue(slot_id)
        parcel.writeValue(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(parcel)
        }

        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }
}
