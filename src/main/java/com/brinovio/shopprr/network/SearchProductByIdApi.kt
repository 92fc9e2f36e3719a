/*
 * Declares a GET to suggest.json that returns a Retrofit Call, which the caller must execute or
 * enqueue.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.model.SearchProductDetails
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchProductByIdApi {
    @GET("suggest.json")
    fun getProduct(
        @Query("q") q : String?,
        @Query("resources[type]") resourceType : String?
    ) : Call<SearchProductDetails>
}
