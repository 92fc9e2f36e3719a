/*
 * Carries the nine link strings mapped from JSON by Gson and writes them to an Android Parcel as
 * nine consecutive strings, which CREATOR reads back in the same order. It is written and read
 * inline inside a Settings parcel, so its field count and order also shift everything Settings
 * reads after it.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreLinks (
    @SerializedName("store_locator")
    val storeLocator: String = "",

    @SerializedName("size_chart")
    val sizeChart: String = "",

    @SerializedName("faq")
    val faq: String = "",

    @SerializedName("privacy")
    val privacy: String = "",

    @SerializedName("shipping")
    val shipping: String = "",

    @SerializedName("returns")
    val returns: String = "",

    @SerializedName("terms_of_service")
    val termsOfService: String = "",

    @SerializedName("refund")
    val refund: String = "",

    @SerializedName("about")
    val about: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeLocator)
        parcel.writeString(sizeChart)
        parcel.writeString(faq)
        parcel.writeString(privacy)
        parcel.writeString(shipping)
        parcel.writeString(returns)
        parcel.writeString(termsOfService)
        parcel.writeString(refund)
        parcel.writeString(about)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreLinks> {
        override fun createFromParcel(parcel: Parcel): StoreLinks {
            // Each readString is asserted non-null because every field is a non-null String; the
            // positional arguments must follow the write order above.
            return StoreLinks(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcelable.Creator requires this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<StoreLinks?> {
            return arrayOfNulls(size)
        }
    }
}
