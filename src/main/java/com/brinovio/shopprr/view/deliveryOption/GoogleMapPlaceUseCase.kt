/*
 * Adapts the places repository's reactive results to callbacks: each method subscribes to the
 * repository call and forwards the emitted value to onSuccess or the error to onError. Results are
 * delivered only through these lambdas, and nothing is returned to the caller.
 */
package com.brinovio.shopprr.view.deliveryOption

import com.brinovio.shopprr.domain.deliveryoption.GoogleMapPlacesRepository
import com.brinovio.shopprr.domain.model.PlaceDetail
import com.brinovio.shopprr.domain.model.PlacePrediction

class GoogleMapPlaceUseCase {
    /**
     * Created on first use, then shared by both lookups for the life of this object.
     */
    private val googleMapPlacesRepository by lazy {
        GoogleMapPlacesRepository()
    }

    fun getPlaceAutocomplete(

        onSuccess: (value: PlacePrediction) -> Unit,
        onError: (error: Throwable) -> Unit,
        input: String,
        key: String,
        fields: String,
        sessiontoken: String,
        components: String

    ) {
        googleMapPlacesRepository.getPlaceAutocomplete(input, key, fields, sessiontoken, components).subscribe(
            {
                onSuccess.invoke(it)
            },
            {
                onError.invoke(it)
            }
        )

    }

    fun getLatLng(
        onSuccess: (value: PlaceDetail) -> Unit,
        onError: (error: Throwable) -> Unit,
        placeId: String,
        fields: String,
        key: String,
        sessiontoken: String,
        components: String
    ) {
        // Takes fields before key, in the same order this repository call expects them.
        googleMapPlacesRepository.getLatLng(placeId, fields, key, sessiontoken, components).subscribe(
            {
                onSuccess.invoke(it)
            },
            {
                onError.invoke(it)
            }
        )
    }
}
