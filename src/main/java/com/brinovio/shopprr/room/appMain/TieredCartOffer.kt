/*
 * Holds a cart offer's optional free-shipping and free-gift parts, filled by Gson from the
 * serialized names and passed between Android components as a Parcelable. Each part goes into the
 * parcel as an int flag, 0 when absent or 1 when present, and the part's own data follows only
 * when present.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TieredCartOffer(
    @SerializedName("free_shipping") val freeShipping: FreeShipping?,
    @SerializedName("free_gift") val freeGift: FreeGift?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TieredCartOffer> {
            // The reads must follow the order writeToParcel uses, shipping then gift, or each flag
            // would be read from the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = TieredCartOffer(
                if (parcel.readInt() == 0) null else FreeShipping.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FreeGift.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<TieredCartOffer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (freeShipping == null) out.writeInt(0) else {
            out.writeInt(1)
            freeShipping.writeToParcel(out, flags)
        }
        if (freeGift == null) out.writeInt(0) else {
            out.writeInt(1)
            freeGift.writeToParcel(out, flags)
        }
    }
}
