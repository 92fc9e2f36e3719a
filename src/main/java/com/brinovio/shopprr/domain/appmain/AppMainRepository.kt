/*
 * Fetches the main app data for a given shop URL through the Retrofit-built AppMainApi as an
 * RxJava Observable. The request runs on the IO scheduler and its result is delivered on the
 * Android main thread, so subscribers can touch views directly.
 */
package com.brinovio.shopprr.domain.appmain

import com.brinovio.shopprr.network.AppMainApi
import com.brinovio.shopprr.network.AppMainRetrofitClient
import com.brinovio.shopprr.room.appMain.AppMain

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Repository class responsible for retrieving AppMain Data.
 */
class AppMainRepository {

    // Api Call Object.
    private val appMainApi: AppMainApi

    /**
     * The API client is obtained once, at construction, and reused by every call on this instance.
     */
    init {
        appMainApi = AppMainRetrofitClient.getAppMainApi()
    }

    fun getAppMain(shopUrl : String): Observable<AppMain> =
        appMainApi.getMainData(shopUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
