/*
 * Shows each selling plan as a tappable row and highlights the one whose id matches checkedId,
 * which is set from outside through setCheckedId. While checkedId is still "0", binding treats
 * every row as selected and reports it through onSellingPlanSelected. Taps report the plan through
 * both callbacks but do not move the highlight themselves; it only changes when setCheckedId
 * stores a new id and rebinds all rows.
 */
package com.brinovio.shopprr.view.product.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ItemSubscriptionFrequencyBinding
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.view.product.OnVariantSubscriptionSelected

class ProductSubscriptionShopifyAdapter(
    private val sellingPlans: List<ProductDetails.SellingPlan>,
    private val onSellingPlanSelected: OnSellingPlanSelected,
    private val onVariantSubscriptionSelected: OnVariantSubscriptionSelected,
) : RecyclerView.Adapter<ProductSubscriptionShopifyAdapter.ProductSubscriptionShopifyVH>() {
    /**
     * Starts at "0", which bind reads as "no plan chosen yet".
     */
    private var checkedId = "0"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductSubscriptionShopifyVH {
        val binding =
            ItemSubscriptionFrequencyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ProductSubscriptionShopifyVH(binding)
    }

    override fun getItemCount(): Int = sellingPlans.size

    override fun onBindViewHolder(
        holder: ProductSubscriptionShopifyVH,
        position: Int,
    ) {
        holder.bind(sellingPlans[position])
    }

    inner class ProductSubscriptionShopifyVH(
        val binding: ItemSubscriptionFrequencyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sellingPlan: ProductDetails.SellingPlan) {
            binding.tvDays.text = sellingPlan.name
            binding.parentView.isSelected = sellingPlan.id == checkedId
            if (binding.parentView.isSelected) {
                binding.tvDays.setTextColor(binding.root.context.getColor(R.color.white))
            } else {
                binding.tvDays.setTextColor(binding.root.context.getColor(R.color.button_color))
            }
            try {
                // toInt throws for a non-numeric id, so the catch falls back to matching by id and
                // skips onVariantSubscriptionSelected for that bind. While checkedId is "0", each
                // row that is bound marks itself and reports its plan, so with three visible rows
                // the callback fires three times.
                if (checkedId.toInt() == 0) {
                    binding.parentView.isSelected = true
                    binding.tvDays.setTextColor(binding.root.context.getColor(R.color.white))
                    onSellingPlanSelected.onSellingPlanSelected(sellingPlan)
                } else {
                    binding.parentView.isSelected = sellingPlan.id == checkedId
                }
                onVariantSubscriptionSelected.onVariantSubscriptionSelected()
            } catch (e: Exception) {
                binding.parentView.isSelected = sellingPlan.id == checkedId
            }
            // A tap only notifies; the highlight follows once setCheckedId is called.
            binding.parentView.setOnClickListener {
                onSellingPlanSelected.onSellingPlanSelected(sellingPlan)
                onVariantSubscriptionSelected.onVariantSubscriptionSelected()
            }
        }
    }

    interface OnSellingPlanSelected {
        fun onSellingPlanSelected(sellingPlan: ProductDetails.SellingPlan)
    }

    fun setCheckedId(checkedId: String) {
        this.checkedId = checkedId
        // Rebinding every row is what reapplies the highlight, and it also reruns the callbacks
        // inside bind.
        notifyDataSetChanged()
    }
}
