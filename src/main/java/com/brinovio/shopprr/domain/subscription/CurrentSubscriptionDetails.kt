/*
 * Parcelable list of subscriptions that can be passed between Android components; writeToParcel
 * and createFromParcel must mirror each other exactly.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionDetails(
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionDetails>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CurrentSubscriptionDetails> {
        override fun createFromParcel(parcel: Parcel): CurrentSubscriptionDetails {
            // The count written first sizes both the list and the read loop.
            val count = parcel.readInt()
            val subscriptions = ArrayList<SubscriptionDetails>(count)
            for (i in 0 until count) {
                // Delegates each entry to SubscriptionDetails' creator, which reads from the
                // parcel's current position.
                subscriptions.add(SubscriptionDetails.CREATOR.createFromParcel(parcel))
            }
            return CurrentSubscriptionDetails(subscriptions)
        }

        override fun newArray(size: Int): Array<CurrentSubscriptionDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int) {
        // The size goes before the entries; for example, two subscriptions write 2 and then two
        // entry blocks.
        out.writeInt(subscriptions.size)
        subscriptions.forEach { it.writeToParcel(out, flags) }
    }
}
