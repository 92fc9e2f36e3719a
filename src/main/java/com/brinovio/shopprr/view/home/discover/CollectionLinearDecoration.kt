package com.brinovio.shopprr.view.home.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets of a horizontal row: half the padding before the first item, a quarter between items
 * and half after the last one.
 */
internal open class CollectionLinearDecoration(private val defaultPadding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) defaultPadding / 2 else defaultPadding / 4
        outRect.right = if (position == last) defaultPadding / 2 else defaultPadding / 4
    }
}
