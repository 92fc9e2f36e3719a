/*
 * Holds a free-shipping offer read from JSON by Gson and sends it through a Parcel as the type
 * string followed by the flagged amount. The read order in CREATOR must stay the same as the write
 * order.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FreeShipping(
    @SerializedName("type") val type: String? = "",
    @SerializedName("amount") val amount: Long? = 0
): Parcelable {

    // The nullable amount is written as a presence flag (0 = null) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A null amount becomes the single int 0. A value such as 300 becomes 1 followed by 300.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeShipping> {
        override fun createFromParcel(parcel: Parcel): FreeShipping {
            // The flag decides whether a long is read at all, so reading a null amount does not
            // use up any bytes meant for other data.
            return FreeShipping(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FreeShipping?> {
            return arrayOfNulls(size)
        }
    }

}
