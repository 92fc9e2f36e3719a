/*
 * Runs on each emission of the product's details. The title, image, first-variant price and
 * discount, customization badge and block title are refreshed every time. The two shared Ref flags
 * make the rest one-time work: isLoaded guards wiring the click listeners and cart controls, and
 * isAdded guards inserting the view into the fragment's block container. That insertion is also
 * skipped when a child with the same blockId tag is already there. Quick add offers the add button
 * only for a product that is for sale and has at most one variant.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brinovio.shopprr.common.ProductDiscountController
import com.brinovio.shopprr.databinding.CollectionFeaturedProductItemBinding
import com.brinovio.shopprr.domain.model.ProductDetails
import com.brinovio.shopprr.domain.model.ProductSecond
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.MainDiscover
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.animateAddToCartButton
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.product.RealProductViewModel
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Fills the featured product block from the product's details and places it at its index the
 * first time they arrive (isAdded). The cart controls are wired once (isLoaded); with quick add
 * off they stay hidden.
 */
internal class FeaturedProductDetailObserver(
    private val isLoaded: Ref.BooleanRef,
    private val featuredProductBinding: CollectionFeaturedProductItemBinding,
    private val mainDiscover: MainDiscover,
    private val isAdded: Ref.BooleanRef,
    private val fragment: DiscoverFragment,
    private val index: Int,
    private val featuredProduct: ProductSecond,
    private val appMain: AppMain,
    private val originalId: String
) : Observer<ProductDetails> {
    override fun onChanged(product: ProductDetails?) {
        // With no context, nothing is drawn and neither flag changes, so a later emission can
        // still fill and place the block.
        val context = fragment.context ?: return
        if (product == null) return
        with(featuredProductBinding) {
            productTitle.text = product.title
            // An empty imageUrl in the details falls back to the image that came with the featured
            // block.
            ImageLoader.loadImage(context, product.imageUrl.ifEmpty { featuredProduct.imageSrc }, productImage)
            // Only the first variant prices the card; with no variants the price and discount
            // views keep what they showed before.
            product.variants.firstOrNull()?.let { variant ->
                PriceHelper.setPrice(productPrice,
                    UtilNumberFormat.getInstance()?.formatToCurrency(variant.price) ?: "", context)
                // Any exception from building or applying the discount is only logged, so the rest
                // of the card still fills.
                try {
                    ProductDiscountController(context, variant.price.toDouble(), variant.compareAtPriceV2)
                        .setDiscount(discountLayout.root, discountLayout.discountLabel)
                } catch (e: Exception) {
                    Timber.tag("DiscoverFragment").d(e)
                }
            }
            // The same customizationData later routes add-to-cart to the options sheet instead of
            // adding directly.
            customizable.visibility = if (product.customizationData == null) View.GONE else View.VISIBLE
            // A null block title leaves the title view as the layout defines it.
            if (mainDiscover.blockTitle != null) {
                blockTitleTv.text = mainDiscover.blockTitle
                blockTitleTv.visibility = View.VISIBLE
            }

            if (!isLoaded.element) {
                isLoaded.element = true
                // One listener serves both the card and the view-options button; it captures the
                // title from the first emission, because later emissions skip this block.
                val openDetails = View.OnClickListener {
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", originalId)
                    intent.putExtra("product_title", product.title)
                    context.startActivity(intent)
                }
                llMain.setOnClickListener(openDetails)
                viewOptions.setOnClickListener(openDetails)
                // Quick add is treated as on only when settings and features are both present and
                // the flag is true; otherwise all four cart controls are hidden.
                if (appMain.data.settings?.features?.quickAddEnabled == true) {
                    setUpQuickAdd(product)
                } else {
                    addToCart.visibility = View.GONE
                    viewOptions.visibility = View.GONE
                    soldOut.visibility = View.GONE
                    quantityStepper.visibility = View.GONE
                }
            }
        }
        if (!isAdded.element) {
            isAdded.element = true
            // Renders of the feed made before the product arrived each left an observer waiting:
            // the block is placed once a render.
            val blocks = fragment.binding?.linearLayout ?: return
            // Example: if an earlier render already added a child tagged with this blockId, the
            // scan finds it and this view is not inserted.
            if ((0 until blocks.childCount).none { blocks.getChildAt(it).tag == mainDiscover.blockId }) {
                // The tag is set before insertion so later scans by other observers of this block
                // can find this view.
                featuredProductBinding.root.tag = mainDiscover.blockId
                fragment.addToRootView(featuredProductBinding.root, index)
            }
        }
    }

    private fun setUpQuickAdd(product: ProductDetails) = with(featuredProductBinding) {
        val context = fragment.requireContext()
        if (!product.availableForSale || product.variants.size > 1) {
            // Sold out, or a variant has to be chosen on the details screen first.
            addToCart.visibility = View.GONE
            quantityStepper.visibility = View.GONE
            // Example: a product for sale with three variants shows only view options; a product
            // not for sale shows only sold out, whatever its variant count.
            soldOut.visibility = if (product.availableForSale) View.GONE else View.VISIBLE
            viewOptions.visibility = if (product.availableForSale) View.VISIBLE else View.GONE
            return@with
        }
        soldOut.visibility = View.GONE
        viewOptions.visibility = View.GONE
        QuantityStepperHelper(quantityStepper, context, originalId, addToCart)
        // The same view model the fragment observes, so its product is already loaded.
        val productModel = ViewModelProvider(fragment, RealProductFactory(originalId, fragment))
            .get(originalId, RealProductViewModel::class.java)
        // Read once while wiring, and the wiring runs once per observer, so a later change to this
        // preference does not reach these controls.
        val quantityStepperEnabled = Pref(context).getPrefBoolean("quantity_stepper_enabled")
        addToCart.setOnClickListener {
            // Customizable products go to the options bottom sheet, which is configured through
            // its static setters before show.
            if (product.customizationData != null) {
                val bottomSheet = ProductMoreOptionsBottomSheet.getInstance()
                ProductMoreOptionsBottomSheet.setProductName(product.title)
                ProductMoreOptionsBottomSheet.setProductId(originalId)
                ProductMoreOptionsBottomSheet.setMetaFields(product.customizationData)
                bottomSheet.show(fragment.parentFragmentManager, "MoreOptions")
            } else {
                // Adds with no chosen variant and an empty string, the same call the buy-again tap
                // makes; afterwards the stepper shows 1 or the button animates.
                productModel.addToCart(null, "")
                if (quantityStepperEnabled) quantityStepper.value = 1
                else animateAddToCartButton(addToCart, context)
            }
        }
    }
}
