/*
 * Shows a fixed list of catalog products in a RecyclerView as vertical or horizontal cards, with
 * the layout chosen once from blockType. Each bind fills the title, the image with an aspect ratio
 * taken from scale, the price and an optional struck-through compare-at price. When the wishlist
 * is on, it also sets a heart icon from favoriteProductList. The encoded product id is the shared
 * key: favorites are matched on it, it is passed to the view model that adds the item to the cart,
 * and it goes as an extra to the details screen. Heart clicks write through FavoriteUseCase and
 * report through one of the two sendAnalytics overloads.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ProductListItemHorizontalBinding
import com.brinovio.shopprr.databinding.ProductListItemVerticalBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.ProductSecond
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.animateWishListButton
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.product.RealProductViewModel

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * favoriteProductList must be non-null whenever wishListEnabled is true, because both holders
 * unwrap it with !! during bind.
 */
class CollectionProductsAdapter(
    private val context: Context,
    private val productList: List<ProductSecond>,
    private val favoriteProductList: List<FavoriteProduct>?,
    private val blockType: String?,
    private val wishListEnabled:Boolean,
    private val appMain:AppMain
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once per adapter and shared by every holder's heart click listener.
     */
    private val favoriteUseCase = FavoriteUseCase(context)
    /**
     * Maps an encoded product id to the last heart state the user set. Only the vertical holder
     * writes and reads it, so a vertical card that scrolls away and is re-bound shows the clicked
     * state rather than the possibly stale favoriteProductList.
     */
    private val favoriteStates = HashMap<String, Boolean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // blockType is compared with the string resource, so a null or any other value gives
        // horizontal cards. onBindViewHolder makes the same test, which keeps its cast in step
        // with the holder type created here.
        return if (blockType == context.getString(R.string.vertical)) {
            val binding = ProductListItemVerticalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            VerticalViewHolder(binding)
        } else {
            val binding = ProductListItemHorizontalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            HorizontalViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is never changed by the adapter, so position always indexes the same product
        // that getItemCount counted.
        val product = productList[position]
        if (blockType == context.getString(R.string.vertical)) {
            (holder as VerticalViewHolder).bind(product, holder)
        } else {
            (holder as HorizontalViewHolder).bind(product, holder)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class VerticalViewHolder(private val binding: ProductListItemVerticalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            productSecond: ProductSecond,
            holder: VerticalViewHolder
        ) {
            // A fresh flag on every bind, read and flipped by the heart click listener below.
            // Re-binding a recycled holder therefore resets it from the lists, not from the
            // holder's previous product.
            val isFavorite = AtomicBoolean(false)
            holder.binding.title.text = productSecond.title
            ImageLoader.loadImage(context,productSecond.imageSrc,holder.binding.image)
            // The match is an exact string comparison: "1.78" gives 16:9 and "1" gives 1:1.
            // Anything else, including "1.0", "1.33" or null, falls back to 4:3.
            if (productSecond.scale == "1.78"){
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "16:9"
            }else if (productSecond.scale == "1"){
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            }else{
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "4:3"
            }
            productSecond.variant?.let {
                holder.binding.price.text = UtilNumberFormat.getInstance()
                    ?.formatToCurrency(BigDecimal.valueOf(it.price.toDouble()))
            }
            // The old price is shown only when compareAtPrice is present and not exactly "0.00". A
            // value of "0" or "0.0" would still be shown.
            if (productSecond.variant?.compareAtPrice != null && productSecond.variant.compareAtPrice != "0.00") {
                binding.oldPrice.visibility = View.VISIBLE
                binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                val currencyFormat = UtilNumberFormat.getInstance()
                binding.oldPrice.text = currencyFormat?.formatToCurrency(BigDecimal.valueOf(productSecond.variant.compareAtPrice.toDouble()))
            } else {
                binding.oldPrice.visibility = View.GONE
            }
            // Every favorite lookup and write, the view model, and the details intent use this
            // encoded id, never the raw adminGraphQLApiId.
            val productId = encode(productSecond.adminGraphQLApiId)
            if (wishListEnabled) {
                binding.markWish.visibility = View.VISIBLE
                // The icon is reset to not-favorite first, because a recycled holder may still
                // show the heart of an earlier product.
                ImageLoader.loadImage(context,R.drawable.not_favorite,holder.binding.markWish)
                // Linear scan that stops at the first entry with the same encoded id, so
                // duplicates in the list have no further effect.
                for (favProduct in favoriteProductList!!) {
                    if (favProduct.productId == productId) {
                        ImageLoader.loadImage(context,R.drawable.favorite,holder.binding.markWish)
                        isFavorite.set(true)
                        Timber.tag("CollectionProductApdapt").d(productSecond.title)
                        break
                    }
                }
                // Applied after the scan, so a state the user set in this adapter overrides what
                // favoriteProductList says.
                favoriteStates[productId]?.let {
                    isFavorite.set(it)
                    ImageLoader.loadImage(context,if (it) R.drawable.favorite else R.drawable.not_favorite,holder.binding.markWish)
                }
            }
            // A new view model instance per bind, kept alive only by the click listener that
            // captures it.
            val realProductViewModel = RealProductViewModel(productId,context,appMain)

            holder.binding.addToCart.setOnClickListener {
                realProductViewModel.fetchProduct(productId,context)
                // Myloper is required non-null, which holds for click callbacks on the main
                // thread. The cart add fires a fixed 1000 ms after fetchProduct starts, whether or
                // not the fetch has finished, while the button animation starts at once.
                Handler(Looper.myLooper()!!).postDelayed({
                    realProductViewModel.addToCart(null, "")
                }, 1000)
                animateAddToCartButton(holder.binding.addToCart,context)

            }
            holder.binding.markWish.setOnClickListener {
                Timber.tag("CollectionProductsAda").d(isFavorite.toString())
                // Removal reports analytics with the ProductSecond overload, since no
                // FavoriteProduct is built on this path.
                if (isFavorite.get()) {
                    favoriteUseCase.removeFavorite(productId)
                    sendAnalytics(
                        AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST,
                        productSecond
                    )
                    ImageLoader.loadImage(context,R.drawable.not_favorite,holder.binding.markWish)
                    isFavorite.set(false)
                    favoriteStates[productId] = false
                } else {
                    val variantTitle: String
                    val variantPrice: String
                    val variantAdminGraphQLApiId: String
                    // Without a variant, all three variant fields are stored as empty strings in
                    // the favorite record.
                    if (productSecond.variant != null) {
                        variantTitle = productSecond.variant.title
                        variantPrice = productSecond.variant.price
                        variantAdminGraphQLApiId = productSecond.variant.adminGraphQLApiId
                    } else {
                        variantTitle = ""
                        variantPrice = ""
                        variantAdminGraphQLApiId = ""
                    }

                    val favoriteProduct = FavoriteProduct(
                        productId,
                        productSecond.title,
                        productSecond.imageSrc,
                        variantTitle,
                        variantPrice,
                        "",
                        variantAdminGraphQLApiId,
                        productSecond.variantCount,
                        true
                    )
                    // The record is saved before analytics is sent and before the local flag
                    // flips, so the next click takes the removal path.
                    favoriteUseCase.markFavorite(favoriteProduct)
                    sendAnalytics(
                        AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST,
                        favoriteProduct
                    )
                    isFavorite.set(true)
                    // Recorded so that a later bind of this id in a vertical card restores the
                    // filled heart.
                    favoriteStates[productId] = true
                    animateWishListButton(holder.binding.markWish,context)
                }
            }
            // No new-task flag is set, so context must be able to start an activity directly, such
            // as an Activity context.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", productId)
                intent.putExtra("product_title", productSecond.title)
                context.startActivity(intent)
            }
        }
    }

    inner class HorizontalViewHolder(private val binding: ProductListItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            productSecond: ProductSecond,
            holder: HorizontalViewHolder
        ) {
            // Same per-bind flag as the vertical holder. This holder never consults
            // favoriteStates, so on re-bind its heart reflects only favoriteProductList.
            val isFavorite = AtomicBoolean(false)
            holder.binding.title.text = productSecond.title
            ImageLoader.loadImage(context,productSecond.imageSrc,holder.binding.image)
            if (productSecond.scale == "1.78"){
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "16:9"
            }else if (productSecond.scale == "1"){
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            }else{
                (holder.binding.image.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "4:3"
            }
            // Unlike the vertical holder, this forces UtilNumberFormat.getInstance() non-null and
            // passes the formatted text through PriceHelper instead of setting the TextView
            // directly.
            productSecond.variant?.let {
                PriceHelper.setPrice(
                    holder.binding.price,
                    UtilNumberFormat.getInstance()!!.formatToCurrency(
                        BigDecimal.valueOf(it.price.toDouble())
                    ),
                    context
                )
            }
            if (productSecond.variant?.compareAtPrice != null && productSecond.variant.compareAtPrice != "0.00") {
                Timber.tag("CollectionProducts").d("Called")
                val currencyFormat = UtilNumberFormat.getInstance()
                binding.oldPrice.text = currencyFormat?.formatToCurrency(BigDecimal.valueOf(productSecond.variant.compareAtPrice.toDouble()))
                binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.oldPrice.visibility = View.VISIBLE
            } else {
                binding.oldPrice.visibility = View.GONE
            }
            val productId = encode(productSecond.adminGraphQLApiId)
            // Same reset-then-scan as the vertical holder, without the favoriteStates override.
            if (wishListEnabled) {
                binding.markWish.visibility = View.VISIBLE
                ImageLoader.loadImage(context,R.drawable.not_favorite,holder.binding.markWish)
                for (favProduct in favoriteProductList!!) {
                    if (favProduct.productId == productId) {
                        ImageLoader.loadImage(context,R.drawable.favorite,holder.binding.markWish)
                        isFavorite.set(true)
                        Timber.tag("CollectionProductApdapt").d(productSecond.title)
                        break
                    }
                }
            }

            val realProductViewModel = RealProductViewModel(productId,context,appMain)
            holder.binding.addToCart.setOnClickListener {
                realProductViewModel.fetchProduct(productId,context)
                // Same fixed 1000 ms delay between fetchProduct and addToCart as in the vertical
                // holder.
                Handler(Looper.myLooper()!!).postDelayed({
                    realProductViewModel.addToCart(null, "")
                }, 1000)
                animateAddToCartButton(holder.binding.addToCart,context)

            }
            // Toggles the same way as the vertical holder but does not record the result in
            // favoriteStates.
            holder.binding.markWish.setOnClickListener {
                Timber.tag("CollectionProductsAda").d(isFavorite.toString())
                if (isFavorite.get()) {
                    favoriteUseCase.removeFavorite(productId)
                    sendAnalytics(
                        AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST,
                        productSecond
                    )
                    ImageLoader.loadImage(context,R.drawable.not_favorite,holder.binding.markWish)
                    isFavorite.set(false)
                } else {
                    val variantTitle: String
                    val variantPrice: String
                    val variantAdminGraphQLApiId: String
                    if (productSecond.variant != null) {
                        variantTitle = productSecond.variant.title
                        variantPrice = productSecond.variant.price
                        variantAdminGraphQLApiId = productSecond.variant.adminGraphQLApiId
                    } else {
                        variantTitle = ""
                        variantPrice = ""
                        variantAdminGraphQLApiId = ""
                    }

                    val favoriteProduct = FavoriteProduct(
                        productId,
                        productSecond.title,
                        productSecond.imageSrc,
                        variantTitle,
                        variantPrice,
                        "",
                        variantAdminGraphQLApiId,
                        productSecond.variantCount,
                        true
                    )
                    favoriteUseCase.markFavorite(favoriteProduct)
                    // Here the add event is built from ProductSecond, whereas the vertical holder
                    // sends the FavoriteProduct it just saved.
                    sendAnalytics(
                        AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST,
                        productSecond
                    )
                    isFavorite.set(true)
                    animateWishListButton(holder.binding.markWish,context)
                }
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", productId)
                intent.putExtra("product_title", productSecond.title)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Builds both the Firebase and the generic parameter sets from the same saved favorite record,
     * then sends one event of eventType.
     */
    private fun sendAnalytics(eventType: AnalyticsHelper.AnalyticsEventType, product: FavoriteProduct) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(context)
            .event(eventType)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }
    /**
     * Overload picked at compile time when only the catalog product is at hand. It is used for
     * removals in both holders and for additions in the horizontal holder.
     */
    private fun sendAnalytics(eventType: AnalyticsHelper.AnalyticsEventType, product: ProductSecond) {
        val firebaseParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE)
        val genericParams = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC)
        AnalyticsHelper.Builder(context)
            .event(eventType)
            .firebaseParams(firebaseParams)
            .genericParams(genericParams)
            .build()
            .send()
    }
}
