/*
 * Wraps the single one-time record nested under the onetime key.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class OneTimeResponse(
    @SerializedName("onetime") val oneTimeData: OneTimeData
)
