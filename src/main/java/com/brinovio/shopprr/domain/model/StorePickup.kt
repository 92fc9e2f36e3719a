/*
 * Holds a store-pickup result (locations, pagination and an untyped services list) and copies it
 * through an Android Parcel by hand. writeToParcel writes each list as a count followed by its
 * elements, with pagination between the two lists. CREATOR reads those fields back in exactly the
 * same order, so the two methods must change together.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StorePickup(
        val locations: List<Location>,
        val pagination: Pagination,
        val services: List<Any>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many Location records follow; an
        // empty list writes only 0.
        parcel.writeInt(locations.size)
        locations.forEach { it.writeToParcel(parcel, flags) }
        pagination.writeToParcel(parcel, flags)
        parcel.writeInt(services.size)
        services.forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StorePickup> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StorePickup {
                val locationCount = parcel.readInt()
                val locations = ArrayList<Location>(locationCount)
                repeat(locationCount) { locations.add(parcelableCreator<Location>().createFromParcel(parcel)) }
                val pagination = parcelableCreator<Pagination>().createFromParcel(parcel)
                val serviceCount = parcel.readInt()
                val services = ArrayList<Any?>(serviceCount)
                // readValue returns whatever writeValue stored, using this class's loader to find
                // Parcelable classes.
                repeat(serviceCount) { services.add(parcel.readValue(StorePickup::class.java.classLoader)) }
                return StorePickup(locations, pagination, services as List<Any>)
            }

            override fun newArray(size: Int): Array<StorePickup?> = arrayOfNulls(size)
        }
    }
}
