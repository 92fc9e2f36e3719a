package com.brinovio.shopprr.view.home.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets of a two-column grid: half the padding on the outer edge of each column, a quarter on
 * the inner edge, and a quarter above (from the second row) and below each item.
 */
internal open class CollectionGridDecoration(private val defaultPadding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 2
        val leftColumn = position % 2 == 0
        outRect.left = if (leftColumn) defaultPadding / 2 else defaultPadding / 4
        outRect.right = if (leftColumn) defaultPadding / 4 else defaultPadding / 2
        if (position / spanCount > 0) outRect.top = defaultPadding / 4
        outRect.bottom = defaultPadding / 4
    }
}
