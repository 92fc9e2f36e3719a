/*
 * Queries the node with the given collection ID for one page of its products, using the caller's
 * filters, sort key, direction, page size and cursor, and converts them into Product models. The
 * Pdp goes to Query.products, which picks the product fields. The call runs asynchronously and
 * reports back on the callbackExecutors handler. Results come only from a Collection node, because
 * the response handling casts the node to Storefront.Collection.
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

class FetchProductsUseCaseImpl(
    private val callbackExecutors: CallbackExecutors,
    private val graphClient: GraphClient
) : FetchProductsUseCase {


    override fun execute(
        isReverse: Boolean,
        productCollectionSortKeys: Storefront.ProductCollectionSortKeys?,
        collectionId: String,
        cursor: String?,
        perPage: Int,
        pdp: Pdp?,
        filters: List<Storefront.ProductFilter?>,
        callback: UseCase.Callback1<List<Product>>
    ): UseCase.Cancelable {
        // For a Collection, the node query selects the products page. For a Product, it selects a
        // separate field set: image URLs, title, description, and each variant's cursor,
        // availability, price and compare-at price. The handler below reads only the Collection
        // branch, so the Product fields never reach the callback.
        val query = Storefront.query { root ->
            root
                .node(ID(collectionId)) { node ->
                    node
                        .onCollection { collection ->
                            collection.
                            products({ arguments ->
                                arguments
                                    .filters(filters)
                                    .sortKey(productCollectionSortKeys)
                                    .reverse(isReverse)
                                    .first(perPage)
                                    .after(cursor)
                            }, { products -> Query.products(products, pdp) })
                        }
                        .onProduct({ product ->
                            product
                                .images({ images -> images.edges { edge -> edge.node { image -> image.url() } } })
                                .title()
                                .description()
                                .variants({ variants ->
                                    variants.edges { edge ->
                                        edge.cursor()
                                            .node { variant ->
                                                variant
                                                    .availableForSale()
                                                    .price { price -> price.amount().currencyCode() }
                                                    .title()
                                                    .compareAtPrice { compareAtPrice ->
                                                        compareAtPrice
                                                            .amount()
                                                            .currencyCode()
                                                    }
                                            }
                                    }
                                })
                        })
                }
        }

        // Results arrive through the handler from callbackExecutors, so the callback runs on that
        // handler's thread.
        val call = graphClient.queryGraph(query).enqueue(callbackExecutors.handler()) { result ->
            if (result is GraphCallResult.Success) {
                // Reading the result is wrapped in a try block, so an exception from the null
                // assertion, the cast or the conversion is caught, printed and passed on to the
                // caller instead of being thrown on the handler thread.
                try {
                    val data = result.response.data!!
                    // The cast fails if the ID resolves to a Product, to any other non-Collection
                    // node or to null.
                    val collection = data.node as Storefront.Collection
                    // onResponse is called inside the try, so an exception thrown by the caller's
                    // own callback is also caught and sent to onError.
                    callback.onResponse(Converter.convertProducts(collection.products))
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onError(e)
                }
            } else {
                // Failures reported by the client skip the try and reach onError directly.
                callback.onError((result as GraphCallResult.Failure<*>).error)
            }
        }
        // Cancelling acts on the call that enqueue returned.
        return UseCase.Cancelable { call.cancel() }
    }
}
