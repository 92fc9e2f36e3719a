/*
 * Holds one storefront filter and its values, parcelled by hand: writeToParcel writes id, label,
 * type name, value count, then each FilterValue inline, and CREATOR reads them back in that exact
 * order.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.shopify.buy3.Storefront

data class Filter(
    val id: String,
    val label: String,
    val type: Storefront.FilterType,
    val values: List<FilterValue>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // Stored by enum name; valueOf on read throws if the name no longer matches a FilterType
        // constant.
        parcel.writeString(type.name)
        parcel.writeInt(values.size)

        values.forEach { filterValue ->
            filterValue.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            val id = parcel.readString()!!
            val label = parcel.readString()!!
            val type = Storefront.FilterType.valueOf(parcel.readString()!!)
            // The count written first tells how many FilterValue records to read, e.g. 2 means two
            // consecutive records.
            val count = parcel.readInt()
            return Filter(
                id = id,
                label = label,
                type = type,
                values = ArrayList<FilterValue>(count).apply {
                    repeat(count) {
                        add(FilterValue.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

}
