/*
 * Describes a titled group of CollectionGroup items with an image and a display scale. Gson can
 * read it from JSON, and Android components can pass it as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep, with the same fields, order and null marker, or
 * reads will misalign.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupList(
    @SerializedName("group_title")
    val groupTitle: String,
    @SerializedName("group_image")
    val groupImage: String,
    @SerializedName("collections")
    val collections: ArrayList<CollectionGroup>?,
    @SerializedName("scale")
    val scale: Double = 1.0
) : Parcelable {

    /**
     * Writes the title, the image, the collections block and then the scale, and createFromParcel
     * reads them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupTitle)
        parcel.writeString(groupImage)
        val list = collections
        // Null marker first, then the size and each element
        if (list == null) {
            // A 0 marks a null list, so no size follows it; an empty list instead writes 1 and
            // then a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (group in list) {
                // Elements are written back to back with no per-item marker, so this relies on
                // CollectionGroup's CREATOR reading back exactly what its writeToParcel wrote.
                group.writeToParcel(parcel, flags)
            }
        }
        parcel.writeDouble(scale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GroupList> {
        override fun createFromParcel(parcel: Parcel): GroupList {
            // The !! throws if a null string sits here, but writeToParcel only writes these from
            // non-null properties.
            val groupTitle = parcel.readString()!!
            val groupImage = parcel.readString()!!
            val collections: ArrayList<CollectionGroup>?
            if (parcel.readInt() == 0) {
                collections = null
            } else {
                // Pre-sizes the list to the written count; a count of 0 yields an empty, non-null
                // list.
                val size = parcel.readInt()
                collections = ArrayList(size)
                repeat(size) {
                    collections.add(CollectionGroup.CREATOR.createFromParcel(parcel))
                }
            }
            val scale = parcel.readDouble()
            return GroupList(groupTitle, groupImage, collections, scale)
        }

        override fun newArray(size: Int): Array<GroupList?> {
            return arrayOfNulls(size)
        }
    }
}
