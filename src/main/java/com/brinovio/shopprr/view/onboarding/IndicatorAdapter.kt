/*
 * Draws one dot per onboarding page, showing the selected page's dot with selected_dot and every
 * other dot with unselected_dot. selectItem records the page and then rebinds all the dots.
 */
package com.brinovio.shopprr.view.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.IndicatorItemBinding
import com.brinovio.shopprr.util.ImageLoader

class IndicatorAdapter(var numberOfItems: Int, private val context: Context) :
    RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {

    /**
     * Holds the selected page exactly as it was passed in; it is reduced modulo numberOfItems only
     * when compared with a position.
     */
    private var index = 0

    inner class IndicatorViewHolder(private val binding: IndicatorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.indicatorImageView
    }

    override fun getItemCount() = numberOfItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        return IndicatorViewHolder(
            IndicatorItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        // With 3 dots and an index of 4, 4 % 3 = 1, so the second dot is drawn as selected.
        if (position == (index % numberOfItems))
            ImageLoader.loadImage(context, R.drawable.selected_dot, holder.imageView)
        else
            ImageLoader.loadImage(context, R.drawable.unselected_dot, holder.imageView)
    }

    fun selectItem(position: Int) {
        index = position
        // Every dot is rebound so that the dot selected before goes back to unselected.
        notifyDataSetChanged()
    }
}
