/*
 * Declares the subscription-service calls used by SubscriptionRetrofitClient. They read
 * subscriptions, customers, addresses, payment sources, charges and products. They also change
 * state: cancel, activate, skip, unskip, reschedule, add or delete one-time items, create
 * checkouts and subscriptions, and apply PUT updates. Every call returns an RxJava Single that
 * emits one decoded body or an error. Ids go in the path, filters in the query string and request
 * objects in the body, all resolved against the client's fixed base URL.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.domain.model.SkipUnskipRequestBody
import com.brinovio.shopprr.domain.subscription.ActivateSubscriptionResponse
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.domain.subscription.CancelReasonsResponse
import com.brinovio.shopprr.domain.subscription.ChangeNextChargeDateRequest
import com.brinovio.shopprr.domain.subscription.ChargeRequest
import com.brinovio.shopprr.domain.subscription.ChargesResponse
import com.brinovio.shopprr.domain.subscription.CheckoutTypeResponse
import com.brinovio.shopprr.domain.subscription.CreateSubscriptionRequest
import com.brinovio.shopprr.domain.subscription.CreateSubscriptionResponse
import com.brinovio.shopprr.domain.subscription.CurrentSubscriptionDetails
import com.brinovio.shopprr.domain.subscription.CustomersResponse
import com.brinovio.shopprr.domain.subscription.OneTimeRequest
import com.brinovio.shopprr.domain.subscription.OneTimeResponse
import com.brinovio.shopprr.domain.subscription.PaymentSources
import com.brinovio.shopprr.domain.subscription.SubscriptionCancellationRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionChargeData
import com.brinovio.shopprr.domain.subscription.SubscriptionChargeListData
import com.brinovio.shopprr.domain.subscription.SubscriptionCheckoutRequest
import com.brinovio.shopprr.domain.subscription.SubscriptionCheckoutResponse
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts
import com.brinovio.shopprr.domain.subscription.SubscriptionResponse
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionFrequencyRequest
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionQuantityRequest
import io.reactivex.Single
import java.math.BigInteger
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionApi {
    /**
     * The id is a BigInteger, so values beyond Long range still go into the query as exact decimal
     * digits.
     */
    @GET("subscriptions")
    fun getCurrentSubscriptions(@Query("shopify_customer_id") shopifyCustomerId: BigInteger): Single<CurrentSubscriptionDetails>

    @POST("subscriptions/{id}/cancel")
    fun cancelSubscription(
        @Path("id") id: String?,
        @Body cancellationRequest: SubscriptionCancellationRequest
    ): Single<ActivateSubscriptionResponse>

    @POST("subscriptions/{id}/activate")
    fun reActivateSubscription(@Path("id") id: String?): Single<ActivateSubscriptionResponse>

    @GET("customers/{id}/addresses")
    fun getAddresses(@Path("id") id: String?): Single<AddressesResponse>

    /**
     * Unlike getCurrentSubscriptions, this takes the id as a String?. A null value drops the query
     * parameter and requests plain customers.
     */
    @GET("customers")
    fun getCustomers(@Query("shopify_customer_id") shopifyCustomerId: String?): Single<CustomersResponse>

    @GET("customers/{id}/payment_sources")
    fun getPaymentSources(@Path("id") id: String?): Single<PaymentSources>

    /**
     * getChargeList and getCharges share the charges endpoint and differ only in the query filters
     * they send.
     */
    @GET("charges")
    fun getChargeList(@Query("subscription_id") subscriptionId : String) : Single<SubscriptionChargeListData>

    /**
     * Query parameters follow declaration order, so getCharges("a", 7, "b", 1) requests
     * charges?status=a&customer_id=7&sort_by=b&limit=1.
     */
    @GET("charges")
    fun getCharges(
            @Query("status") chargeStatus: String,
            @Query("customer_id") customerId: Int,
            @Query("sort_by") sort: String,
            @Query("limit") limit: Int
    ): Single<ChargesResponse>

    @POST("addresses/{id}/onetimes")
    fun processSubscriptionCharge(@Path("id") id: String?, @Body oneTimeRequest: OneTimeRequest?): Single<OneTimeResponse>

    /**
     * Wrapping the result in Response keeps the status code and lets an empty body decode to Unit.
     * With the RxJava adapter, an HTTP error status arrives as a normal success item rather than
     * through onError.
     */
    @DELETE("onetimes/{id}")
    fun deleteOnetime(@Path("id") id: String?): Single<Response<Unit>>

    /**
     * Two overloads share this path. Kotlin picks one by the static type of the body,
     * ChargeRequest or SkipUnskipRequestBody, and the body is serialized as that type.
     */
    @POST("charges/{id}/skip")
    fun skipSubscriptionCharge(@Path("id") id: String, @Body chargeRequest: ChargeRequest): Single<SubscriptionChargeData>

    @POST("charges/{id}/skip")
    fun skipSubscriptionCharge(@Path("id") id: String, @Body skipRequestBody : SkipUnskipRequestBody): Single<SubscriptionChargeData>

    @POST("charges/{id}/unskip")
    fun unskipSubscriptionCharge(@Path("id") id: String, @Body skipRequestBody : SkipUnskipRequestBody): Single<SubscriptionChargeData>

    @GET("shop")
    fun getCheckoutType(): Single<CheckoutTypeResponse>

    @GET("products/")
    fun getProductSubscriptionDetails(@Query("shopify_product_id") id: String?): Single<SubscriptionProducts>

    /**
     * limit and page are sent as given, so 10 and 2 request products?limit=10&page=2.
     */
    @GET("products")
    fun getUpsellProducts(
            @Query("limit") limit: Int,
            @Query("page") pageNo: Int
    ): Single<SubscriptionProducts>

    @POST("checkouts/")
    fun createCheckout(@Body subscriptionCheckoutRequest: SubscriptionCheckoutRequest?): Single<SubscriptionCheckoutResponse>

    @POST("subscriptions")
    fun createSubscription(@Body createSubscriptionRequest: CreateSubscriptionRequest?): Single<CreateSubscriptionResponse>

    @Headers("X-Recharge-Version: 2021-11")
    @GET("retention_strategies")
    fun getCancelReasons(): Single<CancelReasonsResponse>

    @GET("subscriptions/{id}")
    fun getSubscriptionDetails(@Path("id") id: String?): Single<SubscriptionResponse>

    /**
     * Like skip and unskip, this takes a charge id, not a subscription id, as the path shows.
     */
    @POST("charges/{id}/change_next_charge_date")
    fun changeSubscriptionDate(@Path("id") id: String?, @Body changeNextChargeDateRequest: ChangeNextChargeDateRequest?): Single<SubscriptionChargeData>

    /**
     * Both PUT methods target the same path and differ only in the body type, so the body object
     * alone decides which fields are sent.
     */
    @PUT("subscriptions/{id}")
    fun updateSubscriptionQuantity(@Path("id") id: String?, @Body updateSubscriptionQuantityRequest: UpdateSubscriptionQuantityRequest?): Single<ActivateSubscriptionResponse>

    @PUT("subscriptions/{id}")
    fun updateSubscription(@Path("id") id: String?, @Body updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest?): Single<ActivateSubscriptionResponse>
}
