/*
 * Retrofit interface for the review endpoints, each returning an RxJava Observable that emits the
 * parsed response. Paths are relative, so the base URL of the client that builds it decides the
 * host.
 */
package com.brinovio.shopprr.domain.reviews

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YoptoApi {

    @GET("products/{token}/{shopifyProductId}/bottomline")
    fun getReviewsCount(
        @Path("token") token: String,
        @Path("shopifyProductId") shopifyProductId: String
    ): Observable<YoptoReviewCountResponse>

    @POST("v1/widget/reviews")
    fun writeReview(@Body request: WriteReviewRequest): Observable<YoptoWriteReviewResponse>

    /**
     * Token and product id fill path segments, while paging and sorting go in the query string.
     */
    @GET("widget/{token}/products/{shopifyProductId}/reviews.json")
    fun getReviews(
        @Path("token") token: String,
        @Path("shopifyProductId") shopifyProductId: String,
        @Query("direction") direction: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String
    ): Observable<YoptoReviewsResponse>
}
