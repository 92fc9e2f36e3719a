/*
 * Declares a paged, cancelable fetch of a customer's orders by access token, with results
 * delivered through a callback.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.Order

interface FetchOrdersUseCase {
    fun execute(
        token: String,
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<Order>>
    ): UseCase.Cancelable;
}
