/*
 * Shows a fixed list of cart items as RecyclerView rows, with one CartListItemBinding per holder.
 * Each bind fills the image, title, formatted line total, add-on text, variant label and delivery
 * interval. It also registers a stepper listener that sends quantity changes to the adapter's
 * single CartUseCase. Binding sets the shared CartActivity.isFrozen flag when a row's tags match,
 * so that flag depends on which rows have been bound.
 */
package com.brinovio.shopprr.view.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.CartListItemBinding
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.customviews.QuantityStepperListener

class CartProductsAdapter(private val context: Context, private val cartItems: List<CartItem>) : RecyclerView.Adapter<CartProductsAdapter.ViewHolder>() {
    private val cartUseCase = CartUseCase(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CartListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cartItems[position])
    }

    inner class ViewHolder(private val binding: CartListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cartItem: CartItem) {
            // A match sets CartActivity.isFrozen to true. Nothing here sets it back to false, so
            // it stays true once any bound row matches.
            val isFrozenProductIndex = cartItem.tags.indexOf(",frozen")
            if (isFrozenProductIndex != -1) CartActivity.isFrozen = true

            ImageLoader.loadImage(context, cartItem.image, binding.image)
            binding.title.text = cartItem.productTitle
            PriceHelper.setPrice(
                binding.price,
                UtilNumberFormat.getInstance()?.formatToCurrency(cartItem.quantity * cartItem.price.toDouble())!!,
                context
            )

            val options = cartItem.addOnOptions
            if (options != null && options.size > 0) {
                binding.addOnOptions.visibility = View.VISIBLE
                var optionsText = ""
                for (option in options) optionsText += option.specificFormat() + "\n"
                binding.addOnOptions.text = optionsText
            } else {
                binding.addOnOptions.visibility = View.GONE
            }
            // This runs after the options branch so it overrides it: non-root items hide add-on
            // text even when options exist.
            if (!cartItem.isRootProduct) {
                binding.addOnOptions.visibility = View.GONE
            }
            // "Default Title" counts as no variant, the same as an empty title.
            if (cartItem.variantTitle.isEmpty() || cartItem.variantTitle == "Default Title") {
                binding.size.visibility = View.GONE
            } else {
                binding.size.visibility = View.VISIBLE
            }
            binding.quantityStepper.value = cartItem.quantity
            // Each bind sets a new listener, which replaces the one from the item this recycled
            // holder showed before.
            binding.quantityStepper.setQuantityStepperListener(object : QuantityStepperListener {
                override fun onValueChanged(value: Int) {
                    // A stepper value of 0 or less removes the whole item; any other value updates
                    // the quantity by the item's id.
                    if (value < 1) {
                        cartUseCase.removeItemFromCart(cartItem)
                    } else {
                        cartUseCase.changeQuantity(value, cartItem.id)
                    }
                    // Detach the listener once the change has been handled.
                    binding.quantityStepper.setQuantityStepperListener(null)
                }
            })
            binding.size.text = cartItem.variantTitle
            // show delivery interval
            if (cartItem.deliveryInterval.isNotEmpty()) {
                binding.deliveryIntervalTv.visibility = View.VISIBLE
                binding.deliveryIntervalTv.text = cartItem.deliveryInterval
            } else {
                binding.deliveryIntervalTv.visibility = View.GONE
            }
        }
    }

    /**
     * The count comes from the list given at construction, so the rows follow that list's current
     * size.
     */
    override fun getItemCount(): Int {
        return cartItems.size
    }
}
