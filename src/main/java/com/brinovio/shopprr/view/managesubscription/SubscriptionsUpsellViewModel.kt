/*
 * Loads upsell product pages through ProductSubscriptionUseCase and publishes each outcome on
 * upsellProductsLiveData as a Resource. A success carries that page's product list and an error
 * carries the Throwable. Every subscription is held in compositeDisposable until onCleared
 * disposes them.
 */
package com.brinovio.shopprr.view.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinovio.shopprr.domain.subscription.ProductDetails
import com.brinovio.shopprr.util.Resource
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import io.reactivex.disposables.CompositeDisposable

class SubscriptionsUpsellViewModel : ViewModel() {

    private val _upsellProductsLiveData = MutableLiveData<Resource<List<ProductDetails>, Throwable>>()

    private val subscriptionUseCase = ProductSubscriptionUseCase()
    private val compositeDisposable = CompositeDisposable()

    fun getUpsellProducts(currentPage: Int) {
        // Both callbacks assign LiveData.value, which must happen on the main thread, so the use
        // case's stream has to deliver its results there.
        compositeDisposable.add(subscriptionUseCase.getUpsellProducts(currentPage)
            .subscribe({ upsellProducts ->
                _upsellProductsLiveData.value = Resource.success(upsellProducts.products)
            }, {
                _upsellProductsLiveData.value = Resource.error(it)
            }))
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }

    val upsellProductsLiveData: LiveData<Resource<List<ProductDetails>, Throwable>>
        get() = _upsellProductsLiveData
}
