/*
 * Declares a paged, cancelable fetch of a collection's products, taking a sort key, a direction,
 * filters and an optional Pdp that shapes the query.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.Pdp
import com.shopify.buy3.Storefront

interface FetchProductsUseCase {
    fun execute(
        isReverse: Boolean,
        productCollectionSortKeys: Storefront.ProductCollectionSortKeys?,
        collectionId: String,
        cursor: String?,
        perPage: Int,
        pdp: Pdp?,
        filters: List<Storefront.ProductFilter?>,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable
}
