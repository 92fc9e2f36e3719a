/*
 * Room search row: name and timestamp, with a null id so Room generates the key.
 */
package com.brinovio.shopprr.room.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class Search(
    val name: String,
    val timestamp: Long
    ) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    }
