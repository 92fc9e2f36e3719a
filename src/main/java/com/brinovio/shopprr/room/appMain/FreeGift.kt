/*
 * Holds a free-gift reward read from JSON by Gson and carries it between Android components as a
 * Parcel. writeToParcel and createFromParcel must list the fields in the same order, because a
 * Parcel has no field names, so changing one side means changing the other.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FreeGift(
    @SerializedName("type") val type: String? = "",
    @SerializedName("amount") val amount: Long? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("variant_id") val variantId: Long? = 0,
    @SerializedName("product_id") val productId: Long? = 0,
    @SerializedName("image_src") val imageSrc: String? = ""
): Parcelable {

    // Nullable longs are written as a presence flag (0 = null) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A null amount writes only the flag 0 and no long, so the reader must check the flag
        // before reading a value. For example, 500 writes 1 then 500, while null writes just 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        parcel.writeString(title)
        if (variantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variantId)
        }
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        parcel.writeString(imageSrc)
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeGift> {
        override fun createFromParcel(parcel: Parcel): FreeGift {
            // Reads in the same order as the writer: string, flag and long, string, flag and long,
            // flag and long, string. A wrong order here would shift every later field.
            return FreeGift(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for code that unparcels arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<FreeGift?> {
            return arrayOfNulls(size)
        }
    }

}
