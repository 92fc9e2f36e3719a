/*
 * Loads one page of orders for the customer named by the token, converts them to Order models and
 * passes them to the callback on the handler that callbackExecutors supplies. The file has the
 * same query, dispatch and error paths as the order-product fetch, but it uses Query.orders and
 * Converter.convertOrders. The two fetches therefore differ only in the selected fields and in the
 * output type.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.model.Order
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

class FetchOrdersUseCaseImpl(
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchOrdersUseCase {


    override fun execute(
        token: String,
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<Order>>
    ): UseCase.Cancelable {
        // Selects perPage orders of the token's customer, in reversed order, after the cursor, with
        // the fields that Query.orders selects.
        val query = Storefront.query { root ->
            root.customer(token) { customer ->
                customer
                    .orders({ args ->
                        args
                            .reverse(true)
                            .first(perPage)
                            .after(cursor)
                    }, { query -> Query.orders(query) })
            }
        }

        val call = graphClient.queryGraph(query)
            .enqueue(callbackExecutors.handler()) { result: GraphCallResult<Storefront.QueryRoot> ->
                if (result is GraphCallResult.Success) {
                    // Null data and a null customer both fall to the else branch, so onError
                    // receives a new Throwable rather than an empty list.
                    if (result.response.data?.customer != null) {
                        val orders = result.response.data?.customer!!.orders
                        callback.onResponse(Converter.convertOrders(orders))
                    } else callback.onError(Throwable("NullPointer Exception in customer"))
                } else {
                    // Non-Success results are cast to Failure, and its error is forwarded.
                    callback.onError((result as GraphCallResult.Failure<*>).error)
                }
            }
        // The Cancelable cancels the call that enqueue returned.
        return UseCase.Cancelable { call.cancel() }
    }
}
