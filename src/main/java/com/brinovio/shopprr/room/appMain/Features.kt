/*
 * Holds the feature switches and the optional tiered cart offer that Gson reads from the app
 * settings JSON, and lets them pass between screens as a Parcelable. writeToParcel and CREATOR
 * must agree on the layout: seventeen switches in one boolean array, then a presence flag, then
 * the offer's own fields.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The store's feature switches from the app settings. A key absent from the JSON leaves its
 * switch off.
 */
data class Features(
    @SerializedName("signin_required")
    val signinRequired: Boolean = false,
    @SerializedName("signup_enabled")
    val signUpEnabled: Boolean = false,
    @SerializedName("signin_required_for_price_enabled")
    val signInRequiredForPriceEnabled: Boolean = false,
    @SerializedName("quick_add_enabled")
    val quickAddEnabled: Boolean = false,
    @SerializedName("wishlist_enabled")
    val wishlistEnabled: Boolean = false,
    @SerializedName("qty_stepper_enabled")
    val qtyStepperEnabled: Boolean = false,
    @SerializedName("savings_tag_enabled")
    val savingsTagEnabled: Boolean = false,
    @SerializedName("gift_cards_enabled")
    val giftCardsEnabled: Boolean = false,
    @SerializedName("barcode_enabled")
    val isBarCodeEnable: Boolean = false,
    @SerializedName("buy_again_enabled")
    val isBuyAgainEnabled: Boolean = false,
    @SerializedName("discount_enabled")
    val isDiscountEnable: Boolean = false,
    @SerializedName("shop_pay_enabled")
    val isShopPayEnable: Boolean = false,
    @SerializedName("notes_enabled")
    val notesEnabled: Boolean = false,
    @SerializedName("tnc_enabled")
    val tncEnabled: Boolean = false,
    @SerializedName("blogs_enabled")
    val blogsEnabled: Boolean = false,
    @SerializedName("search_enabled")
    val searchEnabled: Boolean = false,
    @SerializedName("filters_enabled")
    val filtersEnabled: Boolean = false,
    @SerializedName("tiered_cart_offer")
    val tieredCartOffer: TieredCartOffer? = null
) : Parcelable {

    // This order is what the indices in createFromParcel rely on, so a new switch must be added
    // here and in the constructor call there at the same position.
    private fun switches() = booleanArrayOf(
        signinRequired, signUpEnabled, signInRequiredForPriceEnabled, quickAddEnabled, wishlistEnabled,
        qtyStepperEnabled, savingsTagEnabled, giftCardsEnabled, isBarCodeEnable, isBuyAgainEnabled,
        isDiscountEnable, isShopPayEnable, notesEnabled, tncEnabled, blogsEnabled, searchEnabled, filtersEnabled
    )

    /**
     * The switches go first as one boolean array, in declaration order, then a 0/1 flag and the
     * tiered offer; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanArray(switches())
        // Writing 0 and no offer data tells the reader not to call the offer's creator.
        if (tieredCartOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tieredCartOffer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                // writeToParcel always writes this array, so it is not null here; index 0 is
                // signinRequired and index 16 is filtersEnabled.
                val s = parcel.createBooleanArray()!!
                return Features(
                    s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], s[16],
                    if (parcel.readInt() == 0) null else TieredCartOffer.CREATOR.createFromParcel(parcel)
                )
            }

            // Only a sized array is needed, and its slots start as null.
            override fun newArray(size: Int): Array<Features?> = arrayOfNulls(size)
        }
    }
}
