/*
 * Room access to the search table; the read is an Observable that re-emits on every table change.
 */
package com.brinovio.shopprr.room.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
interface SearchDao {

    /**
     * With a null id each insert gets a new row; REPLACE only applies when id is set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearch(search: Search) : Completable

    @Query("DELETE FROM search WHERE id = :searchId")
    fun removeSearch(searchId: Int) : Completable

    @Query("DELETE FROM search")
    fun removeAllSearches() : Completable

    @Query("SELECT * FROM search")
    fun getGetAllSearches(): Observable<List<Search>>

}
