/*
 * Loads one page of reviews for a product through ReviewsUseCase and publishes each request's
 * state on reviewsLiveData: loading first, then success carrying the response body or error
 * carrying the throwable.
 */
package com.brinovio.shopprr.view.product.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.domain.reviews.ReviewsUseCase
import com.brinovio.shopprr.domain.reviews.YoptoReviewsResponse
import com.brinovio.shopprr.util.Resource

import io.reactivex.disposables.CompositeDisposable

class ReviewsViewModel : ViewModel() {

    private val _reviewsLiveData = MutableLiveData<Resource<YoptoReviewsResponse.Response, Throwable>>()
    val reviewsLiveData: LiveData<Resource<YoptoReviewsResponse.Response, Throwable>> = _reviewsLiveData
    private val reviewsUseCase = ReviewsUseCase(type = Config.reviewsType)

    private val compositeDisposable = CompositeDisposable()

    /**
     * If the use case returns null, nothing is subscribed and the state stays loading.
     */
    fun getReviews(productId: String, page: Int) {
        _reviewsLiveData.value = Resource.loading(null)

        reviewsUseCase.getReviews(productId = productId, page = page)?.subscribe({
            _reviewsLiveData.value = Resource.success(it.response)

        },{

            _reviewsLiveData.value = Resource.error(it)
        })?.let {

            compositeDisposable.add(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending subscriptions from writing to the LiveData after the
        // ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
