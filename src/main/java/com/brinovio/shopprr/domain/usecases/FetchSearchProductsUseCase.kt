package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.Pdp

/**
 * Pages through the products matching a search text. The handle cancels the pending request.
 */
interface FetchSearchProductsUseCase {
    fun execute(
        search: String,
        cursor: String?,
        perPage: Int,
        pdp: Pdp?,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable
}
