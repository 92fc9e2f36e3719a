/*
 * Keeps FavoriteProduct rows in favorites.db; getInstance builds one shared database on its first
 * call, and mainDao gives access to its queries.
 */
package com.brinovio.shopprr.room.favoriteProducts

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [FavoriteProduct::class], version = 1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun mainDao(): FavoriteDao

    companion object {
        @Volatile
        private var instance: FavoriteDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): FavoriteDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so that concurrent first calls build a single
                // database; the application context is used so that no screen is retained.
                instance ?: Room.databaseBuilder(context.applicationContext, FavoriteDatabase::class.java, "favorites.db")
                    .build()
                    .also { instance = it }
            }
    }
}
