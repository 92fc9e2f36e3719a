/*
 * Declares one Retrofit GET to config that sends the shop URL as the shop_url query parameter.
 */
package com.brinovio.shopprr.network

import com.brinovio.shopprr.room.appMain.AppMain
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AppMainApi {
    @GET("config")
    fun getMainData(@Query("shop_url") shopUrl: String?): Observable<AppMain>
}
