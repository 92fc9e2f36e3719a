/*
 * Lists previously ordered products in a RecyclerView, one row each with title, image, price,
 * discount badge, customization marker, a wishlist heart and optional quick-add controls. Products
 * are appended through addAllProduct, which skips items already held. setFavorite supplies the
 * favorites that decide each heart's starting state when a row is bound. Heart taps write through
 * FavoriteUseCase and send analytics. Add-to-cart taps go to the listener from
 * setOnAddToCartClick, and a tap on the row or its options button opens ProductDetailsActivity.
 */
package com.brinovio.shopprr.view.buyAgainProduct

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.ProductDiscountController
import com.brinovio.shopprr.databinding.ProductListItemHorizontalBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.OrderProduct
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.animateWishListButton
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class BuyAgainProductAdapter(
    val isFixedSizeToViewItem: Boolean = false,
    val size: Int = 10,
    val isFromDiscoverFragment: Boolean,
    private val quickAddEnabled: Boolean,
    private val wishListEnabled: Boolean,
    private val context: Context
) : RecyclerView.Adapter<BuyAgainProductAdapter.ProductViewHolder>() {
    /**
     * Fixes size at 10; the second to fourth arguments map in order onto isFromDiscoverFragment,
     * quickAddEnabled and wishListEnabled.
     */
    constructor(isFixedSizeToViewItem: Boolean, isHorizontal: Boolean, isLightCheckOutEnabled: Boolean, isWishListEnabled: Boolean, context: Context) :
            this(isFixedSizeToViewItem, 10, isHorizontal, isLightCheckOutEnabled, isWishListEnabled, context)

    /**
     * Leaves isFixedSizeToViewItem false, so the item count is never capped; isDiscounted fills
     * the isFromDiscoverFragment slot.
     */
    constructor(isDiscounted: Boolean, isPrefQuickAddEnabled: Boolean, isWishlistEnabled: Boolean, context: Context) :
            this(false, 10, isDiscounted, isPrefQuickAddEnabled, isWishlistEnabled, context)

    private var listener: OnAddToCartButtonListener? = null
    private lateinit var fragmentManager: FragmentManager

    private val favoriteUseCase = FavoriteUseCase(context)
    private var favoriteProductList = listOf<FavoriteProduct>()
    /**
     * A null list keeps the previous favorites. Nothing is notified, so rows already on screen
     * keep their heart icon until they are bound again.
     */
    fun setFavorite(favs: List<FavoriteProduct>?) {
        if (favs != null) {
            favoriteProductList = favs
        }
    }

    private var products = ArrayList<OrderProduct>()
    /**
     * Appends rather than replaces, so call clear first to reload. notifyDataSetChanged redraws
     * every row even when the filter let nothing new through.
     */
    fun addAllProduct(orderProducts: ArrayList<OrderProduct>) {
        products.addAll(filterDuplicateItems(orderProducts))
        notifyDataSetChanged()
    }

    /**
     * Keeps incoming items that products does not already contain, using OrderProduct equality and
     * one linear contains per item. When products is empty the incoming list is returned
     * unfiltered, so duplicates inside a first batch are kept.
     */
    private fun filterDuplicateItems(orderProducts: ArrayList<OrderProduct>) = if (products.isEmpty().not()) {
        val list = arrayListOf<OrderProduct>()
        orderProducts.forEach {
            if (products.contains(it).not()) list.add(it)
        }
        list
    } else orderProducts


    /**
     * Issues no notify, so the rows shown change only after a later addAllProduct or another
     * notify call.
     */
    fun clear() {
        products.clear()
    }

    fun setOnAddToCartClick(mListener: OnAddToCartButtonListener) {
        listener = mListener
    }

    /**
     * Builds Firebase and generic parameter sets from the same order product and sends both in one
     * event; this overload reports wishlist removals.
     */
    private fun sendAnalytics(event: AnalyticsHelper.AnalyticsEventType, product: OrderProduct) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(context)
            .event(event)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }


    /**
     * FavoriteProduct overload, used when a product is added to the wishlist.
     */
    private fun sendAnalytics(event: AnalyticsHelper.AnalyticsEventType, product: FavoriteProduct) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(context)
            .event(event)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductListItemHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (isFromDiscoverFragment) {
            binding.root.setRight(15)
        }
        val productViewHolder =
            ProductViewHolder(binding)
        return productViewHolder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(holder, product)
    }

    override fun getItemCount(): Int {
        // With the cap on, at most size rows are shown: 14 products with size 10 yields 10. The
        // extra products stay in the list but are never bound.
        return if (isFixedSizeToViewItem) {
            if (products.size > size) size
            else products.size
        } else products.size
    }

    interface OnAddToCartButtonListener {
        fun onClick(product: Product, view: AppCompatButton)
    }

    inner class ProductViewHolder(val binding: ProductListItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(holder: ProductViewHolder, product: OrderProduct) {
            val itemView = holder.itemView
            // Per-bind holder captured by the heart's click lambda. It starts false, turns true
            // when the product is found in favoriteProductList, and flips on each tap.
            val isFavorite = AtomicBoolean(false)
            if (isFromDiscoverFragment.not()) {
                // Margins are in pixels and are applied only outside the discover list.
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(8, 8, 8, 8)
                binding.rootCard.layoutParams = params
            }
            // Uses the first variant. Its title is appended in parentheses unless it equals
            // "default title" ignoring case, so a product "Mug" with variant "Blue" shows "Mug
            // (Blue)".
            val title = product.product.variants[0].title
            if (title.lowercase(Locale.ROOT) == "default title") binding.title.text = product.product.title
            else binding.title.text = product.product.title + " (" + product.product.variants[0].title + ")"
            if (product.product.image != null && product.product.image != "")
                ImageLoader.loadImage(
                    itemView.context,
                    product.product.image,
                    binding.image
                )
            // Reset first because holders are recycled; the favorites loop below switches the icon
            // back on when it finds a match.
            binding.markWish.setImageResource(R.drawable.not_favorite)
            val productId = product.product.id

            if (product.product.customizationData == null) binding.customizable.visibility = View.GONE
            else binding.customizable.visibility = View.VISIBLE

            // LET SHOW PRODUCT OFFER
            try {
                ProductDiscountController(
                    itemView.context,
                    product.product.price.toDouble(),
                    product.product.variants[0].compareAtPriceV2
                ).setDiscount(
                    binding.discountLayout.root,
                    binding.discountLayout.discountLabel
                )
            } catch (e: Exception) {
                Log.e("Error", e.message.toString())
            }

            // SHOW PRICE
            val price = product.product.variants[0].price
            // The !! throws a NullPointerException if getInstance or the formatted value is null.
            PriceHelper.setPrice(
                binding.price,
                UtilNumberFormat.getInstance()?.formatToCurrency(price)!!,
                itemView.context
            )

            // Visibility is set only when enabled, and the click listener below is attached either
            // way. The loop compares product ids and stops at the first match.
            if (wishListEnabled) {
                binding.markWish.visibility = View.VISIBLE
                for (favoriteProduct in favoriteProductList) {
                    if (favoriteProduct.productId == productId) {
                        ImageLoader.loadImage(
                            itemView.context,
                            R.drawable.favorite,
                            binding.markWish
                        )
                        isFavorite.set(true)
                        break
                    }
                }
            }

            binding.markWish.setOnClickListener {
                // Removal goes by product id and sends analytics from the order product; adding
                // builds a FavoriteProduct first and sends analytics from that.
                if (isFavorite.get()) {
                    favoriteUseCase.removeFavorite(product.product.id)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, product)
                    ImageLoader.loadImage(
                        itemView.context,
                        R.drawable.not_favorite,
                        binding.markWish
                    )
                    isFavorite.set(false)
                } else {
                    var variantTitle = ""
                    var variantPrice = ""
                    var variantId = ""
                    // Title, price and id stay empty strings when the product has no variants.
                    if (product.product.variants.size > 0) {
                        variantTitle = product.product.variants[0].title
                        variantPrice = product.product.variants[0].price.toString()
                         variantId = product.product.variants[0].id
                    }

                    val favoriteProduct = FavoriteProduct(
                        product.product.id,
                        product.product.title,
                        product.product.image,
                        variantTitle,
                        variantPrice,
                        product.product.oldPrice.toString(),
                        variantId,
                        product.product.variants.size,
                        product.product.isAvailableForSale()
                    )
                    favoriteUseCase.markFavorite(favoriteProduct)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST, favoriteProduct)
                    ImageLoader.loadImage(
                        itemView.context,
                        R.drawable.favorite,
                        binding.markWish
                    )
                    isFavorite.set(true)
                    animateWishListButton(
                        holder.binding.markWish,
                        itemView.context
                    )
                }
            }

            // Passes the same id and title extras that the view-options button sends.
            holder.itemView.setOnClickListener {
                val intent = Intent(itemView.context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", productId)
                intent.putExtra("product_title", product.product.title)
                itemView.context.startActivity(intent)
            }

            if (quickAddEnabled) {
                val quantityStepperHelper = QuantityStepperHelper(
                    binding.quantityStepper,
                    itemView.context,
                    product.product.id,
                    binding.addToCart,
                    binding.viewOptions,
                    binding.soldOut,
                    product.product
                )
                binding.viewOptions.setOnClickListener {
                    val intent = Intent(itemView.context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", product.product.id)
                    intent.putExtra("product_title", product.product.title)
                    itemView.context.startActivity(intent)
                }

                // Read once per bind. After the tap reaches the listener, the stepper is set to 1
                // when this flag is on; otherwise the button is animated.
                val isQuantityStepperOn = Pref(itemView.context).getPrefBoolean("quantity_stepper_enabled")
                binding.addToCart.setOnClickListener {
                    // With no listener set the tap does nothing, not even the animation.
                    if (listener == null) return@setOnClickListener
                    listener!!.onClick(product.product, holder.binding.addToCart)
                    if (isQuantityStepperOn)
                        binding.quantityStepper.value = 1
                    else animateAddToCartButton(
                        holder.binding.addToCart,
                        itemView.context
                    )
                }
            } else binding.addToCart.visibility = View.GONE
        }
    }
}
