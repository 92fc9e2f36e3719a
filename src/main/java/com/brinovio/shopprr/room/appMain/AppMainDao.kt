/*
 * Room DAO exposing RxJava streams to save, observe and clear the AppMain table.
 */
package com.brinovio.shopprr.room.appMain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface AppMainDao {
    /**
     * REPLACE overwrites a row whose id already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveData(appMain: AppMain): Completable

    @Query("Select * from AppMain")
    fun getAppMain() : Observable<AppMain>

    @Query("Delete from AppMain")
    fun deleteData():Completable
}
