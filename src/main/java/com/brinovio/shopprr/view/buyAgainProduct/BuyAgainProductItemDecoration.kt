/*
 * Spaces items in a grid list. Even positions get half the padding on the left and odd positions a
 * quarter. Right and bottom always get a quarter, and top gets a quarter except in the first row.
 * The row is found from the layout manager's span count.
 */
package com.brinovio.shopprr.view.buyAgainProduct

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BuyAgainProductItemDecoration(private val defaultPadding:Int,private val spanCount:Int = 1, private val orientation:Int = GridLayoutManager.VERTICAL) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.adapter == null)
            return
        val gridLayoutManager = parent.layoutManager as GridLayoutManager?
        val currentItemPosition = parent.getChildAdapterPosition(view)
        if(currentItemPosition == RecyclerView.NO_POSITION)
            return
        // With defaultPadding 16 and 2 spans, position 0 gets left 8 and top 0, while position 3
        // gets left 4 and top 4.
        outRect.left = (if(currentItemPosition % 2 == 0) defaultPadding.div(2) else defaultPadding.div(4))
        outRect.right = defaultPadding.div(4)
        if(currentItemPosition / gridLayoutManager!!.spanCount > 0)
            outRect.top = defaultPadding.div(4)
        outRect.bottom = defaultPadding.div(4)
    }
}
