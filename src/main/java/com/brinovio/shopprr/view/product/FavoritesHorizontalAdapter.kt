/*
 * Shows favorite products in a horizontal RecyclerView, with title, image, price and an optional
 * old price, and opens ProductDetailsActivity when a row is tapped. Rows come from the list passed
 * to the constructor. For each product, bind chooses how to act: the free-gift product gets only a
 * View button. When the quick_add_enabled preference is on, other products get an add-to-cart
 * button. That button fetches the product through a RealProductViewModel and adds it to the cart
 * once the fetch delivers it.
 */
package com.brinovio.shopprr.view.product

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ProductListItemHorizontalBinding
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.util.EphemeralPreferenceKeeper
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import java.math.BigDecimal

class FavoritesHorizontalAdapter (
    favoriteList: List<FavoriteProduct>,
    private val mContext: Context,
    private val appMain: AppMain) : RecyclerView.Adapter<FavoritesHorizontalAdapter.FavoritesHorizontalVH>() {

    /**
     * The item count and every bind read this constructor list only.
     */
    private val favoriteList: List<FavoriteProduct> = favoriteList
    private var favoriteProductList: List<FavoriteProduct> = emptyList()
    private var fragmentManager: FragmentManager? = null

    /**
     * A null argument keeps the previously stored list.
     */
    fun setFavorite(favs: List<FavoriteProduct>?) {
        if (favs != null) {
            favoriteProductList = favs
        }
    }

    fun setFragmentManager(fm: FragmentManager){
        fragmentManager = fm
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesHorizontalVH {
        val itemBinding = ProductListItemHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoritesHorizontalVH(itemBinding)
    }

    override fun getItemCount(): Int {
        return favoriteList.size
    }

    override fun onBindViewHolder(holder: FavoritesHorizontalVH, position: Int) {
        holder.bind(favoriteList[position])
    }

    inner class FavoritesHorizontalVH(
        private val binding: ProductListItemHorizontalBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(product: FavoriteProduct) {

            // The discount badge is hidden on every bind, so a recycled row never shows it.
            binding.discountLayout.root.visibility = View.GONE

            val id = product.id

            binding.apply {
                title.text = product.title
                ImageLoader.loadImage(mContext, product.imageSrc, binding.image)

                // A failure while formatting or setting the price is caught and printed. The price
                // view is then left as it was.
                try {
                    PriceHelper.setPrice(price,
                        UtilNumberFormat.getInstance()?.formatToCurrency(product.variantPrice.toDouble())!!, mContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The old price is set only when it is non-zero, and hidden otherwise.
                if (BigDecimal(product.oldPrice) != BigDecimal.ZERO) {
                    try {
                        PriceHelper.setOldPrice(
                            binding.oldPrice, BigDecimal(product.oldPrice), BigDecimal(product.variantPrice), mContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    binding.oldPrice.visibility = View.GONE
                }

                // The free-gift product can only be viewed, so both add-to-cart and sold-out are
                // hidden, and View opens its details.
                when(product.productId){
                    EphemeralPreferenceKeeper.getInstance()?.freeGiftProductId -> {
                        binding.viewOptions.text = mContext.getString(R.string.view)
                        binding.viewOptions.visibility = View.VISIBLE
                        binding.addToCart.visibility = View.GONE
                        binding.soldOut.visibility = View.GONE
                        binding.viewOptions.setOnClickListener {
                            val i = Intent(mContext, ProductDetailsActivity::class.java)
                            i.putExtra("product_id", product.productId)
                            i.putExtra("product_title", product.title)
                            mContext.startActivity(i)
                        }
                    }
                    else -> {

                        // Both flags are read again from preferences on each bind, so a change
                        // shows up as soon as rows are rebound.
                        val quickAddEnabled = Pref(mContext).getPrefBoolean("quick_add_enabled")
                        val quantityStepperEnabled = Pref(mContext).getPrefBoolean("quantity_stepper_enabled")

                        when (quickAddEnabled) {

                            true -> {
                                val quantityStepperHelper = QuantityStepperHelper(binding.quantityStepper,
                                    mContext, product.productId, binding.addToCart, binding.viewOptions)

                                binding.addToCart.setOnClickListener {

                                    // Each click builds a new view model for this product id.
                                    // Nothing is shared between rows or between clicks.
                                    val viewModel = RealProductViewModel(product.productId, mContext, appMain)

                                    viewModel.fetchProduct(product.productId, mContext)

                                    // The product is added once its fetch has delivered it
                                    viewModel.addToCartWhenFetched(mContext)


                                    // This feedback runs straight away, before the product has
                                    // been added.
                                    if (quantityStepperEnabled) {
                                        // Sets the stepper to a quantity of one as visible
                                        // feedback.
                                        binding.quantityStepper.value = 1
                                    } else {
                                        animateAddToCartButton(binding.addToCart, mContext)
                                    }
                                }
                            }
                            else -> {
                                // With quick add off, the add button is hidden, but tapping the
                                // row still opens the product details.
                                binding.addToCart.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Tapping the row passes the same product_id and product_title extras as the free-gift
            // View button.
            itemView.setOnClickListener {
                val i = Intent(mContext, ProductDetailsActivity::class.java)
                i.putExtra("product_id", product.productId)
                i.putExtra("product_title", product.title)
                mContext.startActivity(i)
            }
        }
    }
}
