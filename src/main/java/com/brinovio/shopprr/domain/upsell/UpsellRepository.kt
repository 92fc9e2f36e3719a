/*
 * Wraps each RebuyApi call in an Observable that does its network work on the RxJava IO scheduler
 * and delivers results on the Android main thread. Arguments are forwarded by name, so the
 * differing parameter order here (product IDs before key) cannot swap values.
 */
package com.brinovio.shopprr.domain.upsell

import com.brinovio.shopprr.domain.model.UpsellResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpsellRepository(private val type: UpsellType) {

    /**
     * Shared by every repository instance, since RebuyRetrofitClient is a singleton and its
     * rebuyApi is created only once.
     */
    private val rebuyApi: RebuyApi = RebuyRetrofitClient.rebuyApi

    fun getRecommendations(
            shopifyProductIds: String,
            apiKey: String
    ): Observable<UpsellResponse> {

        // subscribeOn moves the request off the caller's thread, and observeOn hands results and
        // errors to the main thread, so subscribers can update views but must not block.
        return rebuyApi.getRecommendations(
                apiKey = apiKey,
                shopifyProductIds = shopifyProductIds
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTopSellers(
            shopifyProductIds: String,
            apiKey: String
    ): Observable<UpsellResponse> {

        return rebuyApi.getTopSellers(
                apiKey = apiKey,
                shopifyProductIds = shopifyProductIds
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSimilarProducts(
            shopifyProductIds: String,
            apiKey: String
    ): Observable<UpsellResponse> {

        return rebuyApi.getSimilarProducts(
                apiKey = apiKey,
                shopifyProductIds = shopifyProductIds
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPreviouslyPurchased(
            customerId: String,
            shopifyProductIds: String,
            apiKey: String
    ): Observable<UpsellResponse> {

        // customerId goes out as shopify_customer_id, and the other arguments pass through as in
        // the other calls.
        return rebuyApi.getPreviouslyPurchased(
                apiKey = apiKey,
                customerId = customerId,
                shopifyProductIds = shopifyProductIds
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
