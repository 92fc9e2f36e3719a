/*
 * Gson model for one metafield entry, made Parcelable by writing its four strings in a fixed
 * order.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetafieldData(
	@SerializedName("namespace")
	val namespace: String = "",

	@SerializedName("key")
	val key: String = "",

	@SerializedName("title")
	val title: String = "",

	@SerializedName("template")
	val template: String = ""
):Parcelable{
	/**
	 * Reads the strings back in the order writeToParcel writes them. The non-null assertions hold
	 * because every field is a non-null String, so a parcel written by this class never has a null
	 * in these slots.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(namespace)
		parcel.writeString(key)
		parcel.writeString(title)
		parcel.writeString(template)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MetafieldData> {
		override fun createFromParcel(parcel: Parcel): MetafieldData {
			return MetafieldData(parcel)
		}

		override fun newArray(size: Int): Array<MetafieldData?> {
			return arrayOfNulls(size)
		}
	}
}
