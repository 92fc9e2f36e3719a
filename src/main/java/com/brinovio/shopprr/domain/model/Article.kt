package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * A blog article; cursor is its place in the list it was fetched in ("" when fetched alone).
 */
@Parcelize
data class Article(
    val id: String,
    val handle: String,
    val image: String?,
    val content: String,
    val title: String,
    val onlineStoreUrl: String?,
    val publishedAt: DateTime,
    val contentHtml: String,
    val author: Author,
    val cursor: String
) : Parcelable
