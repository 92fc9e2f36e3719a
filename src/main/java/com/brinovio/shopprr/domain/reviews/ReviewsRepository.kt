/*
 * Builds Rx streams for review counts, review pages and review submission, choosing the backend by
 * the ReviewsType given at construction. Every stream subscribes on the io scheduler and delivers
 * on the Android main thread, so callers can update UI in their callbacks. No request runs until a
 * caller subscribes.
 */
package com.brinovio.shopprr.domain.reviews

import com.brinovio.shopprr.config.Config

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewsRepository(private val type: ReviewsType) {

    /**
     * Only getReviews uses this client; the count and write calls go through yoptoApi.
     */
    private val yoptoCdnApi: YoptoApi = YoptoCdnRetrofitClient.getYoptoApi()

    private val yoptoApi: YoptoApi = YoptoRetrofitClient.getYoptoApi()

    fun getReviewsCount(shopifyProductId: String): Observable<YoptoReviewCountResponse> {
        return when (type) {
            ReviewsType.YOPTO -> {
                yoptoApi
                    .getReviewsCount(Config.reviewsToken, shopifyProductId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    fun writeReview(writeReviewRequest: WriteReviewRequest): Observable<YoptoWriteReviewResponse> {
        return when (type) {
            ReviewsType.YOPTO -> {
                yoptoApi
                    .writeReview(writeReviewRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    fun getReviews(shopifyProductId: String, page: Int): Observable<YoptoReviewsResponse> {
        return when (type) {
            ReviewsType.YOPTO -> {
                // Asks for 50 reviews per page, newest first by date; page is passed through
                // unchanged.
                yoptoCdnApi
                    .getReviews(Config.reviewsToken, shopifyProductId, "desc", page, 50, "date")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
