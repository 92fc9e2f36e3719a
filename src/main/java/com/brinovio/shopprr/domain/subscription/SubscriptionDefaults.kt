/*
 * Holds subscription default settings that Gson parses from JSON, and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the eight fields in constructor order,
 * and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionDefaults(@SerializedName("charge_interval_frequency") val chargeIntervalFrequency: String?,
                                @SerializedName("storefront_purchase_options") val storefrontPurchaseOptions: String?,
                                @SerializedName("cutoff_day_of_month") val cutoffDayOfMonth: String?,
                                @SerializedName("cutoff_day_of_week") val cutoffDayOfWeek: String?,
                                @SerializedName("expire_after_specific_number_of_charges") val expireAfterSpecificNumberOfCharges: String?,
                                @SerializedName("modifiable_properties") val modifiableProperties: List<String>?,
                                @SerializedName("order_interval_frequency_options") val orderIntervalFrequencyOptions: List<String>?,
                                @SerializedName("order_interval_unit") val orderIntervalUnit: String?) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The write order must match the argument order in createFromParcel, or every later
            // field is read into the wrong slot.
            writeString(chargeIntervalFrequency)
            writeString(storefrontPurchaseOptions)
            writeString(cutoffDayOfMonth)
            writeString(cutoffDayOfWeek)
            writeString(expireAfterSpecificNumberOfCharges)
            // writeStringList pairs with createStringArrayList, and a null list is read back as
            // null.
            writeStringList(modifiableProperties)
            writeStringList(orderIntervalFrequencyOptions)
            writeString(orderIntervalUnit)
        }
    }

    class Creator : Parcelable.Creator<SubscriptionDefaults> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDefaults {
            return SubscriptionDefaults(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<out SubscriptionDefaults?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionDefaults> = Creator()
    }
}
