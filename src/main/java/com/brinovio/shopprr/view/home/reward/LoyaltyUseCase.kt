/*
 * Turns each loyalty request into a callback pair: every method asks the lazily created
 * LoyaltyRepository for a result, subscribes to it, and hands the emitted value to onSuccess or
 * the error to onError. The only state shared across calls is that one repository instance. No
 * method here picks a thread, so callbacks run wherever the repository's stream delivers them.
 */
package com.brinovio.shopprr.view.home.reward

import com.brinovio.shopprr.domain.loyalty.LoyaltyRepository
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

import timber.log.Timber

/**
 * Takes no arguments, so each instance builds its own repository instead of sharing one.
 */
class LoyaltyUseCase() {
    /**
     * Built on the first method call rather than at construction, so creating this class does no
     * repository work.
     */
    private val loyaltyRepository by lazy {
        LoyaltyRepository()
    }


    /**
     * Looks up referral data by the customer's email and passes the whole response on unchanged.
     */
    fun getCustomersReferralUrl(
        email: String,
        onSuccess: (CustomersReferral) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The log reads the first customer, if any, before onSuccess is reached.
        loyaltyRepository.getCustomersReferralUrl(email).subscribe({
            // on success
            Timber.tag("LoyaltyUseCase").d("${it.customers.firstOrNull()?.pointsBalance}")
            onSuccess(it)
        }, { error ->
            // on error
            Timber.tag("LoyaltyUseCase").d(error)
            // The error is logged at debug level and then forwarded as is.
            onError(error)
        })
    }


    /**
     * Needs no input and forwards the accounts response without logging.
     */
    fun getAccounts(onSuccess: (Accounts) -> Unit, onError: (Throwable) -> Unit) {
        loyaltyRepository.getAccounts().subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }

    /**
     * Earning options are fetched per account id, so the caller must already hold one.
     */
    fun getWaysToEarn(
        accountId: String,
        onSuccess: (WaysToEarn) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.getWaysToEarn(accountId).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            Timber.tag("SDFGHJ").e(error)
            // Unlike the referral lookup, failures here are logged at error level before onError
            // runs.
            onError(error)
        })
    }

    fun getWaysToRedeem(
        onSuccess: (WaysToRedeem) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.getWaysToRedeem().subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }

    /**
     * Rewards are looked up by customer id; the id is not checked here and goes straight to the
     * repository.
     */
    fun getYourRewards(
        customerId: String,
        onSuccess: (YourRewards) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.getYourRewards(customerId).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }

    fun getPointsEarnHistory(
        customerId: String,
        onSuccess: (PointsEarnHistory) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // The failure callback is named onFailure but plays the same role as onError in the other
        // methods.
        loyaltyRepository.getPointsEarnHistory(customerId).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onFailure(error)
        })
    }

    fun getActivitiesByUser(
        customerId: String,
        onSuccess: (ActivityByUser) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.getActivitiesByUser(customerId).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }

    /**
     * Sends the reward id and the request body together and passes the redemption result on
     * unchanged.
     */
    fun redeemPoints(
        rewardId: String,
        redeemPointsRequest: RedeemPointsRequest,
        onSuccess: (RedeemPoints) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.redeemPoints(rewardId, redeemPointsRequest).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }

    /**
     * Unlike redeemPoints, this takes no reward id, so everything the repository gets comes from
     * the request object.
     */
    fun earnPoints(
        earnPointsRequest: EarnPointsRequest,
        onSuccess: (EarnPoints) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loyaltyRepository.earnPoints(earnPointsRequest).subscribe({
            // on success
            onSuccess(it)

        }, { error ->
            // on error
            onError(error)
        })
    }
}
