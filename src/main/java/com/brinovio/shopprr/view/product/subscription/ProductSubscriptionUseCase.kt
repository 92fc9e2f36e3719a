/*
 * Gives the subscription screens one entry point onto a lazily created SubscriptionRepository.
 * Most methods hand back the repository's Single untouched, so the caller picks when and where to
 * subscribe. The callback-style methods subscribe at once and route the success value or the error
 * to the lambdas passed in. checkout is the one call that reshapes a result: the response goes
 * through createWebUrl, and the caller receives a checkout URL string instead of the response
 * object.
 */
package com.brinovio.shopprr.view.product.subscription

import com.app.utils.PreferenceKeeper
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
import com.brinovio.shopprr.domain.subscription.SubscriptionRepository
import com.brinovio.shopprr.domain.subscription.SubscriptionResponse
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionFrequencyRequest
import com.brinovio.shopprr.domain.subscription.UpdateSubscriptionQuantityRequest
import io.reactivex.Single
import retrofit2.Response

private const val CHECKOUT_URL = "https://checkout.rechargeapps.com/r/checkout/"

class ProductSubscriptionUseCase {
    /**
     * Built on first use and then shared by every method of this instance.
     */
    private val subscriptionRepository: SubscriptionRepository by lazy {
        SubscriptionRepository()
    }

