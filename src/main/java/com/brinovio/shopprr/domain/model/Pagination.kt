/*
 * Page position and counts from a paged listing; Parcelize generates the Parcelable code so it can
 * travel in a Bundle.
 */
package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Pagination(
    val current_page: Int,
    val from: Int,
    val last_page: Int,
    val next_page_url: @RawValue Any,
    val per_page: Int,
    val prev_page_url: @RawValue Any,
    val to: Int,
    val total: Int,
    val total_pages: Int
) : Parcelable
