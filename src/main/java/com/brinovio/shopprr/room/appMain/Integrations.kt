/*
 * Describes one named integration, with its token, enabled switch and optional Meta, read from
 * JSON by Gson. It is written to a Parcel as three strings, a boolean int and an optional Meta,
 * and CREATOR reads them back in that order. Meta's own parcel format is nested inside this one,
 * so it must stay in step with Meta.CREATOR.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Integrations(
    @SerializedName("type") val type: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("meta") val meta: Meta?,

    ):
    Parcelable {

    // The nullable meta is written as a presence flag (0 = null) followed by its own contents.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(token)
        // The Boolean is stored as the int 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Meta's fields follow right after the flag in the same parcel, and Meta.CREATOR must
            // read exactly what Meta writes.
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Integrations> {
        override fun createFromParcel(parcel: Parcel): Integrations {
            // type, name and token are non-null when written, so the !! checks hold for parcels
            // this class wrote. A null string read here would throw.
            return Integrations(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Integrations?> {
            return arrayOfNulls(size)
        }
    }
}
