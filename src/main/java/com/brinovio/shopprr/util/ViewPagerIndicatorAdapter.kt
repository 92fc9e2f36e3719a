/*
 * Shows count indicator dots in a RecyclerView; the pager reports page changes through selectItem,
 * which moves the selected mark from the old dot to the new one.
 */
package com.brinovio.shopprr.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.IndicatorItemLayoutBinding

/**
 * One dot per pager page; only the dot of the selected page uses the selected image.
 */
class ViewPagerIndicatorAdapter(private val count: Int) :
    RecyclerView.Adapter<ViewPagerIndicatorAdapter.IndicatorVH>() {

    /**
     * Starts at 0, so the first dot is selected before any call to selectItem.
     */
    private var selected = 0

    class IndicatorVH(val binding: IndicatorItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorVH =
        IndicatorVH(IndicatorItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = count

    override fun onBindViewHolder(holder: IndicatorVH, position: Int) {
        holder.binding.indicatorImageView.setImageResource(
            if (position == selected) R.drawable.selected_dot else R.drawable.unselected_dot
        )
    }

    fun selectItem(position: Int) {
        val previous = selected
        selected = position
        // Rebinding just the old and new rows is enough: moving from page 2 to page 3 redraws dots
        // 2 and 3 only.
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }
}
