/*
 * Holds store configuration whose JSON keys are mapped by Gson annotations, and flattens it into
 * an Android Parcel so it can pass between components. writeToParcel writes the scalar fields,
 * then hands the same parcel to StoreLinks, Support and Features in turn, and createFromParcel
 * reads everything back in exactly that order.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Settings (
    @SerializedName("brand_image")
    val brandImage: String = "",

    @SerializedName("brand_image_scale")
    val brandImageScale: Float = 0f,

    @SerializedName("oos_buffer")
    val oosBuffer: Int = -1,

    @SerializedName("min_order_value")
    val minOrderValue: String? = "",

    @SerializedName("min_order_value_delivery")
    val minOrderValueDelivery: String? = "",

    @SerializedName("free_shipping_value")
    val freeShippingValue: String? = "",

    @SerializedName("store_links")
    val storeLinks: StoreLinks,

    @SerializedName("support")
    val support: Support,

    @SerializedName("features")
    val features: Features,

    @SerializedName("auto_sync")
    val autoSync: Boolean = false
): Parcelable {
    /**
     * Order here is the wire format: any field added, removed or reordered must change
     * createFromParcel identically, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandImage)
        parcel.writeFloat(brandImageScale)
        parcel.writeInt(oosBuffer)
        // These three may be null; writeString records the null and readString returns it, so null
        // survives the round trip.
        parcel.writeString(minOrderValue)
        parcel.writeString(minOrderValueDelivery)
        parcel.writeString(freeShippingValue)
        // Nested objects are written inline, without class names
        storeLinks.writeToParcel(parcel, flags)
        support.writeToParcel(parcel, flags)
        features.writeToParcel(parcel, flags)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (autoSync) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                StoreLinks.CREATOR.createFromParcel(parcel),
                Support.CREATOR.createFromParcel(parcel),
                Features.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
