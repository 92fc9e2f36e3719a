/*
 * Sends one Storefront productRecommendations query for a product id and converts the answer into
 * Product rows. The callback runs on the handler of the injected executors. The returned
 * Cancelable cancels the call.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.Pdp
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class FetchRecommendedProductsUseCaseImpl(
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchRecommendedProductsUseCase {

    override fun execute(
        productId: String,
        pdp: Pdp,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable {
        // The Storefront's recommendations for one product, with the fields of a product list row.
        val query = Storefront.query { root ->
            root.productRecommendations(ID(productId)) { query -> Query.product(query, pdp) }
        }

        // The call is enqueued as soon as execute runs, and its result arrives on
        // callbackExecutors' handler.
        val call = graphClient.queryGraph(query).enqueue(callbackExecutors.handler()) { result ->
            if (result is GraphCallResult.Success) {
                // Missing data or a null recommendation list both give the converter an empty
                // list, so the callback receives an empty list, not an error.
                callback.onResponse(Converter.convertRecommendedProducts(result.response.data?.productRecommendations ?: emptyList()))
            } else {
                // Any result that is not a success is a Failure, so the cast carries its error to
                // the callback.
                callback.onError((result as GraphCallResult.Failure<*>).error)
            }
        }
        // Cancelling stops the pending call, so the callback is not invoked for it afterwards.
        return UseCase.Cancelable { call.cancel() }
    }
}
