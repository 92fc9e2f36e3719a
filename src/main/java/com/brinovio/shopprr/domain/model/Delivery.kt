/*
 * Holds delivery settings: a blackout list, two flags, and one SelectedDeliveryDay per weekday,
 * parcelled in a fixed field order. writeToParcel emits the blackout count, each blackout via
 * writeValue, the two flags as 1 or 0 ints, then the seven days in alphabetical order. The private
 * constructor reads that same sequence back, and CREATOR exposes it to Android.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Delivery(
    val blackouts: List<Any?>,
    val deliv_enabled: Boolean,
    val flip_blackout_dates: Boolean,
    val friday: SelectedDeliveryDay,
    val monday: SelectedDeliveryDay,
    val saturday: SelectedDeliveryDay,
    val sunday: SelectedDeliveryDay,
    val thursday: SelectedDeliveryDay,
    val tuesday: SelectedDeliveryDay,
    val wednesday: SelectedDeliveryDay
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        // Blackouts are written as a count followed by each value
        parcel.readInt().let { size ->
            ArrayList<Any?>(size).apply {
                // readValue resolves classes with this class's loader, and each element must be a
                // type writeValue can marshal or writing throws. An empty list writes 0 and reads
                // back as an empty ArrayList.
                repeat(size) { add(parcel.readValue(Delivery::class.java.classLoader)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel),
        SelectedDeliveryDay.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blackouts.size)
        blackouts.forEach(parcel::writeValue)
        // The two flags must stay between the list and the days, matching the constructor's two
        // readInt calls in the same order.
        parcel.writeInt(if (deliv_enabled) 1 else 0)
        parcel.writeInt(if (flip_blackout_dates) 1 else 0)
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

    class Creator : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(parcel)
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = Creator()
    }
}
