/*
 * Carries a single title as a SubscriptionData entry and parcels it as one string, which
 * writeToParcel writes and CREATOR reads back.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionHeader(
    val title: String
) : SubscriptionData, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionHeader> {
            // The !! holds for parcels made by writeToParcel, since title is never null.
            override fun createFromParcel(parcel: Parcel) = SubscriptionHeader(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionHeader?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }
}
