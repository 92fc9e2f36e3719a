/*
 * Fetches the filter definitions for one collection from the Shopify Storefront GraphQL API and
 * delivers them to a FiltersCallbacks. getFiltersData builds a node query for the collection id
 * that asks for the first 10 products with the selection from Query.filters. It runs the query on
 * the client, and Converter.convertFilters turns the result into Filter objects.
 */
package com.brinovio.shopprr.view.products.filters

import android.content.Context
import com.brinovio.shopprr.GraphClientHelper
import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.data.graphql.Query
import com.brinovio.shopprr.domain.model.Filter
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

class FiltersUseCase(val context: Context)
{
    /**
     * Created on first use from GraphClientHelper, so building the use case does no client setup.
     */
    private val graphClient: GraphClient by lazy {
        GraphClientHelper.getGraphClient(context)
    }

    interface FiltersCallbacks
    {
        fun onResponse(filters: List<Filter>)
        fun onError(throwable: Throwable)
    }

    fun getFiltersData(collectionId: String, callback: FiltersCallbacks)
    {
        val query = Storefront.query { rootQuery ->
            rootQuery.node(ID(collectionId)) { node ->
                node.onCollection { collection ->
                    collection.products(
                        { arguments -> arguments.first(10).after(null) },
                        { productConnection -> Query.filters(productConnection) }
                    )
                }
            }
        }

        // Results are delivered through the handler from CallbackExecutors.createDefault().
        graphClient.queryGraph(query).enqueue(CallbackExecutors.createDefault().handler()) { result ->
            if (result is GraphCallResult.Success)
            {
                try
                {
                    // Null data, a node that is not a Collection, or a conversion error all land
                    // in the catch and reach onError with the same fixed message.
                    val collection = (result.response.data!! as Storefront.QueryRoot).node as Storefront.Collection
                    val filters = Converter.convertFilters(collection.products)
                    callback.onResponse(filters)
                }
                catch (e: Exception)
                {
                    callback.onError(Throwable("Node is null"))
                    e.printStackTrace()
                }
            }
            else callback.onError((result as GraphCallResult.Failure).error)
        }
    }
}
