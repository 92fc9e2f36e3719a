/*
 * Fetches one page of products that match a search text through a Storefront products query. The
 * page starts after the given cursor and holds at most perPage products. The converted list or an
 * error reaches the callback on the injected executors' handler, and the returned Cancelable
 * cancels the call.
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

class FetchSearchProductsUseCaseImpl(
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchSearchProductsUseCase {

    override fun execute(
        search: String,
        cursor: String?,
        perPage: Int,
        pdp: Pdp?,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable {
        // first(perPage) sets the page size, and after(cursor) continues from a product's cursor
        // on the previous page; a null cursor asks for the first page.
        val query = Storefront.query { root ->
            root.products({ args ->
                args.query(search).first(perPage).after(cursor)
            }, { query -> Query.products(query, pdp) })
        }

        // The call is enqueued as soon as execute runs, not when the caller waits for it.
        val call = graphClient.queryGraph(query).enqueue(callbackExecutors.handler()) { result ->
            if (result is GraphCallResult.Success) {
                // A reply with errors and no data is passed on as an error, with their messages.
                val data = result.response.data
                // The whole products connection goes to Converter.convertProducts, which builds
                // the list.
                if (data != null) callback.onResponse(Converter.convertProducts(data.products))
                else callback.onError(IllegalStateException(result.response.errors.joinToString { it.message() }))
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
