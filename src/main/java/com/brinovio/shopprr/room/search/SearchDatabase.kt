/*
 * Stores Search rows in search.db behind one lazily built database that all callers of getInstance
 * share; mainDao gives access to its queries.
 */
package com.brinovio.shopprr.room.search

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Search::class], version = 1, exportSchema = false)
abstract class SearchDatabase : RoomDatabase() {

    abstract fun mainDao(): SearchDao

    companion object {
        @Volatile
        private var instance: SearchDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): SearchDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two first calls at once build it only once.
                instance ?: Room.databaseBuilder(context.applicationContext, SearchDatabase::class.java, "search.db")
                    .build()
                    .also { instance = it }
            }
    }
}
