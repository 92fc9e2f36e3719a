/*
 * Stores CartItem rows in cart.db, with three converters for their BigDecimal, option and
 * subscription columns; getInstance creates the database once and hands out that same object,
 * whose cartDao runs the queries.
 */
package com.brinovio.shopprr.room.cart

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brinovio.shopprr.domain.model.CartItem

@Database(entities = [CartItem::class], version = 1, exportSchema = false)
@TypeConverters(BigDecimalConverter::class, CartOptionsConverter::class, SubscriptionProductConverter::class)
abstract class CartDatabase : RoomDatabase() {

    abstract fun cartDao(): CartDao

    companion object {
        @Volatile
        private var instance: CartDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): CartDatabase =
            instance ?: synchronized(this) {
                // The second check under the lock lets racing first calls build only one database,
                // and the application context keeps a screen from being held by it.
                instance ?: Room.databaseBuilder(context.applicationContext, CartDatabase::class.java, "cart.db")
                    .build()
                    .also { instance = it }
            }
    }
}
