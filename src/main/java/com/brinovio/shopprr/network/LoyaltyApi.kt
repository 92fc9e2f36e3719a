/*
 * Declares the loyalty-points calls. They read a customer's point history, activities, rewards and
 * referral data, read the catalog of redeemable products and earning rules, and use two POSTs to
 * redeem or record points. Each returns an Observable that emits the decoded body once.
 * Identifiers go in the query string, except the redeem id, which goes in the path.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.domain.model.Accounts
import com.brinovio.shopprr.domain.model.ActivityByUser
import com.brinovio.shopprr.domain.model.CustomersReferral
import com.brinovio.shopprr.domain.model.EarnPoints
import com.brinovio.shopprr.domain.model.EarnPointsRequest
import com.brinovio.shopprr.domain.model.PointsEarnHistory
import com.brinovio.shopprr.domain.model.RedeemPoints
import com.brinovio.shopprr.domain.model.RedeemPointsRequest
import com.brinovio.shopprr.domain.model.WaysToEarn
import com.brinovio.shopprr.domain.model.WaysToRedeem
import com.brinovio.shopprr.domain.model.YourRewards
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {
    @GET("points_transactions")
    fun getPointsEarnHistory(@Query("customer_id") customerId : String) : Observable<PointsEarnHistory>

    @GET("activities")
    fun getActivitiesByUser(@Query("customer_id") customerId : String) : Observable<ActivityByUser>

    @GET("points_products")
    fun getWaysToRedeem() : Observable<WaysToRedeem>

    @GET("activity_rules")
    fun getWaysToEarn(@Query("account_id") accountId : String) : Observable<WaysToEarn>

    /**
     * A null customerId drops customer_id, so the URL becomes just reward_fulfillments.
     */
    @GET("reward_fulfillments")
    fun getYourRewards(@Query("customer_id") customerId: String?) : Observable<YourRewards>

    @POST("points_products/{redeem_id}/purchase")
    fun redeemPoints(
        @Path("redeem_id") redeemId: String,
        @Body redeemPointsRequest: RedeemPointsRequest?
    ) : Observable<RedeemPoints>

    @POST("activities")
    fun earnPoints(@Body earnPointsBody: EarnPointsRequest) : Observable<EarnPoints>

    /**
     * A null email sends plain customers with no query string.
     */
    @GET("customers")
    fun getCustomersReferralUrl(@Query("email") email: String?) : Observable<CustomersReferral>

    @GET("accounts")
    fun getAccounts() : Observable<Accounts>
}
