/*
 * Wraps ReviewsRepository in callback form for review counts and submissions, and hands back the
 * raw stream for review pages. Callbacks from the streams run on the main thread because the
 * repository observes there.
 */
package com.brinovio.shopprr.domain.reviews

import com.brinovio.shopprr.config.Config

import io.reactivex.Observable

class ReviewsUseCase(type: ReviewsType) {

    private var reviewsRepository: ReviewsRepository? = ReviewsRepository(type)

    fun getReviewsCount(
        shopifyProductId: String,
        onSuccess: (YoptoReviewCountResponse.Response.Bottomline) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Without a token the count request is never built, and onError gets a Throwable at once
        // on the calling thread.
        if (Config.reviewsToken.isNotEmpty()) {
            reviewsRepository
                ?.getReviewsCount(shopifyProductId)
                ?.subscribe(
                    { onSuccess.invoke(it.response.bottomline) },
                    { onError.invoke(it) }
                )
        } else {
            onError(Throwable("Review token is null"))
        }
    }

    fun writeReview(
        writeReviewRequest: WriteReviewRequest,
        onSuccess: (YoptoWriteReviewResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // No token check is made here, unlike getReviewsCount.
        reviewsRepository
            ?.writeReview(writeReviewRequest)
            ?.subscribe(
                { onSuccess.invoke(it) },
                { onError.invoke(it) }
            )
    }

    /**
     * Returns the stream unsubscribed, so the caller must subscribe and handle errors itself.
     */
    fun getReviews(productId: String, page: Int): Observable<YoptoReviewsResponse>? {
        return reviewsRepository?.getReviews(productId, page)
    }
}
