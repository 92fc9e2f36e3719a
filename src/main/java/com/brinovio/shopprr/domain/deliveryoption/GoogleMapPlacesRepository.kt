/*
 * Queries place autocomplete predictions and place details through the Retrofit GoogleMapApi and
 * returns them as RxJava Observables. The requests are subscribed on IO and observed on the
 * Android main thread. Every argument, including the key and session token, is forwarded
 * untouched, and the repository adds no defaults or checks.
 */
package com.brinovio.shopprr.domain.deliveryoption

import com.brinovio.shopprr.domain.model.PlaceDetail
import com.brinovio.shopprr.domain.model.PlacePrediction
import com.brinovio.shopprr.network.GoogleMapApi
import com.brinovio.shopprr.network.GoogleMapRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoogleMapPlacesRepository {

    // Api Call Object.
    private val googleMapApi: GoogleMapApi

    init {
        googleMapApi = GoogleMapRetrofitClient.getGoogleMapApi()
    }

    fun getPlaceAutocomplete(input: String, key: String, fields: String, sessiontoken: String, components: String):
            Observable<PlacePrediction> {
        return googleMapApi.getPlaceAutocomplete(input, key, fields, sessiontoken, components)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The argument order differs from getPlaceAutocomplete: fields comes before key here, and both
     * are passed to the API in this same order.
     */
    fun getLatLng(placeId: String, fields: String, key: String, sessiontoken: String, components: String):
            Observable<PlaceDetail> {
        return googleMapApi.getLatLng(placeId, fields, key, sessiontoken, components)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
