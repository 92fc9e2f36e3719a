/*
 * Shows a two-column grid of collections passed in through the launching intent, with
 * swipe-to-dismiss and an up button that closes the screen. onCreate reads the "blockTitle",
 * "hideText" and "collectionList" extras and hands the list and flag to CollectionAdapter, whose
 * cells open ProductListActivity when tapped. An inline item decoration then spaces the grid cells
 * from a single padding dimension.
 */
package com.brinovio.shopprr.view.home.discover.collectionList

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityCollectionListBinding
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.r0adkll.slidr.Slidr

class CollectionListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCollectionListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Slidr.attach(this)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            // The title is set only when a support action bar exists, and a missing extra gives an
            // empty title.
            title = intent.getStringExtra("blockTitle") ?: "" // If null provide empty string
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // getBoolean returns false for an absent key, so titles stay visible unless the caller
        // passes true.
        val hideText: Boolean = intent.extras?.getBoolean("hideText")!!

        val context = this
        val productList : MutableList<CollectionSecond> = intent.getParcelableArrayListExtra("collectionList")!!
        val adapter = CollectionAdapter(context, productList, hideText)
        // This one padding value drives every offset below. With 16 px, an even-position cell gets
        // left 8 and right 4, and an odd-position cell gets left 4 and right 8, so the outer
        // margins are 8 and the gap between the two columns is 4 + 4 = 8.
        val gridSpacingItemDecoration = resources.getDimensionPixelOffset(R.dimen.default_padding)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            // Collection Adapter call
            this.adapter = adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {

                    val layoutManager = parent.layoutManager as GridLayoutManager?
                    val position = parent.getChildAdapterPosition(view)
                    // RecyclerView reports -1 for a view that has no adapter position, so no
                    // offsets are set for it.
                    if (position == -1) return

                    // Two columns: the outer edge gets half the padding, the inner edge a quarter
                    val viewPositionLeft = position % 2
                    outRect.left = if (viewPositionLeft == 0) gridSpacingItemDecoration / 2 else gridSpacingItemDecoration/4
                    outRect.right = if (viewPositionLeft == 0) gridSpacingItemDecoration / 4 else gridSpacingItemDecoration/2

                    // Only rows after the first get a top inset. For example, position 3 / 2 = 1,
                    // so it gets 16/4 = 4 on top, which adds to the row above's bottom 4 for a
                    // vertical gap of 8, matching the column gap.
                    if (position / layoutManager!!.spanCount > 0) {
                        outRect.top = gridSpacingItemDecoration / 4
                    }
                    outRect.bottom = gridSpacingItemDecoration / 4
                }
            })
        }



    }

    /**
     * The up arrow finishes this activity, so the user returns to whatever screen launched it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
