package com.brinovio.shopprr.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pickup location's opening hours; the app reads none of its entries.
 */
@Parcelize
class OpeningHours : Parcelable
