/*
 * Binds a fixed list of products into product cards for a RecyclerView, using one layout for the
 * whole adapter: the vertical card when blockType matches the R.string.vertical text, otherwise
 * the horizontal card. Each bind fills in the title, image, price and discount, and marks the
 * wishlist heart from the favorites last passed to setFavorite. It also wires the clicks: the
 * heart adds or removes a favorite through FavoriteUseCase and sends a wishlist analytics event,
 * add-to-cart either opens the customization bottom sheet or fetches the product and then adds it,
 * and tapping the card opens ProductDetailsActivity. Call setFavorite and setFragmentManager
 * before cards are bound, because bind reads both and nothing here rebinds existing cards. The
 * horizontal card also shows an old price, and shows a quantity stepper and cart buttons only when
 * quick add is enabled in the app settings.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.AddToCartVariant
import com.brinovio.shopprr.common.ProductDiscountController
import com.brinovio.shopprr.databinding.ProductListItemHorizontalBinding
import com.brinovio.shopprr.databinding.ProductListItemVerticalBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.animateWishListButton
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import com.brinovio.shopprr.view.cart.CartUseCase
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.product.RealProductViewModel

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * blockType is compared with the localized R.string.vertical string, so any other value, including
 * null, produces horizontal cards; wishListEnabled and appMain settings are read on every bind.
 */
