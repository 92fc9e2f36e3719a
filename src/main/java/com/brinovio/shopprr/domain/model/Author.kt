/*
 * Parcelable article author, whose first and last names may be null.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val firstName: String?,
    val lastName: String?,
    val name: String
) : Parcelable
