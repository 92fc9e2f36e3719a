/*
 * Declares the Retrofit calls for store pickup, local delivery and shipping calendars. Each
 * returns an RxJava Observable that emits the decoded response once. Most calls are form-encoded
 * POSTs: the entries of signatureHashMap become form fields in the body, while shop, page and
 * search terms go in the query string. The calendar calls put a location id, and in one case a
 * date, into the path.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.domain.model.StorePickup
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryOptionApi {
    @POST("pickup/locations")
    @FormUrlEncoded
    fun getStorePickup(
        @Query("shop") storeUrl: String?,
        @Query("page") page: Int,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<StorePickup>

    /**
     * A null zipCode drops geoSearchQuery from the URL, because Retrofit omits null query values.
     */
    @POST("delivery/locations")
    @FormUrlEncoded
    fun getZipLocalDelivery(
        @Query("shop") storeUrl: String?,
        @Query("geoSearchQuery") zipCode: String?,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<LocalDelivery>

    /**
     * Latitude and longitude go out as two separate query parameters. For example, shop "s", page
     * 1, 12.5 and 77.25 give pickup/locations?shop=s&page=1 plus geoSearchQuery[latitude]=12.5 and
     * geoSearchQuery[longitude]=77.25.
     */
    @POST("pickup/locations")
    @FormUrlEncoded
    fun getStorePickupByLatLng(
        @Query("shop") storeUrl: String?,
        @Query("page") page: Int,
        @Query("geoSearchQuery[latitude]") latitude: Double,
        @Query("geoSearchQuery[longitude]") longitude: Double,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<StorePickup>

    @POST("delivery/locations/{id}/calendar")
    @FormUrlEncoded
    fun getSelectedZipLocalDelivery(
        @Path("id") id: String?,
        @Query("shop") storeUrl: String?,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<LocalDeliveryDateTime>

    @POST("delivery/locations/{id}/calendar/{date}")
    @FormUrlEncoded
    fun getSelectedTimeLocalDelivery(
        @Path("id") id: String?,
        @Path("date") date: String?,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<ArrayList<MinDateSlot>>

    @POST("pickup/locations/{id}/calendar")
    @FormUrlEncoded
    fun getSelectedStoreTime(
        @Path("id") id: String?,
        @Query("shop") storeUrl: String?,
        @FieldMap signatureHashMap: HashMap<String, String>
    ): Observable<StorePickupDateTime>

    /**
     * This call is not form-encoded and takes no fields, so the shop query is its only input.
     */
    @POST("shipping/calendar")
    fun getShipping(@Query("shop") storeUrl: String?): Observable<Shipping>
}