class CollectionWithProductsAdapter(

    private val context: Context,
    private val productList: List<Product>,
    private val blockType: String?,
    private val wishListEnabled: Boolean,
    private val scale: String,
    private val appMain: AppMain,
    private val cartUseCase: CartUseCase

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no card shows a favorite until setFavorite supplies a list; it is read only
     * during bind.
     */
    private var favoriteProductList: List<FavoriteProduct> = emptyList()

    /**
     * One FavoriteUseCase per adapter, shared by every card's heart listener.
     */
    private val favoriteUseCase = FavoriteUseCase( context)
    /**
     * Stays null until setFragmentManager is called; while it is null, add-to-cart taps on
     * customizable products do nothing.
     */
    private var fragmentManager: FragmentManager? = null

    fun setFavorite(favoriteList: List<FavoriteProduct>?)
    {
        // A null list keeps the previous favorites instead of clearing them, and cards already on
        // screen keep their current hearts until they are bound again.
        if (favoriteList != null) {
            favoriteProductList = favoriteList
        }

    }
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Uses the same test as onBindViewHolder, so the holder cast there always matches the type
        // created here.
        return if (blockType.equals(context.getString(R.string.vertical))) {
            val binding = ProductListItemVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductVerticalViewHolder(binding)
        } else {
            val binding = ProductListItemHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductHorizontalViewHolder(binding)
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = productList[position]

        // The cast relies on blockType never changing after holders are created, since the adapter
        // has no view types to tell the two layouts apart.
        if (blockType.equals(context.getString(R.string.vertical))) {
            (holder as ProductVerticalViewHolder).bind(product, holder)
        } else {
            (holder as ProductHorizontalViewHolder).bind(product, holder)
        }
    }

    override fun getItemCount(): Int = productList.size

    /**
     * Binds one vertical product card; every listener is reattached on each bind, so a recycled
     * holder never keeps an earlier product's clicks.
     */
    inner class ProductVerticalViewHolder(private val binding: ProductListItemVerticalBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(product: Product, holder: ProductVerticalViewHolder) {


            // A fresh flag is created on each bind and captured by the heart listener: it starts
            // false, is set by the favorites scan below, and is flipped by every tap.
            val isWishlist = AtomicBoolean(false)

            val id = product.id

            binding.title.text = product.title
            // The !! throws for a product without an image, so every product in the list needs
            // one.
            ImageLoader.loadImage(context, product.image!!, holder.binding.image)

            // Resets the heart first because holders are recycled; without this, a card reused
            // from a favorite product would still show a filled heart.
            binding.markWish.setImageResource(R.drawable.not_favorite)
            PriceHelper.setPrice(
                binding.price,
                UtilNumberFormat.getInstance()?.formatToCurrency(product.price)!!,
                context
            )

            if (product.customizationData != null) {
                binding.customizable.visibility = View.VISIBLE
            } else {
                binding.customizable.visibility = View.GONE
            }
            // When the wishlist is disabled, the heart's visibility is left as the layout defines
            // it, and its click listener is still attached below.
            if (wishListEnabled) {

                binding.markWish.visibility = View.VISIBLE

                // A linear scan by product id that stops at the first match, e.g. favorites with
                // ids A, B, C and a product id B set the filled heart after two checks.
                for (favoriteProduct in favoriteProductList) {
                    if (favoriteProduct.productId == id) {
                        ImageLoader.loadImage(context, R.drawable.favorite, binding.markWish)
                        isWishlist.set(true)
                        Timber.tag("CollectionProductApdapt").d(product.title)
                        break
                    }
                }
            }

            // Hands the add, sold-out and options views to AddToCartVariant, and the two calls
            // below adjust them for this product.
            val cartVariant = AddToCartVariant(
                context,
                product,
                binding.addToCart,
                binding.soldOut,
                binding.viewOptions
            )
            cartVariant.setMoreOptionsIfRequired()
            cartVariant.setSoldOutIfRequired()

            // variants[0] throws for a product with no variants; the catch only logs, so the rest
            // of the card still binds. This card computes the discount from product.price, while
            // the horizontal card uses the first variant's price.
            try {
                val pdc = ProductDiscountController(
                    context,
                    product.price.toDouble(),
                    product.variants[0].compareAtPriceV2
                )
                pdc.setDiscount(binding.discountLayout.root, binding.discountLayout.discountLabel)
            } catch (e: Exception) {
                val msg = e.message.toString()
                Log.e("Error", msg)
            }

            // When the flag is set the tap removes the favorite; otherwise it saves a snapshot of
            // the product and sets the flag. The icon is updated locally and favoriteProductList
            // is left unchanged.
            binding.markWish.setOnClickListener {
                if (isWishlist.get()) {
                    favoriteUseCase.removeFavorite(product.id)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, product)
                    ImageLoader.loadImage(context, R.drawable.not_favorite, binding.markWish)
                    isWishlist.set(false)
                }
                else {


                    // With no variants these stay empty and the saved variant count is 0.
                    var variantTitle = ""
                    var price = ""
                    var variantId = ""

                    if (product.variants.isNotEmpty()) {
                        val variant = product.variants[0]
                        variantTitle = variant.title
                        price = variant.price.toString()
                        variantId = variant.id
                    }
                    // The arguments are positional, so their order must match FavoriteProduct's
                    // constructor.
                    val favoriteProduct = FavoriteProduct(
                        product.id,
                        product.title,
                        product.image,
                        variantTitle,
                        price,
                        product.oldPrice.toString(),
                        variantId,
                        product.variants.size,
                        product.isAvailableForSale
                    )
                    favoriteUseCase.markFavorite(favoriteProduct)
                    // Adding reports the new FavoriteProduct, while removing reports the Product,
                    // which is why there are two sendAnalytics overloads.
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST, favoriteProduct)
                    ImageLoader.loadImage(context, R.drawable.favorite, binding.markWish)
                    isWishlist.set(true)
                    animateWishListButton(holder.binding.markWish, context)
                }
            }

            binding.addToCart.setOnClickListener {
                // A new view model is built on each tap, so a second tap starts a separate fetch
                // and add.
                val rProductViewModel = RealProductViewModel(id, context, appMain)

                if (product.customizationData != null) {
                    if (fragmentManager != null) {
                        val bottomSheet = ProductMoreOptionsBottomSheet.getInstance()
                        // The sheet is configured through calls on the class itself, not on the
                        // instance, and all of them must happen before show. variants[0] throws
                        // for a customizable product without variants.
                        ProductMoreOptionsBottomSheet.setMetaFields(product.customizationData)
                        ProductMoreOptionsBottomSheet.setProductId(product.id)
                        ProductMoreOptionsBottomSheet.setProductName(product.title)
                        ProductMoreOptionsBottomSheet.setVariantId(product.variants[0].id)
                        bottomSheet.show(fragmentManager!!, "ProductBottomSheet")
                    }
                } else {
                    rProductViewModel.fetchProduct(id,context)
                    // The add waits for fetchProduct to deliver the product.
                    rProductViewModel.addToCartWhenFetched(context)
                    // The animation starts right away and does not wait for the fetch or the add
                    // to finish.
                    animateAddToCartButton(holder.binding.addToCart, context)

                }
            }

            binding.viewOptions.setOnClickListener {
                cartVariant.navigateToProductDetails()
            }

            // Sends the raw product id as "product_id", the toRestId form as "id", and the title.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", id)
                intent.putExtra("id", product.id.toRestId().toString())
                intent.putExtra("product_title", product.title)

                context.startActivity(intent)
            }
        }

        /**
         * Builds Firebase and generic parameter sets for the same product and sends them together
         * as one event.
         */
        private fun sendAnalytics(
            event: AnalyticsHelper.AnalyticsEventType,
            productType: Product
        ) {

            val firebaseParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.FIREBASE)

            val genericAnalyticsParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.GENERIC)

            AnalyticsHelper.Builder(context)
                .event(event)
                .firebaseParams(firebaseParams)
                .genericParams(genericAnalyticsParams)
                .build()
                .send()
        }

        /**
         * Same as the Product overload, but the parameters come from the saved favorite snapshot.
         */
        private fun sendAnalytics(
            event: AnalyticsHelper.AnalyticsEventType,
            productType: FavoriteProduct
        ) {

            val firebaseParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.FIREBASE)

            val genericAnalyticsParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.GENERIC)

            AnalyticsHelper.Builder(context)
                .event(event)
                .firebaseParams(firebaseParams)
                .genericParams(genericAnalyticsParams)
                .build()
                .send()
        }

    }



    /**
     * Binds one horizontal product card; it adds an old price and a quick-add area to what the
     * vertical card shows.
     */
    inner class ProductHorizontalViewHolder(private val binding: ProductListItemHorizontalBinding ) : RecyclerView.ViewHolder(binding.root){


        fun bind(product: Product, holder: ProductHorizontalViewHolder) {

            val isWishlist = AtomicBoolean(false)

            val id = product.id

            binding.title.text = product.title
            ImageLoader.loadImage(context, product.image!!, holder.binding.image)
            binding.markWish.setImageResource(R.drawable.not_favorite)
            PriceHelper.setPrice(
                binding.price,
                UtilNumberFormat.getInstance()?.formatToCurrency(product.price)!!,
                context
            )
            //ADDING OLD/COMPARE-AT PRICE
            if (product.oldPrice != BigDecimal.ZERO) {
                // The != uses BigDecimal.equals, which also compares scale, so an old price of
                // 0.00 is not equal to ZERO and is shown.
                binding.oldPrice.visibility = View.VISIBLE
                // If setOldPrice throws, the trace is printed and the old-price view stays
                // visible.
                try {
                    PriceHelper.setOldPrice(
                        binding.oldPrice,
                        product.oldPrice,
                        product.price,
                        context
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.oldPrice.visibility = View.GONE
            }

            // Same favorites scan and first-match rule as the vertical card.
            if (wishListEnabled) {
                binding.markWish.visibility = View.VISIBLE

                for (favoriteProduct in favoriteProductList) {
                    if (favoriteProduct.productId == id) {
                        ImageLoader.loadImage(context, R.drawable.favorite, binding.markWish)
                        isWishlist.set(true)
                        Timber.tag("CollectionProductApdapt").d(product.title)
                        break
                    }
                }
            }
            if (product.customizationData != null) {
                binding.customizable.visibility = View.VISIBLE
            } else {
                binding.customizable.visibility = View.GONE
            }
            // The discount uses the first variant's price, and variants[0] throws for a product
            // with no variants; the catch logs this and binding continues.
            try {
                val pdc = ProductDiscountController(
                    context,
                    product.variants[0].price.toDouble(),
                    product.variants[0].compareAtPriceV2
                )
                pdc.setDiscount(binding.discountLayout.root, binding.discountLayout.discountLabel)
            } catch (e: Exception) {
                val msg = e.message.toString()
                Log.e("Error", msg)
            }

            // Same toggle as the vertical card: removing reports the Product, adding saves and
            // reports a FavoriteProduct snapshot.
            binding.markWish.setOnClickListener {
                if (isWishlist.get()) {
                    favoriteUseCase.removeFavorite(product.id)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, product)
                    ImageLoader.loadImage(context, R.drawable.not_favorite, binding.markWish)
                    isWishlist.set(false)
                }
                else {

                    var variantTitle = ""
                    var price = ""
                    var variantId = ""

                    if (product.variants.isNotEmpty()) {
                        val variant = product.variants[0]
                        variantTitle = variant.title
                        price = variant.price.toString()
                        variantId = variant.id
                    }
                    val favoriteProduct = FavoriteProduct(
                        product.id,
                        product.title,
                        product.image,
                        variantTitle,
                        price,
                        product.oldPrice.toString(),
                        variantId,
                        product.variants.size,
                        product.isAvailableForSale
                    )
                    favoriteUseCase.markFavorite(favoriteProduct)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST, favoriteProduct)
                    ImageLoader.loadImage(context, R.drawable.favorite, binding.markWish)
                    isWishlist.set(true)
                    animateWishListButton(holder.binding.markWish, context)

                }
            }

            // Only an explicit true shows the quick-add controls; false, or missing settings or
            // features, takes the else branch that hides them.
            if (appMain.data.settings?.features?.quickAddEnabled == true) {
                // The helper is given the stepper, the three buttons and the product; no reference
                // to it is kept here.
                QuantityStepperHelper(binding.quantityStepper, context, product.id, binding.addToCart, binding.viewOptions, binding.soldOut,product
                )
                // Unlike the vertical card, one view model is created per bind and shared by every
                // add-to-cart tap on this card.
                val rProductViewModel = RealProductViewModel(id, context, appMain)

                // The preference is read once at bind time, so a change takes effect only when the
                // card is bound again.
                val quantityStepperEnabled = Pref(context).getPrefBoolean("quantity_stepper_enabled")

                holder.binding.addToCart.setOnClickListener {
                    if (product.customizationData != null) {
                        if (fragmentManager != null) {
                            val bottomSheet = ProductMoreOptionsBottomSheet.getInstance()
                            ProductMoreOptionsBottomSheet.setMetaFields(product.customizationData)
                            ProductMoreOptionsBottomSheet.setProductId(product.id)
                            ProductMoreOptionsBottomSheet.setProductName(product.title)
                            ProductMoreOptionsBottomSheet.setVariantId(product.variants[0].id)

                            bottomSheet.show(fragmentManager!!, "ProductBottomSheet")
                        }
                    } else {

                        rProductViewModel.fetchProduct(id,context)

                        // As in the vertical card, the add waits for fetchProduct to deliver the
                        // product.
                        rProductViewModel.addToCartWhenFetched(context)
                        // With the stepper enabled, its value is set to 1 in place of the button
                        // animation.
                        if (quantityStepperEnabled) {
                            binding.quantityStepper.value = 1
                        } else {
                            animateAddToCartButton(holder.binding.addToCart, context)
                        }
                    }
                }

                // This opens the details screen with only "product_id" and the title, without the
                // "id" extra that a tap on the card sends.
                binding.viewOptions.setOnClickListener {
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", product.id)
                    intent.putExtra("product_title", product.title)

                    context.startActivity(intent)
                }
            } else {
                // All four cart controls are hidden, so the card can only be opened or wishlisted.
                binding.addToCart.visibility = View.GONE
                binding.viewOptions.visibility = View.GONE
                binding.soldOut.visibility = View.GONE
                binding.quantityStepper.visibility = View.GONE
            }

            // Sends the same three extras as the vertical card and logs the raw and converted ids.
            holder.itemView.setOnClickListener {
                val intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", id)
                Log.e("EIDD", id)
                val finalID = id.toRestId()
                Log.e("EID", finalID.toString())
                intent.putExtra("id", finalID.toString())
                intent.putExtra("product_title", product.title)

                context.startActivity(intent)
            }
        }

        /**
         * Sends one wishlist event with Firebase and generic parameters built from the favorite
         * snapshot.
         */
        private fun sendAnalytics(
            event: AnalyticsHelper.AnalyticsEventType,
            productType: FavoriteProduct
        ) {

            val firebaseParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.FIREBASE)

            val genericAnalyticsParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.GENERIC)

            AnalyticsHelper.Builder(context)
                .event(event)
                .firebaseParams(firebaseParams)
                .genericParams(genericAnalyticsParams)
                .build()
                .send()
        }

        /**
         * Sends one wishlist event with parameters built from the Product, and is used when a
         * favorite is removed.
         */
        private fun sendAnalytics(
            event: AnalyticsHelper.AnalyticsEventType,
            productType: Product
        ) {

            val firebaseParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.FIREBASE)

            val genericAnalyticsParams =
                AnalyticsHelper.getWishlistParams(productType, AnalyticsType.GENERIC)

            AnalyticsHelper.Builder(context)
                .event(event)
                .firebaseParams(firebaseParams)
                .genericParams(genericAnalyticsParams)
                .build()
                .send()
        }

    }

}
