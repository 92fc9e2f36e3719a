/*
 * Displays a caller-supplied list of favorite products in a RecyclerView, one row per entry. Each
 * row shows an image, title, variant name and formatted price. It then shows either a view-options
 * button for the free-gift product or an optional quick-add button controlled by stored
 * preferences. Tapping the row, or view-options, opens the product details screen with the
 * product's id and title.
 */
package com.brinovio.shopprr.view.wishlist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.FavoriteProductItemBinding
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.util.EphemeralPreferenceKeeper
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.product.RealProductViewModel
import java.math.BigDecimal

/**
 * The adapter only reads the list by position and size. Context is used for image loading,
 * preferences, view models and starting activities.
 */
class ProductAdapter(
    private val favoriteProductList: List<FavoriteProduct>, private val context: Context
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FavoriteProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favoriteProduct = favoriteProductList[position]
        // The holder passed in is the same one bind runs on, so binding and holder.binding inside
        // bind refer to the same views.
        holder.bind(favoriteProduct, holder)
    }

    override fun getItemCount(): Int {
        return favoriteProductList.size
    }

    inner class ViewHolder(private val binding: FavoriteProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text, price and the visibility of viewOptions and addToCart are set in every branch.
         * This keeps a recycled row from carrying state over from its previous product.
         */
        fun bind(
            favoriteProduct: FavoriteProduct, holder: ViewHolder,
        ) {

            ImageLoader.loadImage(context, favoriteProduct.imageSrc, holder.binding.image)
            holder.binding.title.text = favoriteProduct.title

            // The comparison ignores case, so "Default Title" and "DEFAULT TITLE" both leave the
            // variant line blank.
            if (favoriteProduct.variantTitle.lowercase() == "default title") holder.binding.variantName.text =
                "" else holder.binding.variantName.text = favoriteProduct.variantTitle
            // A non-empty price string is parsed as a double, wrapped in BigDecimal and formatted
            // as currency; for example "19.9" goes in as 19.9. An empty string yields a blank
            // price.
            if (favoriteProduct.variantPrice != "") {
                PriceHelper.setPrice(
                    holder.binding.price,
                    UtilNumberFormat.getInstance()
                        ?.formatToCurrency(BigDecimal.valueOf(favoriteProduct.variantPrice.toDouble()))!!,
                    context
                )
            } else {
                PriceHelper.setPrice(holder.binding.price, "", context)
            }

            // A new view model is built on every bind, and only the quick-add click uses it.
            val model = RealProductViewModel(favoriteProduct.productId, context)

            // A free-gift product cannot be added from this list; its button opens the details
            // screen instead.
            if (favoriteProduct.productId == EphemeralPreferenceKeeper.getInstance()?.freeGiftProductId) {
                binding.viewOptions.visibility = View.VISIBLE
                binding.addToCart.visibility = View.GONE

                binding.viewOptions.setOnClickListener {
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", favoriteProduct.productId)
                    intent.putExtra("product_title", favoriteProduct.title)
                    context.startActivity(intent)
                }
            } else {
                binding.viewOptions.visibility = View.GONE

                // Both flags are read on every bind, so a changed setting takes effect when rows
                // are rebound.
                val quickAddEnabled = Pref(context).getPrefBoolean("quick_add_enabled")
                val quantityStepperEnabled =
                    Pref(context).getPrefBoolean("quantity_stepper_enabled")
                if (quickAddEnabled) {
                    binding.addToCart.visibility = View.VISIBLE
                    QuantityStepperHelper(
                        binding.quantityStepper, context, favoriteProduct.productId, binding.addToCart
                    )
                    holder.binding.addToCart.setOnClickListener {
                        // The product is fetched for this id before addToCart is called on the
                        // same model.
                        model.fetchProduct(favoriteProduct.productId, context)
                        model.addToCart(null, "")

                        // With the stepper enabled the tap sets its value to 1; otherwise the
                        // button plays the add animation.
                        if (quantityStepperEnabled) {
                            binding.quantityStepper.setValue(1)
                        } else {
                            animateAddToCartButton(holder.binding.addToCart, context)
                        }
                    }
                } else {
                    binding.addToCart.visibility = View.GONE
                }
            }
            // This listener is set in every branch and uses the same extras as the view-options
            // button.
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", favoriteProduct.productId)
                intent.putExtra("product_title", favoriteProduct.title)
                context.startActivity(intent)
            }
        }
    }
}
