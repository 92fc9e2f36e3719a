/*
 * Room entity holding a Gson-mapped status string and DataMain payload.
 */
package com.brinovio.shopprr.room.appMain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class AppMain(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: DataMain
) {
    /**
     * Null until inserted, letting Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int?=null
}
