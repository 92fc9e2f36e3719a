/*
 * Wraps each loyalty endpoint of LoyaltyApi in an RxJava Observable that performs the request on
 * the IO scheduler and delivers its results on the Android main thread. Every method passes its
 * arguments unchanged to the LoyaltyApi method of the same name and adds only this thread
 * switching. Callers can therefore subscribe from UI code and update views in onNext or onError
 * directly. One API instance is obtained from LoyaltyRetrofitClient when the repository is
 * constructed and is shared by all methods.
 */
package com.brinovio.shopprr.domain.loyalty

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
import com.brinovio.shopprr.network.LoyaltyApi
import com.brinovio.shopprr.network.LoyaltyRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyRepository {

    /**
     * Obtained once per repository instance at construction, so every call below uses the same API
     * object and each new repository calls getLoyaltyApi again.
     */
    private val loyaltyApi: LoyaltyApi = LoyaltyRetrofitClient.getLoyaltyApi()

    fun getCustomersReferralUrl(email: String): Observable<CustomersReferral> {
        // subscribeOn moves the network work off the main thread, and observeOn hands emissions
        // and errors back to the main thread so subscribers may touch views; every method below
        // repeats this same pair.
        return loyaltyApi.getCustomersReferralUrl(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAccounts(): Observable<Accounts> {
        return loyaltyApi.getAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getWaysToEarn(accountId: String): Observable<WaysToEarn> {
        return loyaltyApi.getWaysToEarn(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getWaysToRedeem(): Observable<WaysToRedeem> {
        return loyaltyApi.getWaysToRedeem()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getYourRewards(customerId: String): Observable<YourRewards> {
        return loyaltyApi.getYourRewards(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPointsEarnHistory(customerId: String): Observable<PointsEarnHistory> {
        return loyaltyApi.getPointsEarnHistory(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getActivitiesByUser(customerId: String): Observable<ActivityByUser> {
        return loyaltyApi.getActivitiesByUser(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * rewardId and the request body are forwarded as given, with no checks here, so an empty id or
     * body reaches the API unchanged.
     */
    fun redeemPoints(rewardId: String, redeemPointsRequest: RedeemPointsRequest): Observable<RedeemPoints> {
        return loyaltyApi.redeemPoints(rewardId, redeemPointsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun earnPoints(earnPointsRequest: EarnPointsRequest): Observable<EarnPoints> {
        return loyaltyApi.earnPoints(earnPointsRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
