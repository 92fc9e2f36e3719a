/*
 * Gson model holding a list of delivery method names and an optional multi-location flag, made
 * Parcelable by hand.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
	@SerializedName("delivery_methods")
	val deliveryMethods: List<String>?,

	@SerializedName("multi_location")
	val multiLocation: Boolean?
):Parcelable{
	/**
	 * Reads fields in the same order that writeToParcel writes them. The first int is a presence
	 * marker, so the second readInt runs only when the marker is nonzero. For example, false is
	 * stored as 1,0 and reads back as false; null is stored as a single 0.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.createStringArrayList(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(deliveryMethods)
		// Presence marker, then the value itself when present
		if (multiLocation == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (multiLocation) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Meta> {
		override fun createFromParcel(parcel: Parcel): Meta {
			return Meta(parcel)
		}

		override fun newArray(size: Int): Array<Meta?> {
			return arrayOfNulls(size)
		}
	}
}
