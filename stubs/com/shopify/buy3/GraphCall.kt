// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

import android.os.Handler

/** One query or mutation, sent once by [enqueue]; the callback runs on the given handler. */
interface GraphCall<T> {
    fun cancel()

    fun enqueue(callbackHandler: Handler?, callback: (result: GraphCallResult<T>) -> Unit): GraphCall<T>
}

interface QueryGraphCall : GraphCall<Storefront.QueryRoot>

interface MutationGraphCall : GraphCall<Storefront.Mutation>
