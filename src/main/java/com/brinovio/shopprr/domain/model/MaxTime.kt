/*
 * Holds an hour and minute as strings, parcelable between Android components.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaxTime(
    val hour: String,
    val minute: String
): Parcelable
