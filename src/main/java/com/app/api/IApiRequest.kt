/*
 * Declares Retrofit endpoints, each returning an RxJava Observable, for reading cart metafields,
 * listing and editing a customer's addresses and reading product variants. Path templates are
 * resolved against the base URL of the Retrofit instance that builds this interface.
 */
package com.app.api

import com.brinovio.shopprr.api.CartBase
import com.brinovio.shopprr.domain.address.UpdateAddressResponse
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.model.VariantsResponse
import com.brinovio.shopprr.view.addressBook.UpdateAddressRequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * With an RxJava call adapter, no request is sent until the returned Observable is subscribed. A
 * null namespace leaves that query parameter out.
 */
interface IApiRequest {

    // Fetch cart data stored in metafields
    @GET("metafields.json")
    fun getCartData(@Query("namespace") namespace: String?, @Query("limit") limit: Int):
            Observable<CartBase>

    /**
     * Fills both placeholders from the arguments and serializes the body with the configured
     * converter.
     */
    @PUT("customers/{customerId}/addresses/{addressId}.json")
    fun updateCustomerAddress(
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String,
        @Body address: UpdateAddressRequestBody
    ): Observable<UpdateAddressResponse>

    /**
     * Sends a PUT with no request body.
     */
    @PUT("customers/{customerId}/addresses/{addressId}/default.json")
    fun setAddressAsDefault(
        @Path("customerId") customerId: String,
        @Path("addressId") addressId: String
    ): Observable<UpdateAddressResponse>

    @GET("customers/{customerId}/addresses.json")
    fun getCustomerAddresses(
        @Path("customerId") customerId: String
    ): Observable<AddressesResponse>

    /**
     * The productId argument is sent under the query name ids.
     */
    @GET("products.json")
    fun getVariants(
        @Query("ids") productId: String,
        @Query("fields") fields: String
    ): Observable<VariantsResponse>
}
