/*
 * Writes a collection's four fields to a Parcel by hand and reads them back in the same fixed
 * order. The default values let Gson or callers leave any field out.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A collection inside a collection group. Also Serializable, because group lists travel in
 * intents as Serializable extras.
 */
data class CollectionGroup(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("admin_graphql_api_id")
    val adminGraphqlApiId: String = "",
    @SerializedName("image_src")
    val imageSrc: String = ""
) : Parcelable, Serializable {
    /**
     * The order is long id, title, admin id, image; createFromParcel must read in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(adminGraphqlApiId)
        parcel.writeString(imageSrc)
    }

    /**
     * The contents hold no file descriptors, so this returns 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CollectionGroup> {
        /**
         * Reads the fields back in write order. The !! expects non-null strings, which holds for
         * values written from this class's non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): CollectionGroup =
            CollectionGroup(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        /**
         * Sized array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CollectionGroup?> = arrayOfNulls(size)
    }
}
