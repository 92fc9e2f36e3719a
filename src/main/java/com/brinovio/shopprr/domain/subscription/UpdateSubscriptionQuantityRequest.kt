/*
 * Request body that carries only the new subscription quantity, under "quantity".
 */
package com.brinovio.shopprr.domain.subscription

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionQuantityRequest(
    @SerializedName("quantity")
    val quantity: Int,
    )
