/*
 * Declares two Retrofit GET calls whose parameters become URL query parameters. Each call returns
 * an RxJava Observable of the Gson-parsed answer.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.domain.model.PlaceDetail
import com.brinovio.shopprr.domain.model.PlacePrediction
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Places autocomplete and place details, against GoogleMapRetrofitClient's base URL.
 */
interface GoogleMapApi {

    /**
     * Returns predictions, each with a place_id that getLatLng accepts.
     */
    @GET("place/autocomplete/json")
    fun getPlaceAutocomplete(
        @Query("input") input: String,
        @Query("key") key: String,
        @Query("fields") fields: String,
        @Query("sessiontoken") sessiontoken: String,
        @Query("components") components: String
    ): Observable<PlacePrediction>

    /**
     * Looks up one place by its place_id and parses the answer into PlaceDetail.
     */
    @GET("place/details/json")
    fun getLatLng(
        @Query("place_id") placeId: String,
        @Query("fields") fields: String,
        @Query("key") key: String,
        @Query("sessiontoken") sessiontoken: String,
        @Query("components") components: String
    ): Observable<PlaceDetail>
}
