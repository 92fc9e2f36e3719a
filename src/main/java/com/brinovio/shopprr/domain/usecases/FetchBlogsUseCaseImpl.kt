/*
 * Builds a Storefront query for one page of articles, sends it through the GraphClient and
 * converts the answer to Article models. Results and errors reach the caller only through the
 * callback. The returned Cancelable lets the caller stop the request.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.model.Article
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront

class FetchBlogsUseCaseImpl (
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchBlogsUseCase {

    override fun execute(
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<Article>>
    ): UseCase.Cancelable {
        // Requests perPage articles in reversed order, continuing after the given cursor.
        val query = Storefront.query { root: Storefront.QueryRootQuery ->
            root.articles({ args ->
                args.reverse(true).first(perPage).after(cursor)
            }, { query -> Query.blogs(query) }) }


        // The call is kept in a local so the Cancelable below can reach it, and the result lambda
        // runs on the handler that callbackExecutors supplies.
        val call = graphClient.queryGraph(query)
        call.enqueue(callbackExecutors.handler()) { result: GraphCallResult<Storefront.QueryRoot> ->
                if (result is GraphCallResult.Success) {
                    // A Success is read as always holding data, so null data throws here instead
                    // of reaching onError.
                    val data = result.response.data!!
                    val articles = data.articles
                    callback.onResponse(Converter.convertArticles(articles))
                } else {
                    // Any result that is not a Success is cast to Failure, and its error goes to
                    // onError.
                    callback.onError((result as GraphCallResult.Failure<*>).error)
                }
            }
        return UseCase.Cancelable { call.cancel() }
    }
}
