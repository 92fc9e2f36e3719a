/*
 * Declares the Retrofit GET endpoints of a recommendation service, each returning an Observable of
 * UpsellResponse. Every call sends the API key as the key query parameter, and product IDs arrive
 * as one already-joined string.
 */
package com.brinovio.shopprr.domain.upsell

import com.brinovio.shopprr.domain.model.UpsellResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RebuyApi {

    @GET("recommended")
    fun getRecommendations(
            @Query("key") apiKey: String,
            @Query("shopify_product_ids") shopifyProductIds: String
    ): Observable<UpsellResponse>

    @GET("top_sellers")
    fun getTopSellers(
            @Query("key") apiKey: String,
            @Query("shopify_product_ids") shopifyProductIds: String
    ): Observable<UpsellResponse>

    @GET("similar_products")
    fun getSimilarProducts(
            @Query("key") apiKey: String,
            @Query("shopify_product_ids") shopifyProductIds: String
    ): Observable<UpsellResponse>

    /**
     * This is the only endpoint that also sends shopify_customer_id alongside the product IDs.
     */
    @GET("purchased")
    fun getPreviouslyPurchased(
            @Query("key") apiKey: String,
            @Query("shopify_customer_id") customerId: String,
            @Query("shopify_product_ids") shopifyProductIds: String
    ): Observable<UpsellResponse>

}
