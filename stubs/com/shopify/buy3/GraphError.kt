// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

/** Why a call brought no response. */
sealed class GraphError(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    /** The request could not be sent or its reply not read. */
    class NetworkError(message: String?, cause: Throwable? = null) : GraphError(message, cause)

    /** The server answered with an HTTP error status. */
    class HttpError(val code: Int, message: String) : GraphError("HTTP $code $message")

    /** The reply was not a GraphQL response. */
    class ParseError(cause: Throwable) : GraphError(cause.message, cause)
}
