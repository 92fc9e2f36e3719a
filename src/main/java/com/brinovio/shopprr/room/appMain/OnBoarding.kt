/*
 * Gson model for one onboarding screen, made Parcelable by hand as four strings followed by one
 * double.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoarding(
	@SerializedName("image_src")
	val imageSrc: String = "",

	@SerializedName("title")
	val title: String = "",

	@SerializedName("description")
	val description: String = "",

	@SerializedName("button_text")
	val buttonText: String = "",

	@SerializedName("scale")
	val scale: Double = 0.0
):Parcelable{
	/**
	 * The order must match writeToParcel: four strings, then the double. Reading in any other
	 * order would put text into the wrong field or misread the double. Every string field is
	 * non-null, so the assertions hold for parcels this class wrote.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readDouble()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imageSrc)
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(buttonText)
		parcel.writeDouble(scale)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OnBoarding> {
		override fun createFromParcel(parcel: Parcel): OnBoarding {
			return OnBoarding(parcel)
		}

		override fun newArray(size: Int): Array<OnBoarding?> {
			return arrayOfNulls(size)
		}
	}
}
