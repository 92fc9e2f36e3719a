/*
 * Binds a fixed list of products into horizontal recommendation cards, each showing title, image,
 * price, old price, discount badge, a customization marker, an optional wishlist heart and, when
 * quick add is on, cart controls. The host sets the favorites snapshot and the wishlist flag
 * through the two setters before items bind, because bind reads both and neither setter rebinds
 * rows. Heart taps write through FavoriteUseCase and send a wishlist analytics event through one
 * of the two sendAnalytics overloads. Add-to-cart taps either open the customization bottom sheet
 * or fetch the product and add it to the cart, while card and options taps open
 * ProductDetailsActivity.
 */
package com.brinovio.shopprr.view.product

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.ProductDiscountController
import com.brinovio.shopprr.databinding.ProductListItemHorizontalBinding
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
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

class ProductRecommendationsAdapter(
    private val context: Context,
    private val products: List<Product>,
    private val fragmentManager: FragmentManager,
    private val appMain: AppMain
) : RecyclerView.Adapter<ProductRecommendationsAdapter.ProductRecommendationsVH>() {
    /**
     * When false, bind leaves markWish's visibility untouched, so the heart keeps whatever the
     * layout or an earlier bind of a recycled holder gave it.
     */
    private var wishListEnabled = false
    private val favoriteUseCase = FavoriteUseCase(context)
    /**
     * Snapshot used only to pick each row's starting heart state. Heart taps do not update it, so
     * a row rebound after a tap shows the snapshot state again until setFavorite is called with a
     * fresh list.
     */
    private var favoriteProductList: List<FavoriteProduct> = emptyList()

    /**
     * A null list is ignored and the previous snapshot stays. Rows already bound are not
     * refreshed.
     */
    fun setFavorite(favs: List<FavoriteProduct>?) {
        if (favs != null) favoriteProductList = favs
    }

    /**
     * Null leaves the current flag unchanged, so it stays false until a non-null value arrives.
     */
    fun setWishListEnabled(isWishListEnabled: Boolean?) {
        isWishListEnabled?.let { wishListEnabled = it }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductRecommendationsVH {
        // attachToParent is false because RecyclerView attaches the holder's root itself.
        val binding = ProductListItemHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductRecommendationsVH(binding)
    }

    override fun onBindViewHolder(
        holder: ProductRecommendationsVH,
        position: Int
    ) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ProductRecommendationsVH(val binding: ProductListItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            // Per-bind holder for the heart's state, captured by the click listener below. It
            // starts false and is set true here only when the wishlist is enabled and the product
            // is in the snapshot, then flips on each tap.
            val isWishList = AtomicBoolean(false)
            binding.title.text = product.title

            ImageLoader.loadImage(context, product.image!!, binding.image)
            PriceHelper.setPrice(
                binding.price,
                UtilNumberFormat.getInstance()?.formatToCurrency(product.price)!!,
                context
            )
            // Any exception from the old-price step is printed and the bind carries on with the
            // remaining views.
            try {
                if (product.oldPrice != BigDecimal.ZERO) {
                    PriceHelper.setOldPrice(binding.oldPrice, product.oldPrice, product.price,context)
                }
            } catch (exception: Exception) {
                exception.printStackTrace();
            }
            if (wishListEnabled) {
                binding.markWish.visibility = View.VISIBLE
                // Favorites match on productId equal to product.id, so a product is favorite if
                // any snapshot entry has its id.
                val isFavorite = favoriteProductList.any { it.productId == product.id }
                if (isFavorite) {
                        ImageLoader.loadImage(
                            context,
                            R.drawable.favorite,
                            binding.markWish
                        )
                        isWishList.set(true)
                } else {
                    ImageLoader.loadImage(context, R.drawable.not_favorite, binding.markWish)
                }
            }

            // The same customizationData check later decides whether add-to-cart opens the options
            // sheet or adds directly.
            if(product.customizationData == null) {
                binding.customizable.visibility = View.GONE
            } else {
                binding.customizable.visibility = View.VISIBLE
            }
            // Uses the first variant's price and compare-at price. With no variants the index
            // throws, the error is logged, and the discount views keep their previous state.
            try {
                ProductDiscountController(
                    context,
                    product.variants[0].price.toDouble(),
                    product.variants[0].compareAtPriceV2
                ).setDiscount(binding.discountLayout.root, binding.discountLayout.discountLabel)
            } catch (e: java.lang.Exception) {
                Log.e("Error", e.message.toString())
            }

            // Toggles on isWishList rather than the snapshot, so repeated taps alternate between
            // remove and add for this bind.
            binding.markWish.setOnClickListener { v: View? ->
                if (isWishList.get()) {
                    favoriteUseCase.removeFavorite(product.id)
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST,product)
                    ImageLoader.loadImage(context, R.drawable.not_favorite, binding.markWish)
                    isWishList.set(false)
                } else {
                    // With no variants these stay blank strings in the stored favorite.
                    var variantId = ""
                    var variantTitle = ""
                    var variantPrice = ""

                    if (product.variants.size > 0) {
                        variantId = product.variants[0].id
                        variantTitle = product.variants[0].title
                        variantPrice = product.variants[0].price.toString()
                    }

                    // Stores the first variant's title, price and id together with the total
                    // variant count and the product's sale availability.
                    val favoriteProduct = FavoriteProduct(
                        product.id,
                        product.title,
                        product.image,
                        variantTitle,
                        variantPrice,
                        product.oldPrice.toString(),
                        variantId,
                        product.variants.size,
                        product.isAvailableForSale()
                    )

                    favoriteUseCase.markFavorite(favoriteProduct)
                    // Adding reports the built FavoriteProduct, while removal above reports the
                    // Product itself, so the two events use different sendAnalytics overloads.
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST,favoriteProduct)
                    ImageLoader.loadImage(context, R.drawable.favorite, binding.markWish)
                    isWishList.set(true)
                    animateWishListButton(binding.markWish,context)
                }
            }

            // A missing settings, features or quickAddEnabled counts as off. When quick add is off,
            // every cart control is hidden, including the sold-out label.
            if (appMain.data.settings?.features?.quickAddEnabled == true) {
                if (product.isAvailableForSale()) {

                    // --- QuantityStepper Setup ---
                    QuantityStepperHelper(
                        stepper = binding.quantityStepper,
                        context = context,
                        productId = product.id,
                        addToCartButton = binding.addToCart,
                        viewOptionsButton = binding.viewOptions,
                        soldOutLabel = binding.soldOut,
                        product = product
                    )
                    // One view model per bind, shared by every add-to-cart tap on this row.
                    val realProductViewModel =
                        RealProductViewModel(product.id, context, appMain)

                    // Read once per bind, so a changed preference only takes effect when the row
                    // is bound again.
                    val isEnabledStepper =  Pref(context).getPrefBoolean("quantity_stepper_enabled")
                    binding.addToCart.setOnClickListener {
                        if (product.customizationData != null) {
                            if (fragmentManager != null) {
                                val bottomSheet: ProductMoreOptionsBottomSheet =
                                    ProductMoreOptionsBottomSheet.getInstance()
                                // The product data goes through static setters rather than the
                                // instance, so they must all run before show. The sheet gets the
                                // first variant's id.
                                ProductMoreOptionsBottomSheet.setMetaFields(product.customizationData)
                                ProductMoreOptionsBottomSheet.setProductId(product.id)
                                ProductMoreOptionsBottomSheet.setProductName(product.title)
                                ProductMoreOptionsBottomSheet.setVariantId(product.variants[0].id)
                                bottomSheet.show(fragmentManager, "ProductBottomSheet")
                            }
                        } else {
                            // The fetch is started first and addToCartWhenFetched is queued after
                            // it, so the cart add uses the fetched product instead of the list
                            // item.
                            realProductViewModel.fetchProduct(
                                product.id,
                                context
                            )

                            // add to cart once the product fetch has delivered it
                            realProductViewModel.addToCartWhenFetched(context)

                            // With the stepper enabled, a tap sets its value to 1. Otherwise only
                            // the add-to-cart button is animated.
                            if (isEnabledStepper) {
                                binding.quantityStepper.setValue(1)
                            }else {
                                animateAddToCartButton(binding.addToCart,context)
                            }
                        }
                    }

                    // Opens the details screen with only product_id and product_title, whereas the
                    // card tap below also passes the id extra.
                    binding.viewOptions.setOnClickListener { v: View? ->
                        val intent = Intent(
                            context,
                            ProductDetailsActivity::class.java
                        )
                        intent.putExtra("product_id", product.id)
                        intent.putExtra("product_title", product.title)
                        context.startActivity(intent)
                    }
                }else {
                    // Sold-out rows replace every cart control with the sold-out label.
                    binding.viewOptions.visibility = View.GONE
                    binding.addToCart.visibility = View.GONE
                    binding.quantityStepper.visibility = View.GONE
                    binding.soldOut.visibility = View.VISIBLE

                }
            } else {
                binding.addToCart.visibility = View.GONE
                binding.viewOptions.visibility = View.GONE
                binding.soldOut.visibility = View.GONE
                binding.quantityStepper.visibility = View.GONE
            }
            // The whole card opens details. The id extra carries toRestId's conversion of
            // product.id as a string, alongside the raw product_id.
            itemView.setOnClickListener { v: View? ->
                val intent = Intent(
                    context,
                    ProductDetailsActivity::class.java
                )
                intent.putExtra("product_id", product.id)
                intent.putExtra("id", toRestId(product.id).toString())
                intent.putExtra("product_title",product.title)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Builds the Firebase and generic parameter sets from the same product and sends both in one
     * builder call. Used when a product is removed from the wishlist.
     */
    private fun sendAnalytics(event: AnalyticsHelper.AnalyticsEventType, product: Product) {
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
     * Same flow as the Product overload, taking the stored FavoriteProduct. Used when a product is
     * added to the wishlist.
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

}
