/*
 * Carries delivery date and time picker settings, allowed slots and a timezone across Android
 * Parcel boundaries. writeToParcel writes the twelve fields in declaration order and
 * CREATOR.createFromParcel reads them back in exactly that order, so adding or moving a field
 * means changing both methods together. Nested MinDateSlot and Slot lists rely on those types' own
 * parcel code.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LocalDeliveryDateTime(
    val datePickerEnabled: Boolean,
    val delivEnabled: Boolean,
    val disabled: List<Any>,
    val maxDate: String?,
    val maxTime: List<String>,
    val minDate: String,
    val minDateSlots: List<MinDateSlot>,
    val minDateTime: String,
    val minTime: List<String>,
    val slots: List<Slot>,
    val timePickerEnabled: Boolean,
    val timezone: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LocalDeliveryDateTime> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LocalDeliveryDateTime {
            // Arguments are read in constructor order. Each list arrives as a size Int followed by
            // that many elements. The !! calls throw if a non-null field arrived as null, while
            // maxDate may stay null.
            return LocalDeliveryDateTime(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                List(parcel.readInt()) { parcel.readValue(LocalDeliveryDateTime::class.java.classLoader) } as List<Any>,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { MinDateSlot.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                List(parcel.readInt()) { Slot.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocalDeliveryDateTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Booleans travel as 1 or 0, and the reader treats any nonzero Int as true.
            writeInt(if (datePickerEnabled) 1 else 0)
            writeInt(if (delivEnabled) 1 else 0)
            writeInt(disabled.size)
            // Entries go through writeValue, so each must be a type Parcel can write; the reader's
            // cast to List<Any> is unchecked.
            disabled.forEach { writeValue(it) }
            writeString(maxDate)
            writeStringList(maxTime)
            writeString(minDate)
            writeInt(minDateSlots.size)
            minDateSlots.forEach { it.writeToParcel(this, flags) }
            writeString(minDateTime)
            writeStringList(minTime)
            writeInt(slots.size)
            slots.forEach { it.writeToParcel(this, flags) }
            writeInt(if (timePickerEnabled) 1 else 0)
            writeString(timezone)
        }
    }

    override fun describeContents(): Int {
        // Zero means no special contents, such as file descriptors, are reported.
        return 0
    }
}
