/*
 * Wraps each subscription API call in an RxJava Single that is subscribed on the IO scheduler and
 * observed on the Android main thread. Callers pass through ids and request bodies, most of them
 * unchanged, and receive typed responses. Only a few methods add request values of their own:
 * getCurrentSubscriptions turns the customer id into a BigInteger, and getCharges and
 * getUpsellProducts fix query values. No state is shared beyond the single API instance, so
 * methods can be called in any order.
 */
package com.brinovio.shopprr.domain.subscription

import com.brinovio.shopprr.domain.model.SkipUnskipRequestBody
import com.brinovio.shopprr.network.SubscriptionRetrofitClient
import com.brinovio.shopprr.util.toRestId

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigInteger

import retrofit2.Response

/**
 * Each method returns a Single, so the caller must subscribe to it and should dispose of it when
 * the screen goes away, because the result arrives on the main thread.
 */
class SubscriptionRepository {

    /**
     * Built once per repository instance when the object is constructed, so every call on this
     * instance goes through the same API object.
     */
    private val subscriptionApi = SubscriptionRetrofitClient().getSubscriptionApi()


    /**
     * subscribeOn moves the request work onto the IO pool, and observeOn hands success or error
     * back to the main thread so callers can update views directly.
     */
    fun checkout(subscriptionCheckoutRequest: SubscriptionCheckoutRequest): Single<SubscriptionCheckoutResponse>{
        return subscriptionApi.createCheckout(subscriptionCheckoutRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun reActivateSubscription(subscriptionId : String): Single<ActivateSubscriptionResponse>{
        return subscriptionApi.reActivateSubscription(subscriptionId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelSubscription(subscriptionId : String, cancellationRequest : SubscriptionCancellationRequest): Single<ActivateSubscriptionResponse>{
        return subscriptionApi.cancelSubscription(subscriptionId, cancellationRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This overload sends a ChargeRequest body, while the next overload builds a
     * SkipUnskipRequestBody from a list of subscription ids.
     */
    fun skipSubscriptionCharge(chargeId : String, chargeRequest : ChargeRequest): Single<SubscriptionChargeData>{
        return subscriptionApi.skipSubscriptionCharge(chargeId, chargeRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The id list is wrapped as-is, so an empty or duplicated list is sent to the server
     * unchanged.
     */
    fun skipSubscriptionCharge(chargeId : String, subscriptionIds : List<String>): Single<SubscriptionChargeData>{
        return subscriptionApi.skipSubscriptionCharge(chargeId,
            SkipUnskipRequestBody(subscriptionIds)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun unskipSubscriptionCharge(chargeId : String, subscriptionIds : List<String>): Single<SubscriptionChargeData>{
        return subscriptionApi.unskipSubscriptionCharge(chargeId,SkipUnskipRequestBody(subscriptionIds))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun changeSubscriptionDate(chargeId : String, changeNextChargeDateRequest : ChangeNextChargeDateRequest): Single<SubscriptionChargeData>{
        return subscriptionApi.changeSubscriptionDate(chargeId, changeNextChargeDateRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getCancelReasons(): Single<CancelReasonsResponse>{
        return subscriptionApi.getCancelReasons()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    fun processSubscriptionCharge(addressId: String,oneTimeRequest: OneTimeRequest): Single<OneTimeResponse>{
        return subscriptionApi.processSubscriptionCharge(addressId,oneTimeRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    fun updateSubscription(subscriptionId: String, updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest): Single<ActivateSubscriptionResponse>{
        return subscriptionApi.updateSubscription(subscriptionId,updateSubscriptionFrequencyRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun updateSubscriptionQuantity(subscriptionId: String, updateSubscriptionQuantityRequest: UpdateSubscriptionQuantityRequest): Single<ActivateSubscriptionResponse>{
        return subscriptionApi.updateSubscriptionQuantity(subscriptionId,updateSubscriptionQuantityRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    fun getSubscriptionDetails(subscriptionId: String): Single<SubscriptionResponse>{
        return subscriptionApi.getSubscriptionDetails(subscriptionId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Because the result is a Retrofit Response, a non-2xx reply arrives as a normal emission
     * rather than an error, so the caller must check its status code.
     */
    fun deleteOnetime(onetimeId: String): Single<Response<Unit>> {
        return subscriptionApi.deleteOnetime(onetimeId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * The id passes through toRestId and then into the BigInteger constructor, which throws
     * NumberFormatException if the result is not a decimal integer string.
     */
    fun getCurrentSubscriptions(customerId: String): Single<CurrentSubscriptionDetails>{
        return subscriptionApi.getCurrentSubscriptions(BigInteger(customerId.toRestId()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getChargeList(subscriptionId: String): Single<SubscriptionChargeListData>{
        return subscriptionApi.getChargeList(subscriptionId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    fun getAddresses(customerId: String): Single<AddressesResponse> {
        return subscriptionApi.getAddresses(customerId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }


    fun getPaymentSources(customerId: String): Single<PaymentSources>{
        return subscriptionApi.getPaymentSources(customerId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getCustomers(customerId: String): Single<CustomersResponse>{
        return subscriptionApi.getCustomers(customerId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only charges in QUEUED or SKIPPED status are requested, sorted by charge date ascending,
     * with a request limit of 10. For example, if a customer has 15 such charges, at most the 10
     * earliest are asked for.
     */
    fun getCharges(customerId: Int): Single<ChargesResponse>{
        return subscriptionApi.getCharges(chargeStatus = "QUEUED,SKIPPED", customerId = customerId, sort="charge_date-asc", limit = 10)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getProductSubscriptionDetails(productId: String): Single<SubscriptionProducts>{
        return subscriptionApi.getProductSubscriptionDetails(productId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The fixed value 250 is sent with each call. Only the page number varies, so callers page
     * through results by raising the page argument.
     */
    fun getUpsellProducts(page: Int): Single<SubscriptionProducts>{
        return subscriptionApi.getUpsellProducts(250, page)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Like checkout, this only forwards the request object, so any validation of its fields must
     * happen before this call.
     */
    fun createSubscription(createSubscriptionRequest: CreateSubscriptionRequest): Single<CreateSubscriptionResponse>{
        return subscriptionApi.createSubscription(createSubscriptionRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getCheckoutType(): Single<CheckoutTypeResponse>{
        return subscriptionApi.getCheckoutType()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
