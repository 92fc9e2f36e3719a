/*
 * Fetches one page of the token's customer orders, maps them to OrderProduct models and hands them
 * to the callback on the handler from callbackExecutors. The query is built first, then enqueued
 * at once, and the returned Cancelable wraps that same call. A successful response with no
 * customer is reported as an error, and so is any failed result.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

class FetchOrdersProductUseCaseImpl (
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchOrdersProductUseCase {

    override fun execute(
        token: String,
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<OrderProduct>>
    ): UseCase.Cancelable {
        // Asks for perPage orders of the token's customer, in reversed order, after the cursor, with
        // the fields that Query.ordersProducts selects.
        val query = Storefront.query { root ->
            root.customer(token) { customer ->
                customer
                    .orders({ args ->
                        args
                            .reverse(true)
                            .first(perPage)
                            .after(cursor)
                    }, { query -> Query.ordersProducts(query) })
            }
        }

        // The value that enqueue returns is the call object that the returned Cancelable cancels.
        val call = graphClient.queryGraph(query)
            .enqueue(callbackExecutors.handler()) { result: GraphCallResult<Storefront.QueryRoot> ->
                if (result is GraphCallResult.Success) {
                    // Null data and a null customer both take the else branch, so onError gets a
                    // new Throwable instead of an empty list.
                    if (result.response.data?.customer != null) {
                        val orders = result.response.data?.customer!!.orders
                        callback.onResponse(Converter.convertOrdersProduct(orders))
                    } else callback.onError(Throwable("NullPointer Exception in customer"))
                } else {
                    // Any non-Success result is cast to Failure, and its error is forwarded
                    // unchanged.
                    callback.onError((result as GraphCallResult.Failure<*>).error)
                }
            }
        // Cancelling acts on the enqueued call kept in call.
        return UseCase.Cancelable { call.cancel() }
    }
}
