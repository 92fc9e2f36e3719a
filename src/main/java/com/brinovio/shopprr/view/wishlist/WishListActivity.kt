/*
 * Sets up a swipe-to-close screen with a back-arrow toolbar, then asks FavoriteUseCase for all
 * favorites. Each list it delivers replaces the RecyclerView's adapter and shows the empty text
 * only when that list is empty.
 */
package com.brinovio.shopprr.view.wishlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.r0adkll.slidr.Slidr
import timber.log.Timber

/**
 * Lists the favorite products kept in Room; the list follows every change to the favorites, and
 * a text shows while there are none.
 */
class WishListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wish_list)
        // Slidr lets a swipe from the edge close the activity.
        Slidr.attach(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Wishlist"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val list = findViewById<RecyclerView>(R.id.wish_list_rv)!!
        val noResult = findViewById<TextView>(R.id.tv_no_result)!!
        list.layoutManager = LinearLayoutManager(this)
        // Errors are only logged, leaving whatever list was last shown.
        FavoriteUseCase(this).getAllFavorites({ favorites ->
            list.adapter = ProductAdapter(favorites, this)
            noResult.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
        }, { Timber.tag("WishListActivity").d(it) })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes this screen instead of navigating to a parent.
        finish()
        return true
    }
}
