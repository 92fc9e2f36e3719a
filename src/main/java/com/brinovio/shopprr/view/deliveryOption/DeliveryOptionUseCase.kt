/*
 * Bridges callers to a delivery-option repository. Each public method forwards its arguments to
 * the matching repository query and subscribes to the result. It then hands the emitted value to a
 * success callback, or any failure to an error callback. No state is kept apart from the
 * repository, which is created on first use and shared by every later call. Methods return
 * nothing, so results reach the caller only through the two lambdas it supplies.
 */
package com.brinovio.shopprr.view.deliveryOption

import com.brinovio.shopprr.domain.deliveryoption.DeliveryOptionRepository
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.domain.model.StorePickup
import com.brinovio.shopprr.domain.model.StorePickupDateTime

import java.util.ArrayList
import java.util.HashMap

class DeliveryOptionUseCase {

    /**
     * Built lazily on the first method call and reused afterwards, so no repository is created if
     * no method ever runs.
     */
    private val deliveryOptionRepository: DeliveryOptionRepository by lazy {
        DeliveryOptionRepository()
    }

    fun getShipping(
        success: (shipping: Shipping) -> Unit,
        error: (error: Throwable) -> Unit
    ) {
        // The first lambda receives the emitted Shipping and the second any Throwable; both are
        // passed through unchanged, with no mapping or retry.
        deliveryOptionRepository.getShipping().subscribe(
            { shipping ->
                success.invoke(shipping)
            },
            { e ->
                error.invoke(e)
            })
    }


    fun getStorePickup(
        onSuccess: (shipping: StorePickup) -> Unit,
        onError: (error: Throwable) -> Unit,
        page: Int,
        data: HashMap<String, String>
    ) {
        // page and data reach the repository exactly as given; nothing here checks for a negative
        // page or an empty map, so that handling rests with the repository.
        deliveryOptionRepository.getStorePickup(page, data).subscribe(
            { storePickup ->
                onSuccess.invoke(storePickup)
            },
            { error ->
                onError.invoke(error)
            })
    }

    fun getStorePickupByLatLng(
        onSuccess: (shipping: StorePickup) -> Unit,
        onError: (error: Throwable) -> Unit,
        page: Int,
        latitude: Double,
        longitude: Double,
        data: HashMap<String, String>
    ) {
        // Works like getStorePickup but also passes coordinates; latitude and longitude are not
        // range-checked here.
        deliveryOptionRepository.getStorePickupByLatLng(page, latitude, longitude, data).subscribe(
            { storePickup ->
                onSuccess.invoke(storePickup)
            },
            { error ->
                onError.invoke(error)
            })
    }


    fun getSelectedStoreTime(
        onSuccess: (shipping: StorePickupDateTime) -> Unit,
        onError: (error: Throwable) -> Unit,
        id: String,
        data: HashMap<String, String>
    ) {
        // id picks the store whose pickup times are fetched, and the caller receives a single
        // StorePickupDateTime.
        deliveryOptionRepository.getSelectedStoreTime(id, data).subscribe(
            { storePickupTime ->
                onSuccess.invoke(storePickupTime)
            },
            { error ->
                onError.invoke(error)
            })
    }

    fun getZipLocalDelivery(
        onSuccess: (shipping: LocalDelivery) -> Unit,
        onError: (error: Throwable) -> Unit,
        zipcode: String,
        data: HashMap<String, String>
    ) {
        deliveryOptionRepository.getZipLocalDelivery(zipcode, data).subscribe(
            { localDelivery ->
                onSuccess.invoke(localDelivery)
            },
            { error ->
                onError.invoke(error)
            })
    }

    fun getSelectedZipLocalDelivery(
        onSuccess: (shipping: LocalDeliveryDateTime) -> Unit,
        onError: (error: Throwable) -> Unit,
        id: String,
        data: HashMap<String, String>
    ) {
        deliveryOptionRepository.getSelectedZipLocalDelivery(id, data).subscribe(
            { localDeliveryDateTime ->
                onSuccess.invoke(localDeliveryDateTime)
            },
            { error ->
                onError.invoke(error)
            })
    }

    /**
     * The error callback is named onFailure here, unlike the onError name in the sibling methods,
     * but it plays the same role.
     */
    fun getSelectedTimeLocalDelivery(
        onSuccess: (shipping: ArrayList<MinDateSlot>) -> Unit,
        onFailure: (error: Throwable) -> Unit,
        shippingMethodId: String,
        selectedDate: String,
        data: HashMap<String, String>
    ) {
        // The success value is the MinDateSlot list for the given method id and date string,
        // delivered as the repository emits it.
        deliveryOptionRepository.getSelectedTimeLocalDelivery(shippingMethodId, selectedDate, data).subscribe(
            { localDeliveryTime ->
                onSuccess.invoke(localDeliveryTime)
            },
            { error ->
                onFailure.invoke(error)
            })
    }

    fun getShippingAndPickup(
        onSuccess: (shipping: ArrayList<Any>) -> Unit,
        onError: (error: Throwable) -> Unit,
        page: Int,
        data: HashMap<String, String>
    ) {
        // Elements are typed Any, so callers must check each element's type before using it.
        deliveryOptionRepository.getShippingAndPickup(page, data).subscribe(
            { list ->
                onSuccess.invoke(list)
            },
            { error ->
                onError.invoke(error)
            })
    }
}
