/*
 * Shows each add-on of a product customization as a row with a check box when several picks are
 * allowed, or a radio button when only one is. Each row's checked state is read from the selection
 * list in the shared OptionsProductSelectedViewModel. Taps are handed to the registered
 * OnItemSelected listener, together with whether the option is already selected and the selection
 * cap, and the adapter never edits the selection itself. The listener must be registered through
 * onItemSelectedChange before any tap, or the tap only logs an error.
 */
package com.brinovio.shopprr.view.bottomsheetmodel

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ListItemBinding
import com.brinovio.shopprr.domain.model.Product

/** OptionProductAdapter is a RecyclerView Adapter, for the optionsOfProduct. */
class OptionProductAdapter(
    val customizationData: Product.CustomizationData,
    productName: String,
    productId: String,
    val isMulti: Boolean,
    val optionsProductSelected: OptionsProductSelectedViewModel
) : RecyclerView.Adapter<OptionProductAdapter.OptionViewHolder>() {
    /**
     * lateinit, so handler checks isInitialized before using it.
     */
    private lateinit var listener: OnItemSelected
    fun onItemSelectedChange(mListener: OnItemSelected) {
        listener = mListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view: ListItemBinding =
            ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(view)
    }

    /**
     * One row per add-on; an empty addOns list gives an empty list.
     */
    override fun getItemCount(): Int = customizationData.addOns.size
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option: Product.CustomizationData.AddOn = customizationData.addOns[position]
        holder.bind(option, holder, position)
    }

    inner class OptionViewHolder(val binding: ListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            option: Product.CustomizationData.AddOn,
            holder: OptionViewHolder,
            position: Int
        ) {
            // Rows are matched to selections by this text and id pair, not by position.
            val optionsProduct = SelectedOptionsProduct(option.text, option.productId)
            if (isMulti) {//set as a check box
                binding.apply {
                    checkbox.visibility = View.VISIBLE
                    radioButton.visibility = View.GONE
                }
            } else {//set as a radio button
                binding.apply {
                    checkbox.visibility = View.GONE
                    radioButton.visibility = View.VISIBLE
                }
            }
            binding.displayName.text = option.text
            // Both branches set isChecked, because recycled views keep the last row's state.
            if (isAlreadyChecked(optionsProduct)) {
                if (isMulti) {
                    binding.checkbox.isChecked = true
                } else {
                    binding.radioButton.isChecked = true
                }
            } else {
                if (isMulti) {
                    binding.checkbox.isChecked = false
                } else {
                    binding.radioButton.isChecked = false
                }
            }
            enableOrDisableCheckBox(binding.checkbox, optionsProduct)
            binding.root.setOnClickListener {
                try {
                    // In multi mode a row whose check box is disabled by the cap ignores taps on
                    // its whole surface; single mode is not gated.
                    if (isMulti && !binding.checkbox.isEnabled) return@setOnClickListener
                    handler(optionsProduct)
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
            binding.radioButton.setOnClickListener {
                try {
                    handler(optionsProduct)
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
            binding.checkbox.setOnClickListener {
                try {
                    handler(optionsProduct)
                } catch (e: Exception) {
                    Log.e("Error", e.message.toString())
                }
            }
        }

        /**
         * For example, with maxSelectCount 2 and two options chosen, unchecked rows are disabled
         * and checked rows stay enabled so they can be unselected. maxLength is the size of the
         * whole shared list, not only this adapter's picks.
         */
        private fun enableOrDisableCheckBox(checkBox: CheckBox, option: SelectedOptionsProduct) {
            if (optionsProductSelected.maxLength == customizationData.maxSelectCount) {
                if (!isAlreadyChecked(option)) {//only enable or disable those which are in unchecked state
                    checkBox.isEnabled = false
                    checkBox.isClickable = false
                } else {
                    checkBox.isEnabled = true
                    checkBox.isClickable = true
                }
            } else {
                checkBox.isEnabled = true
                checkBox.isClickable = true
            }
        }

        private fun handler(option: SelectedOptionsProduct) {
            // The exception is caught and logged by each click listener in bind.
            if (!this@OptionProductAdapter::listener.isInitialized) {
                throw Exception("NULL Pointer Exception in OptionProductAdapter.OnItemSelected")
            }
            // hasRemove is true when the tapped option is already selected, which tells the
            // listener to remove it rather than add it.
            listener.onChange(
                option,
                isAlreadyChecked(option),
                customizationData.maxSelectCount
            )
        }

        private fun isAlreadyChecked(option: SelectedOptionsProduct): Boolean {
            // Throws if the LiveData value is null; the view model starts it as an empty list.
            val arrayList: List<SelectedOptionsProduct> =
                optionsProductSelected.selectedOptions.value!!.toList()
            for (it in arrayList.stream().iterator()) {
                if (it.id == option.id && option.title == it.title) return true
            }
            return false
        }
    }

    interface OnItemSelected {
        fun onChange(
            optionsProduct: SelectedOptionsProduct,
            hasRemove: Boolean,
            maxLimit: Int
        )
    }
}
