/*
 * Fetches upsell lists through UpsellRepository and turns each response into Product models with
 * Converter.convertToProducts before handing them to callbacks. Every method subscribes
 * immediately, so each call starts a request. Both callbacks run on the Android main thread chosen
 * by the repository.
 */
package com.brinovio.shopprr.domain.upsell

import com.brinovio.shopprr.data.graphql.Converter
import com.brinovio.shopprr.domain.model.Product

class UpsellUseCase(private val type: UpsellType) {

    /**
     * Created with the same type as this use case. Every method reaches it through a safe call, so
     * while it is null nothing is requested and no callback fires.
     */
    private var upsellRepository: UpsellRepository? = UpsellRepository(type)

    fun getRecommendations(
            shopifyProductIds: String,
            apiKey: String,
            onSuccess: (List<Product>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // If the conversion or onSuccess throws, RxJava's lambda subscriber catches the exception
        // and passes it to onError, so a single request can reach both callbacks.
        upsellRepository?.getRecommendations(shopifyProductIds, apiKey)
                ?.subscribe({ response ->
                    val products = Converter.convertToProducts(response.data)
                    onSuccess(products)
                }, { error ->
                    onError(error)
                })
    }

    fun getTopSellers(
            shopifyProductIds: String,
            apiKey: String,
            onSuccess: (List<Product>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        upsellRepository?.getTopSellers(shopifyProductIds, apiKey)
                ?.subscribe({ response ->
                    val products = Converter.convertToProducts(response.data)
                    onSuccess(products)
                }, { error ->
                    onError(error)
                })
    }

    fun getSimilarProducts(
            shopifyProductIds: String,
            apiKey: String,
            onSuccess: (List<Product>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        upsellRepository?.getSimilarProducts(shopifyProductIds, apiKey)
                ?.subscribe({ response ->
                    val products = Converter.convertToProducts(response.data)
                    onSuccess(products)
                }, { error ->
                    onError(error)
                })
    }

    fun getPreviouslyPurchased(
            customerId: String,
            shopifyProductIds: String,
            apiKey: String,
            onSuccess: (List<Product>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        upsellRepository?.getPreviouslyPurchased(customerId, shopifyProductIds, apiKey)
                ?.subscribe({ response ->
                    val products = Converter.convertToProducts(response.data)
                    onSuccess(products)
                }, { error ->
                    onError(error)
                })
    }

}
