/*
 * Five contact strings mapped from JSON by Gson, parcelled as five consecutive strings and rebuilt
 * positionally by CREATOR; Settings embeds them inline after StoreLinks, so changing their order
 * or count changes the Settings layout too.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Support (
    @SerializedName("help_email")
    val helpEmail: String = "",

    @SerializedName("help_chat")
    val helpChat: String = "",

    @SerializedName("whatsapp_no")
    val whatsAppNo: String = "",

    @SerializedName("contact_no")
    val contactNo: String = "",

    @SerializedName("text_number")
    val textNumber: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(helpEmail)
        parcel.writeString(helpChat)
        parcel.writeString(whatsAppNo)
        parcel.writeString(contactNo)
        parcel.writeString(textNumber)
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Support> {
        override fun createFromParcel(parcel: Parcel): Support {
            // Argument order must match writeToParcel; the !! assertions hold only for strings
            // that were written non-null.
            return Support(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Support?> {
            return arrayOfNulls(size)
        }
    }
}
