package com.brinovio.shopprr.util.customviews

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.brinovio.shopprr.R
import com.brinovio.shopprr.common.AddToCartVariant
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.domain.model.Product
import com.brinovio.shopprr.room.cart.CartRepository
import com.brinovio.shopprr.util.Pref
import com.brinovio.shopprr.view.cart.CartUseCase
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Ties a product card's quantity stepper to the product's line in the cart. With the
 * "quantity_stepper_enabled" preference on, the stepper replaces the add-to-cart button while the
 * product is in the cart, shows its quantity and edits it; a value below 1 removes the line.
 * Given the product, a sold-out one shows only the sold-out label and one with several variants
 * only the view-options button. The cart is watched while the stepper is attached to a window.
 */
class QuantityStepperHelper @JvmOverloads constructor(
    private val stepper: QuantityStepperHorizontal,
    context: Context,
    private val productId: String,
    private val addToCartButton: AppCompatButton,
    viewOptionsButton: AppCompatButton? = null,
    soldOutLabel: AppCompatButton? = null,
    product: Product? = null,
    private val listener: QuantityStepperListener? = null
) : QuantityStepperListener, View.OnAttachStateChangeListener {

    private val cartRepository = CartRepository(context)
    private val cartUseCase = CartUseCase(context)
    private var cartItem: CartItem? = null
    private var disposable: Disposable? = null

    init {
        // A recycled card drops the helper of the product it showed before.
        (stepper.getTag(R.id.quantity_stepper) as? QuantityStepperHelper)?.release()
        stepper.setTag(R.id.quantity_stepper, this)
        stepper.visibility = View.GONE

        var quickAdd = true
        if (product != null && viewOptionsButton != null && soldOutLabel != null) {
            val cartVariant = AddToCartVariant(context, product, addToCartButton, soldOutLabel, viewOptionsButton)
            cartVariant.setMoreOptionsIfRequired()
            cartVariant.setSoldOutIfRequired()
            quickAdd = !cartVariant.hasMoreOptions && product.isAvailableForSale
        }

        if (quickAdd && Pref(context).getPrefBoolean("quantity_stepper_enabled")) {
            stepper.setQuantityStepperListener(this)
            stepper.addOnAttachStateChangeListener(this)
            if (stepper.isAttachedToWindow) onViewAttachedToWindow(stepper)
        }
    }

    private fun showCart(items: List<CartItem>) {
        val item = items.firstOrNull { it.productId == productId && !it.isSubscription }
        cartItem = item
        if (item == null) {
            stepper.visibility = View.GONE
            addToCartButton.visibility = View.VISIBLE
        } else {
            addToCartButton.visibility = View.GONE
            stepper.visibility = View.VISIBLE
            // Only a changed quantity is written, so the stepper's own echo does not update the
            // cart again.
            if (stepper.value != item.quantity) stepper.value = item.quantity
        }
    }

    override fun onValueChanged(value: Int) {
        listener?.onValueChanged(value)
        val item = cartItem ?: return
        if (value == item.quantity) return
        if (value < 1) cartUseCase.removeItemFromCart(item) else cartUseCase.changeQuantity(value, item.id)
    }

    override fun onViewAttachedToWindow(v: View) {
        if (disposable == null) {
            disposable = cartRepository.getAllCartProducts()
                .subscribe({ showCart(it) }, { Timber.tag("QuantityStepperHelper").d(it) })
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        disposable?.dispose()
        disposable = null
    }

    private fun release() {
        stepper.removeOnAttachStateChangeListener(this)
        stepper.setQuantityStepperListener(null)
        onViewDetachedFromWindow(stepper)
    }
}