    /**
     * Subscribes straight away without choosing a scheduler and does not keep the Disposable
     * returned by subscribe, so the call cannot be cancelled from here. Only one of onSuccess or
     * onError is called, matching what the Single emits.
     */
    fun getProductSubscriptionDetails(productId: String,
                                      onSuccess: (SubscriptionProducts) -> Unit, onError: (Throwable) -> Unit) {
        subscriptionRepository.getProductSubscriptionDetails(productId)
                .subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })

    }
    /**
     * Returns the repository's Single as is, leaving the caller to subscribe to it.
     */
    fun getUpsellProducts(page: Int):Single<SubscriptionProducts>{
        return subscriptionRepository.getUpsellProducts(page)

    }


    fun createSubscription(createSubscriptionRequest: CreateSubscriptionRequest):Single<CreateSubscriptionResponse>{
        return  subscriptionRepository.createSubscription(createSubscriptionRequest)
    }

    /**
     * Both getCurrentSubscriptions overloads ask the repository for the same data: this one
     * returns the Single, and the next subscribes and answers through callbacks.
     */
    fun getCurrentSubscriptions(customerId: String):Single<CurrentSubscriptionDetails>{
        return  subscriptionRepository.getCurrentSubscriptions(customerId)
    }
    fun getCurrentSubscriptions(customerId: String,
                                onSuccess: (CurrentSubscriptionDetails) -> Unit, onError: (Throwable) -> Unit) {
        subscriptionRepository.getCurrentSubscriptions(customerId)
                .subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })

    }

    /**
     * On success the caller gets the URL built by createWebUrl rather than the response. An
     * exception thrown inside the success lambda, including one from createWebUrl, does not reach
     * onError; RxJava routes it to its global error handler instead.
     */
    fun checkout(subscriptionCheckoutRequest: SubscriptionCheckoutRequest,
                onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        subscriptionRepository.checkout(subscriptionCheckoutRequest)
                .subscribe({
                    val ckUrl = createWebUrl(it)
                    onSuccess(ckUrl)
                }, {
                    onError(it)
                })

    }
    /**
     * Uses the same subscribe-and-forward pattern as the methods above, and cancelSubscription
     * below does the same.
     */
    fun reActivateSubscription(subscriptionId: String,onSuccess: (ActivateSubscriptionResponse) -> Unit, onError: (Throwable) -> Unit) {
        subscriptionRepository.reActivateSubscription(subscriptionId)
                .subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })
    }

    fun cancelSubscription(subscriptionId: String,cancellationRequest: SubscriptionCancellationRequest, onSuccess: (ActivateSubscriptionResponse) -> Unit, onError: (Throwable) -> Unit) {
        subscriptionRepository.cancelSubscription(subscriptionId,cancellationRequest)
                .subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })
    }

    /**
     * There are two skip overloads: one sends a prepared ChargeRequest and the other a list of
     * subscription ids. unskipSubscriptionCharge only has the list form.
     */
    fun skipSubscriptionCharge(chargeId:String,chargeRequest: ChargeRequest):Single<SubscriptionChargeData>{
        return subscriptionRepository.skipSubscriptionCharge(chargeId,chargeRequest)
    }
    fun skipSubscriptionCharge(chargeId:String,subscriptionIds: List<String>):Single<SubscriptionChargeData>{
        return subscriptionRepository.skipSubscriptionCharge(chargeId,subscriptionIds)
    }
    fun unskipSubscriptionCharge(chargeId:String,subscriptionIds: List<String>):Single<SubscriptionChargeData>{
        return subscriptionRepository.unskipSubscriptionCharge(chargeId,subscriptionIds)
    }

    fun changeSubscriptionDate(chargeId:String,changeNextChargeDateRequest: ChangeNextChargeDateRequest):Single<SubscriptionChargeData>{
        return subscriptionRepository.changeSubscriptionDate(chargeId,changeNextChargeDateRequest)
    }
    fun getCancelReasons():Single<CancelReasonsResponse>{
        return subscriptionRepository.getCancelReasons()
    }

    /**
     * Keyed by address id, unlike the surrounding calls, which are keyed by subscription or charge
     * id.
     */
    fun processSubscriptionCharge(addressId:String,oneTimeRequest: OneTimeRequest):Single<OneTimeResponse>{
        return subscriptionRepository.processSubscriptionCharge(addressId,oneTimeRequest)
    }
    fun updateSubscription(subscriptionId: String,updateSubscriptionFrequencyRequest: UpdateSubscriptionFrequencyRequest):Single<ActivateSubscriptionResponse>{
        return subscriptionRepository.updateSubscription(subscriptionId,updateSubscriptionFrequencyRequest)
    }
    fun updateSubscriptionQuantity(subscriptionId: String,updateSubscriptionQuantityRequest: UpdateSubscriptionQuantityRequest):Single<ActivateSubscriptionResponse>{
        return subscriptionRepository.updateSubscriptionQuantity(subscriptionId,updateSubscriptionQuantityRequest)
    }

    fun getSubscriptionDetails(subscriptionId:String):Single<SubscriptionResponse>{
        return subscriptionRepository.getSubscriptionDetails(subscriptionId)
    }

    /**
     * The result is the raw Retrofit Response, so the caller reads the HTTP status from it.
     */
    fun deleteOnetime(onetimeId: String):Single<Response<Unit>>{
        return subscriptionRepository.deleteOnetime(onetimeId)
    }

    fun getChargeList(subscriptionId: String):Single<SubscriptionChargeListData>{
        return subscriptionRepository.getChargeList(subscriptionId)
    }

    fun getAddresses(customerId:String):Single<AddressesResponse>{
        return subscriptionRepository.getAddresses(customerId)
    }
    fun getPaymentSources(customerId: String):Single<PaymentSources>{
        return subscriptionRepository.getPaymentSources(customerId)
    }
    fun getCustomers(customerId: String):Single<CustomersResponse>{
        return subscriptionRepository.getCustomers(customerId)
    }
    /**
     * Takes the customer id as an Int, unlike the String ids of the other customer calls.
     */
    fun getCharges(customerId: Int):Single<ChargesResponse>{
        return subscriptionRepository.getCharges(customerId)
    }

    /**
     * A getter, not a stored value, so every read asks the repository for a new Single.
     */
    val checkoutType: Single<CheckoutTypeResponse> get() {
        return subscriptionRepository.getCheckoutType()
    }


    // Builds the hosted checkout URL from the checkout token and the stored shop domain
    private fun createWebUrl(subscriptionCheckoutResponse: SubscriptionCheckoutResponse): String {
        // The token goes into the path and the shop domain into the myshopify_domain query
        // parameter. A missing PreferenceKeeper instance or shop URL makes !! throw, and that
        // happens inside checkout's success handler.
        return "https://checkout.rechargeapps.com/r/checkout/${subscriptionCheckoutResponse.checkout.token}?myshopify_domain=${PreferenceKeeper.instance?.shopUrl!!}"
    }

}
