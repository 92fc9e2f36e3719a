/*
 * Shows upsell products on the manage-subscription screen, each with an autoship button, a
 * one-time button or both, chosen by its storefront purchase option. Either button opens
 * SubscriptionProductDetailsActivity with the product, the purchase type and the next charge date,
 * then finishes the hosting activity. setData replaces the whole list.
 */
package com.brinovio.shopprr.view.managesubscription

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ProductItemBinding
import com.brinovio.shopprr.domain.subscription.ProductDetails
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.animateView

/**
 * nextChargeDate is passed unchanged into every details intent, and activity is the context for
 * image loading as well as the screen that is started from and finished.
 */
class UpsellProductsAdapter(
    private var productList: List<ProductDetails>,
    private val activity: Activity,
    private val nextChargeDate: String
) : RecyclerView.Adapter<UpsellProductsAdapter.UpsellProductsViewHolder>() {

    inner class UpsellProductsViewHolder(
        val binding: ProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached again on every bind, so a recycled row opens the product it now
         * shows rather than one it showed before.
         */
        fun bind(product: ProductDetails) {
            binding.titleTv.text = product.title
            ImageLoader.loadImage(activity, product.images?.original, binding.imageView)

            // "onetime" shows only the one-time button, "subscription" shows only autoship, and
            // "subscription_and_onetime" shows both; any other value changes neither button.
            when (product.subscriptionDefaults.storefrontPurchaseOptions) {
                "onetime" -> {
                    binding.addAutoshipBtn.visibility = View.GONE
                    binding.addOneTimeBtn.visibility = View.VISIBLE
                }
                "subscription" -> {
                    binding.addAutoshipBtn.visibility = View.VISIBLE
                    binding.addOneTimeBtn.visibility = View.GONE
                }
                "subscription_and_onetime" -> {
                    binding.addAutoshipBtn.visibility = View.VISIBLE
                    binding.addOneTimeBtn.visibility = View.VISIBLE
                }
            }

            // The two listeners build the same intent and differ only in the "extras_type" value,
            // which is AUTOSHIP or ONETIME.
            binding.addAutoshipBtn.setOnClickListener { v: View ->
                animateView(v, activity)
                val intent = Intent(activity, SubscriptionProductDetailsActivity::class.java).apply {
                    putExtra("extras_product", product)
                    putExtra("extras_type", "AUTOSHIP")
                    putExtra("extras_next_charge_date", nextChargeDate)
                }
                activity.startActivity(intent)
                // Because the activity finishes after starting the next one, going back from the
                // details screen does not return to this list.
                activity.finish()
            }
            binding.addOneTimeBtn.setOnClickListener { v: View ->
                animateView(v, activity)
                val intent = Intent(activity, SubscriptionProductDetailsActivity::class.java).apply {
                    putExtra("extras_product", product)
                    putExtra("extras_type", "ONETIME")
                    putExtra("extras_next_charge_date", nextChargeDate)
                }
                activity.startActivity(intent)
                activity.finish()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellProductsViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpsellProductsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: UpsellProductsViewHolder, position: Int) {
        val product = productList[position]
        holder.bind(product)
    }

    fun setData(list: List<ProductDetails>) {
        productList = list
        // Every row is rebound, because no per-item difference is worked out.
        notifyDataSetChanged()
    }

}
