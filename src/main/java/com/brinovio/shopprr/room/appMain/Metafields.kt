/*
 * Gson model grouping a namespace, keys and a customisation key with two lists of MetafieldData,
 * one for products and one for variants. In its Parcelable form, each list is written as a count
 * followed by entries that MetafieldData writes directly, so the reading and writing orders must
 * stay in step.
 */
package com.brinovio.shopprr.room.appMain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Metafields(
	@SerializedName("namespace")
	val namespace: String = "",

	@SerializedName("keys")
	val keys: String = "",

	@SerializedName("customisation_key")
	val customisationKey: String = "",

	@SerializedName("product_metafields")
	val productMetaFields: List<MetafieldData>,

	@SerializedName("variant_metafields")
	val variantMetaFields: List<MetafieldData>
):Parcelable{
	private constructor(parcel: Parcel) : this(
		namespace = parcel.readString()!!,
		keys = parcel.readString()!!,
		customisationKey = parcel.readString()!!,
		productMetaFields = mutableListOf<MetafieldData>().apply {
			val size = parcel.readInt()
			repeat(size){add(MetafieldData.createFromParcel(parcel))}
		},
		variantMetaFields = mutableListOf<MetafieldData>().apply {
			val size = parcel.readInt()
			repeat(size){add(MetafieldData.createFromParcel(parcel))}
		}
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(namespace)
		parcel.writeString(keys)
		parcel.writeString(customisationKey)
		parcel.writeInt(productMetaFields.size)
		// Entries are written with writeToParcel directly and carry no class marker, which is why
		// the constructor reads them with MetafieldData.createFromParcel.
		productMetaFields.forEach { it.writeToParcel(parcel,flags) }
		parcel.writeInt(variantMetaFields.size)
		variantMetaFields.forEach { it.writeToParcel(parcel,flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Metafields> {
		override fun createFromParcel(parcel: Parcel): Metafields {
			return Metafields(parcel)
		}

		override fun newArray(size: Int): Array<Metafields?> {
			return arrayOfNulls(size)
		}
	}
}
