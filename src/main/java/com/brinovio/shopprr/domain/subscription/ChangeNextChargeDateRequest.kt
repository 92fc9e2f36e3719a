/*
 * Sends the new next charge date as a string under the key next_charge_date.
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class ChangeNextChargeDateRequest(
    @SerializedName("next_charge_date") val nextChargeDate: String
)
