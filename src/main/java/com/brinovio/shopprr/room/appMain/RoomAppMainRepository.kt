/*
 * Wraps the AppMain DAO so that each call does its database work on the computation scheduler and
 * delivers its results on the Android main thread. The work starts only when the caller
 * subscribes.
 */
package com.brinovio.shopprr.room.appMain

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoomAppMainRepository(private val context: Context) {
    /**
     * Obtained through AppMainDatabase.getInstance with the context given to the constructor.
     */
    private val database = AppMainDatabase.getInstance(context)

    fun saveData(appMain: AppMain): Completable {
        return database.appMainDao().saveData(appMain)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * How many values this emits, and when, depends on the Observable the DAO returns.
     */
    fun getAppMain(): Observable<AppMain> {
        return database.appMainDao().getAppMain()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteData(): Completable {
        return database.appMainDao().deleteData()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
