/*
 * Parcels a slot's id and its from and until strings in one fixed order, and rebuilds the slot
 * from them.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One delivery time slot of a day. Property names keep the response keys.
 */
data class MinDateSlot(
    val id: Int,
    val available_from: String,
    val available_until: String
) : Parcelable {
    /**
     * Written as the int id, then from, then until; the reads in createFromParcel must follow this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(available_from)
        parcel.writeString(available_until)
    }

    /**
     * The contents hold no file descriptors, so this returns 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MinDateSlot> {
        /**
         * The !! expects both strings to be non-null, as this class's non-null properties write
         * them.
         */
        override fun createFromParcel(parcel: Parcel): MinDateSlot =
            MinDateSlot(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

        /**
         * Sized array of nulls for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<MinDateSlot?> = arrayOfNulls(size)
    }
}
