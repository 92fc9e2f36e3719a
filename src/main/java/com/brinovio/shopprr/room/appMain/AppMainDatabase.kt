/*
 * Holds the single Room database of AppMain rows in app_main.db, using DataConverter for its
 * column types; getInstance builds it lazily, and every caller then shares that one object and its
 * appMainDao.
 */
package com.brinovio.shopprr.room.appMain

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [AppMain::class], version = 1, exportSchema = false)
@TypeConverters(DataConverter::class)
abstract class AppMainDatabase : RoomDatabase() {

    abstract fun appMainDao(): AppMainDao

    companion object {
        @Volatile
        private var instance: AppMainDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): AppMainDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that pass the first check together
                // still build only one database.
                instance ?: Room.databaseBuilder(context.applicationContext, AppMainDatabase::class.java, "app_main.db")
                    .build()
                    .also { instance = it }
            }
    }
}
