/*
 * Shows a list of collection groups received through the intent as a two-column grid built in
 * code. When the "collection" extra is present, onCreate sets the toolbar title and up button and
 * creates a RecyclerView with a two-span GridLayoutManager and a spacing decoration. It then
 * attaches a GroupListAdapter in grid mode and appends a title TextView after the grid in the
 * binding's linear layout. Without that extra, only the toolbar and the swipe-to-close behaviour
 * are set up.
 */
package com.brinovio.shopprr.view.home.discover

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityGroupListBinding
import com.brinovio.shopprr.domain.model.CollectionGroup
import com.brinovio.shopprr.util.getDpToPx
import com.r0adkll.slidr.Slidr

class GroupListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGroupListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Slidr lets the user close the activity with a swipe gesture.
        Slidr.attach(this)

        setSupportActionBar(binding.toolbar2)
        if (intent.hasExtra("collection")) {
            // The extra is cast unchecked to List<CollectionGroup>, so it must have been put as a
            // list of that type or a later access to an element fails.
            val collectionList =
                intent.getSerializableExtra("collection") as List<CollectionGroup>
            val actionBar = supportActionBar
            val context = this
            if (actionBar != null) {
                // A missing title extra becomes an empty title. The title and up button are set
                // only when the support action bar exists.
                val title = intent.getStringExtra("collection_title") ?:""
                setTitle(title)
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
            val recyclerView = RecyclerView(context)
            recyclerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            recyclerView.setHasFixedSize(true)

            val layManager = GridLayoutManager(context, 2)
            layManager.isAutoMeasureEnabled = true
            recyclerView.layoutManager = layManager

            val defaultPadding = resources.getDimensionPixelOffset(R.dimen.default_padding)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val layoutManager = parent.layoutManager as GridLayoutManager?
                    val currentItemPosition = parent.getChildAdapterPosition(view)
                    // Items with no adapter position, such as ones being removed, keep zero
                    // offsets.
                    if (currentItemPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    // Even positions form the left column and odd positions the right. With
                    // default_padding of 16 px, a left item gets 8 left and 4 right, and a right
                    // item gets 4 left and 8 right, so the gap between columns (4 + 4) matches
                    // each outer edge (8). Rows after the first (position 2 and up) get 4 top, and
                    // every item gets 4 bottom, which gives 8 between rows. Integer division makes
                    // these uneven when the padding is not divisible by 4.
                    val itemPosOnRow = currentItemPosition % 2
                    outRect.left = if (itemPosOnRow == 0) defaultPadding / 2 else defaultPadding / 4
                    outRect.right = if (itemPosOnRow == 0) defaultPadding / 4 else defaultPadding / 2
                    if (currentItemPosition / layoutManager!!.spanCount > 0) {
                        outRect.top = defaultPadding / 4
                    }
                    outRect.bottom = defaultPadding / 4
                }
            })

            // The same list is passed as both the shown list and the full list, together with the
            // grid layout string and an empty block title.
            val groupListAdapter =
                GroupListAdapter(
                    context,
                    collectionList,
                    collectionList,
                    getString(R.string.grid),
                    ""
                )

            recyclerView.adapter = groupListAdapter
            // linearLayout is nullable in the binding, so if the current layout has no such view,
            // neither the grid nor the title is added.
            binding.linearLayout?.addView(recyclerView)

            // The title is added after the grid, so it follows the grid in the linear layout's
            // child order. Its padding is 10 dp left, 20 dp top and bottom, and none on the right.
            val title = TextView(context)
            title.setTextAppearance(R.style.Shopify_CollectionTitle)
            title.text = intent.getStringExtra("collection_title")
            title.setPadding(getDpToPx(10), getDpToPx(20), 0, getDpToPx(20))
            binding.linearLayout?.addView(title)
        }
    }
}
