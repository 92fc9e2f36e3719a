// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3

import java.util.concurrent.TimeUnit

/** How a query uses the HTTP cache: [Default.CACHE_FIRST] answers from a stored reply until it expires. */
class HttpCachePolicy private constructor(val cacheFirst: Boolean, val expireAfterMillis: Long) {

    fun expireAfter(timeout: Long, timeUnit: TimeUnit) = HttpCachePolicy(cacheFirst, timeUnit.toMillis(timeout))

    object Default {
        @JvmField val NETWORK_ONLY = HttpCachePolicy(false, 0)
        @JvmField val CACHE_FIRST = HttpCachePolicy(true, Long.MAX_VALUE)
    }
}
