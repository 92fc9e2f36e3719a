/*
 * Holds one subscription record decoded from JSON by Gson, with each property bound to the key in
 * its SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel
 * writes all 23 properties in constructor order, and CREATOR reads them back in that same order,
 * so the two lists must always change together. Dates, counts, prices and flags from the payload
 * are kept as strings. The one exception is skuOverride, which is a Boolean.
 */
package com.brinovio.shopprr.domain.subscription

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Three properties are var: nextChargeScheduledAt, orderIntervalFrequency and quantity. They can
 * change after decoding, and because this is a data class, such a change also changes equals and
 * hashCode. variantTitle is filled from either the valiant_title key or the variant_title key.
 */
data class SubscriptionDetails(
    @SerializedName("id")
    val id: String,
    @SerializedName("address_id")
    val addressId: String,
    @SerializedName("charge_interval_frequency")
    val chargeIntervalFrequency: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("cancelled_at")
    val cancelledAt: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("expire_after_specific_number_of_charges")
    val expireAfterSpecificNumberOfCharges: String?,
    @SerializedName("has_queued_charges")
    val hasQueuedCharges: String,
    @SerializedName("next_charge_scheduled_at")
    var nextChargeScheduledAt: String,
    @SerializedName("order_interval_frequency")
    var orderIntervalFrequency: String,
    @SerializedName("order_interval_unit")
    val orderIntervalUnit: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("product_title")
    val productTitle: String,
    @SerializedName("quantity")
    var quantity: String,
    @SerializedName("recharge_product_id")
    val rechargeProductId: String,
    @SerializedName("shopify_product_id")
    val shopifyProductId: String,
    @SerializedName("shopify_variant_id")
    val shopifyVariantId: String,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("sku_override")
    val skuOverride: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName(value = "valiant_title", alternate = ["variant_title"])
    val variantTitle: String?
) : SubscriptionData, Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionDetails> {
            // Reads values in exactly the order writeToParcel writes them. Only the four nullable
            // properties are read without !!, so a parcel holding null in any other slot throws
            // NullPointerException here. skuOverride is rebuilt from an int: 1 gives true and 0
            // gives false.
            override fun createFromParcel(parcel: Parcel) = SubscriptionDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionDetails?>(size)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // Each write pairs with the read at the same position in createFromParcel. Adding or moving a
    // write without the matching read shifts every later value into the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(addressId)
        dest.writeString(chargeIntervalFrequency)
        dest.writeString(createdAt)
        dest.writeString(customerId)
        dest.writeString(cancelledAt)
        dest.writeString(email)
        dest.writeString(expireAfterSpecificNumberOfCharges)
        dest.writeString(hasQueuedCharges)
        dest.writeString(nextChargeScheduledAt)
        dest.writeString(orderIntervalFrequency)
        dest.writeString(orderIntervalUnit)
        dest.writeString(price)
        dest.writeString(productTitle)
        dest.writeString(quantity)
        dest.writeString(rechargeProductId)
        dest.writeString(shopifyProductId)
        dest.writeString(shopifyVariantId)
        dest.writeString(sku)
        // The flag is written as an int, 1 for true and 0 for false, to match readInt() != 0 on
        // the read side.
        dest.writeInt(if (skuOverride) 1 else 0)
        dest.writeString(status)
        dest.writeString(updatedAt)
        dest.writeString(variantTitle)
    }
}
