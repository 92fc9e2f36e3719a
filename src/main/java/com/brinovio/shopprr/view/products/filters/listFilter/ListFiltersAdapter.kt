/*
 * Binds each filter value to a row that shows its label, its count and a checkbox. Rows whose id
 * is in the shared checked set start ticked and bold. Toggling a box restyles the label and
 * reports the value and its position through AdapterCallback. The adapter only reads checkedIds
 * and never changes it.
 */
package com.brinovio.shopprr.view.products.filters.listFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ListFilterItemBinding
import com.brinovio.shopprr.domain.model.FilterValue
import com.brinovio.shopprr.util.makeBold
import com.brinovio.shopprr.util.makeNormal

class ListFiltersAdapter(
    private val values: List<FilterValue>,
    private val callback: AdapterCallback,
    private val checkedIds: MutableSet<String>
) :
    RecyclerView.Adapter<ListFiltersAdapter.ListFilterVH>() {

    interface AdapterCallback {
        fun onItemChecked(filterValue: FilterValue, position: Int)
        fun onItemUnchecked(filterValue: FilterValue, position: Int)
    }

    override fun onViewAttachedToWindow(holder: ListFilterVH) {
        // Holders on screen are marked non-recyclable, so a row's checkbox state and listener are
        // not handed to another value while it is attached.
        holder.setIsRecyclable(false)
        super.onViewAttachedToWindow(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListFilterVH {
        val binding: ListFilterItemBinding = ListFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListFilterVH(binding)
    }

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: ListFilterVH, position: Int) {
        holder.bind(values[position])
    }

    inner class ListFilterVH(val binding: ListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(value: FilterValue) {
            // A value labelled Red with count 4 shows as "Red (4)".
            binding.labelTv.text = value.label + " (${value.count})"

            var isChecked = false

            // Linear scan of checkedIds for this value's id; the first match ends the loop.
            for (id in checkedIds) {
                if (id == value.id) {
                    isChecked = true
                    break
                }
            }

            if (isChecked) {
                binding.checkBox.isChecked = true
                makeBold(binding.labelTv)
            }

            // The listener is attached after the initial tick, so a restored checked row is not
            // reported to the callback again.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    makeBold(binding.labelTv)
                    callback.onItemChecked(value, adapterPosition)
                } else {
                    makeNormal(binding.labelTv)
                    callback.onItemUnchecked(value, adapterPosition)
                }
            }
        }
    }

}
