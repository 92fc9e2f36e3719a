/*
 * Wraps the delivery-option endpoints (shipping, store pickup lists and time slots, and zip-based
 * local delivery) as RxJava Observables that run on the IO scheduler and deliver results on the
 * Android main thread. Most calls read the shop URL from PreferenceKeeper at call time and force
 * it non-null with !!. A missing PreferenceKeeper instance or an unset URL therefore throws a
 * NullPointerException while the Observable is being built, before anything subscribes. The data
 * maps are passed through to the API unchanged.
 */
package com.brinovio.shopprr.domain.deliveryoption

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.domain.model.LocalDelivery
import com.brinovio.shopprr.domain.model.LocalDeliveryDateTime
import com.brinovio.shopprr.domain.model.MinDateSlot
import com.brinovio.shopprr.domain.model.Shipping
import com.brinovio.shopprr.domain.model.StorePickup
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import com.brinovio.shopprr.network.DeliveryOptionApi
import com.brinovio.shopprr.network.DeliveryOptionRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Repository class responsible for retrieving Delivery Option Data.
 * Call methods by using singleton reference of DeliveryOptionApi.
 */
class DeliveryOptionRepository {

    // Api Call Object.
    private val deliveryOptionApi: DeliveryOptionApi

    /**
     * The client is fetched once here and shared by every request method below.
     */
    init {
        deliveryOptionApi = DeliveryOptionRetrofitClient.getDeliveryOptionApi()
    }

    /**
     * Generic Methods to call the server using Retrofit and RxJava Observer.
     */
    fun getShipping(): Observable<Shipping> =
        deliveryOptionApi.getShipping(PreferenceKeeper.getInstance()?.getShopUrl()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * page selects which page of pickup results is returned; the shop URL is read fresh on each
     * call.
     */
    fun getStorePickup(page: Int, data: HashMap<String, String>): Observable<StorePickup> =
        deliveryOptionApi.getStorePickup(PreferenceKeeper.getInstance()?.getShopUrl()!!, page, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same request as getStorePickup, but it also sends the latitude and longitude to the API.
     */
    fun getStorePickupByLatLng(page: Int, latitude: Double, longitude: Double, data: HashMap<String, String>): Observable<StorePickup> =
        deliveryOptionApi.getStorePickupByLatLng(PreferenceKeeper.getInstance()?.getShopUrl()!!, page, latitude, longitude, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The store id goes before the shop URL here, which is the reverse of the list calls' argument
     * order.
     */
    fun getSelectedStoreTime(id: String, data: HashMap<String, String>): Observable<StorePickupDateTime> =
        deliveryOptionApi.getSelectedStoreTime(id, PreferenceKeeper.getInstance()?.getShopUrl()!!, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getZipLocalDelivery(zipcode: String, data: HashMap<String, String>): Observable<LocalDelivery> =
        deliveryOptionApi.getZipLocalDelivery(PreferenceKeeper.getInstance()?.getShopUrl()!!, zipcode, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getSelectedZipLocalDelivery(id: String, data: HashMap<String, String>): Observable<LocalDeliveryDateTime> =
        deliveryOptionApi.getSelectedZipLocalDelivery(id, PreferenceKeeper.getInstance()?.getShopUrl()!!, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other calls, this one sends no shop URL, so it does not depend on
     * PreferenceKeeper being set.
     */
    fun getSelectedTimeLocalDelivery(id: String, date: String, data: HashMap<String, String>): Observable<ArrayList<MinDateSlot>> =
        deliveryOptionApi.getSelectedTimeLocalDelivery(id, date, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // API Call for Shipping and StorePickUpData using Zip operator
    fun getShippingAndPickup(page: Int, data: HashMap<String, String>): Observable<ArrayList<Any>> =
        Observable.zip(deliveryOptionApi.getShipping(PreferenceKeeper.getInstance()?.getShopUrl()!!),
            deliveryOptionApi.getStorePickup(
                PreferenceKeeper.getInstance()?.getShopUrl()!!,
                page,
                data
            ),
            BiFunction<Shipping, StorePickup, ArrayList<Any>> { t1, t2 ->
                val listData = ArrayList<Any>()
                // The zipped list always holds exactly two items in a fixed order. Index 0 is the
                // Shipping and index 1 is the StorePickup, so callers must cast each item by its
                // position.
                listData.add(t1)
                listData.add(t2)
                // Zip emits only after both requests have emitted. If either request fails, the
                // combined stream errors and no list is emitted. The schedulers are applied once
                // to the zipped stream, so both raw requests subscribe on IO.
                return@BiFunction listData
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
