// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

import com.shopify.graphql.support.Error

/** The "data" of a reply, parsed, and its "errors". */
class GraphResponse<out T>(val data: T?, val errors: List<Error>)
