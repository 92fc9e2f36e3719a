/*
 * Parcelable set of four nullable image strings; the JSON key "small" maps to id.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("original")
    val original: String?,
    @SerializedName("small")
    val id: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // Arguments are positional, so reads must follow the write order: large, medium,
            // original, id.
            return Images(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int) {
        // Changing this order or adding a field needs the same change in createFromParcel, or
        // values land in the wrong properties.
        out.writeString(large)
        out.writeString(medium)
        out.writeString(original)
        out.writeString(id)
    }
}
