/*
 * Keeps one shared, replaceable set of the paged list use cases (blogs, orders, products,
 * recommended products and search). Every use case in a set is built on one set of callback
 * executors and the graph client that GraphClientHelper gives for the application context.
 * useCases() builds the set lazily on its first call. initializeUseCases() builds a new set, so
 * calling it after the shop's graph client changes makes later lookups use the new client.
 */
package com.brinovio.shopprr

import com.brinovio.shopprr.domain.usecases.FetchBlogsUseCase
import com.brinovio.shopprr.domain.usecases.FetchBlogsUseCaseImpl
import com.brinovio.shopprr.domain.usecases.FetchOrdersUseCase
import com.brinovio.shopprr.domain.usecases.FetchOrdersUseCaseImpl
import com.brinovio.shopprr.domain.usecases.FetchProductsUseCase
import com.brinovio.shopprr.domain.usecases.FetchProductsUseCaseImpl
import com.brinovio.shopprr.domain.usecases.FetchRecommendedProductsUseCase
import com.brinovio.shopprr.domain.usecases.FetchRecommendedProductsUseCaseImpl
import com.brinovio.shopprr.domain.usecases.FetchSearchProductsUseCase
import com.brinovio.shopprr.domain.usecases.FetchSearchProductsUseCaseImpl
import com.brinovio.shopprr.util.CallbackExecutors
import com.shopify.buy3.GraphClient

class Shop2AppApplication : BaseApplication() {

    /**
     * The paged list use cases, all on one graph client and one callback handler.
     */
    class UseCases(executors: CallbackExecutors, graphClient: GraphClient) {
        /**
         * Each use case is created once per UseCases object, so the getters below hand out the
         * same instance on every call.
         */
        private val blogs = FetchBlogsUseCaseImpl(executors, graphClient)
        private val orders = FetchOrdersUseCaseImpl(executors, graphClient)
        private val products = FetchProductsUseCaseImpl(executors, graphClient)
        private val recommendedProducts = FetchRecommendedProductsUseCaseImpl(executors, graphClient)
        private val searchProducts = FetchSearchProductsUseCaseImpl(executors, graphClient)

        fun fetchBlogs(): FetchBlogsUseCase = blogs
        fun fetchOrders(): FetchOrdersUseCase = orders
        fun fetchProducts(): FetchProductsUseCase = products
        fun fetchRecommendedProducts(): FetchRecommendedProductsUseCase = recommendedProducts
        fun fetchSearchProducts(): FetchSearchProductsUseCase = searchProducts
    }

    companion object {
        private var useCases: UseCases? = null

        /**
         * Rebuilds the use cases on the graph client of the current shop.
         */
        @JvmStatic
        fun initializeUseCases() {
            // Replaces the shared set; a UseCases reference taken earlier keeps its old use cases
            // and old graph client.
            useCases = UseCases(
                CallbackExecutors.createDefault(),
                GraphClientHelper.getGraphClient(BaseApplication.appContext)
            )
        }

        @JvmStatic
        fun useCases(): UseCases {
            // This reads BaseApplication.appContext, which is lateinit and set in onCreate, so the
            // first call must come after the application is created.
            if (useCases == null) initializeUseCases()
            return useCases!!
        }
    }
}
