/*
 * Lists the line items of one charge with image, type, title, variant, quantity and formatted
 * price. While the charge is not skipped, its edit button opens ManageSubscriptionActivity for
 * that item.
 */
package com.brinovio.shopprr.view.home.subscription

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.LineItemAutoshipBinding
import com.brinovio.shopprr.domain.subscription.ChargesResponse
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateView
import com.brinovio.shopprr.view.managesubscription.ManageSubscriptionActivity

/**
 * status is the parent charge's status, so one value applies to every row in this list.
 */
class ChargesLineItemsAdapter(
    private val list: List<ChargesResponse.Charge.LineItem>,
    private val context: Context,
    private val status: String
) :
    RecyclerView.Adapter<ChargesLineItemsAdapter.ChargesLineItemViewHolder>() {

    inner class ChargesLineItemViewHolder(val binding: LineItemAutoshipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lineItem: ChargesResponse.Charge.LineItem) {
            ImageLoader.loadImage(context, lineItem.images.original, binding.lineItemIv)
            binding.autoshipTypeTv.text = lineItem.type
            binding.titleTv.text = lineItem.title
            binding.variantTitleTv.text = lineItem.variant_title
            // quantity is shown as its toString form, so a null quantity would read "Quantity:
            // null".
            binding.quantityTv.text = "Quantity: ${lineItem.quantity.toString()}"
            PriceHelper.setPrice(
                binding.priceTv,
                context.resources.getString(
                    R.string.price_from,
                    UtilNumberFormat.instance!!.formatToCurrency(lineItem.price.toDouble())
                ), context
            )
            // When the button is hidden its listener is left as set by any earlier bind. It can
            // only fire while visible, and then the else branch has just replaced it.
            if (status == "SKIPPED") {
                binding.editBtn.visibility = View.GONE
            } else {
            binding.editBtn.visibility = View.VISIBLE
        binding.editBtn.setOnClickListener {
        animateView(it, context)
        val intent = Intent(context, ManageSubscriptionActivity::class.java)
        // The subscription id travels as a String. The type must be non-null here, because the !!
        // throws NullPointerException before the activity starts.
        intent.putExtra("INTENT_SUBSCRIPTION_ID", lineItem.subscription_id.toString())
        intent.putExtra("INTENT_ITEM_TYPE", lineItem.type!!)
        context.startActivity(intent)
    }
}



        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargesLineItemViewHolder {
        val binding =
            LineItemAutoshipBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChargesLineItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ChargesLineItemViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
