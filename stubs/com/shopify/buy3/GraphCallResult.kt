// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

/** The outcome of a call: a parsed response (which may hold GraphQL errors) or a failure. */
sealed class GraphCallResult<out T> {
    class Success<out T>(val response: GraphResponse<T>) : GraphCallResult<T>()

    class Failure<out T>(val error: GraphError) : GraphCallResult<T>()
}
