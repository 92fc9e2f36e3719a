/*
 * Declares a cancelable fetch of a product list for one product ID and a required Pdp, with
 * results delivered through a callback.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.Pdp

interface FetchRecommendedProductsUseCase {
    fun execute(
        productId:String,
        pdp: Pdp,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable
}
