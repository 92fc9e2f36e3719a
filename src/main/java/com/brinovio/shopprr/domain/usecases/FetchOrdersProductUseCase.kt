/*
 * Declares a paged, cancelable fetch of a customer's order products, keyed by an access token,
 * with callback delivery.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.OrderProduct

interface FetchOrdersProductUseCase {
    fun execute(
        token: String,
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<OrderProduct>>
    ): UseCase.Cancelable
}
