package com.brinovio.shopprr.view.cart

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper
import com.brinovio.shopprr.domain.analytics.AnalyticsType
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.toRestId
import com.brinovio.shopprr.view.checkout.webcheckout.ShopPayActivity
import timber.log.Timber

class CartActivity : AppCompatActivity() {

    private lateinit var appMain: AppMain

    private lateinit var binding: ActivityCartBinding

    private var hasFirstTimeOpened = false

    private var tnc = false

    private val cartUseCase = CartUseCase()
    private var cartItemList = ArrayList<CartItem>()

    private var isDeliveryOptionsEnabled = false

    private fun bindBottomView() {
        val settings = appMain.data.settings

        settings?.let { setting ->
            setting.minOrderValue!!.length.let { value ->
                if (value > 0) {
                    PriceHelper.setPrice(
                        binding.cartBottom.minCartValue,
                        "Cart value should be more than ${UtilNumberFormat.getInstance()?.formatToCurrency(setting.minOrderValue?.toDouble()!!)}",
                        this
                    )
                }
            }
            setting.features.tieredCartOffer?.let { offerData ->
                var freeShippingAmount: Long? = null
                var freeGiftAmount: Long? = null

                offerData.freeShipping?.let { freeShipping ->
                    if (freeShipping.amount != null && freeShipping.amount != 0L) {
                        freeShippingAmount = freeShipping.amount
                        // The bar max is the threshold truncated to Int. Progress below uses the
                        // same units, so the bar fills as the total approaches the threshold.
                        binding.freeShippingProgressBar.max = freeShipping.amount!!.toInt()
                        binding.freeShippingParent.visibility = View.VISIBLE
                    }
                }
                offerData.freeGift?.let { freeGift ->
                    if (freeGift.amount != null && freeGift.amount != 0L) {
                        freeGiftAmount = freeGift.amount
                        binding.freeGiftProgressBar.max = freeGift.amount!!.toInt()
                        ImageLoader.loadImage(this, freeGift.imageSrc, binding.freeGiftProductIv)
                        binding.freeGiftProductTitle.text = freeGift.title
                    }
                }
                cartUseCase.getTotalCartValue(
                    callback = {
                        binding.freeShippingProgressBar.progress = it.toDouble().toInt()
                        if (freeShippingAmount != null && it.toDouble() >= freeShippingAmount!!) {
                            // The gift threshold is checked only once the shipping threshold is
                            // met. With shipping 500, gift 1000 and a total of 700, only the
                            // free-shipping message shows.
                            if (freeGiftAmount != null && it.toDouble() >= freeGiftAmount!!) {
                                binding.freeShippingAndGiftHeaderTv.text =
                                    "You are eligible for free shipping and Gift"
                                binding.freeShippingAndGiftSubTitle.text =
                                    "Congratulations, Gift is added in your cart"
                                binding.freeShippingProgressBar.visibility = View.GONE
                                binding.freeShippingParent.visibility = View.GONE
                                binding.freeGiftProgressBar.visibility = View.GONE
                                binding.yayConstraint.visibility = View.VISIBLE
                            } else {
                                binding.freeShipping.text =
                                    "You are eligible for free shipping \uD83C\uDF89"
                                binding.freeShippingProgressBar.visibility = View.GONE
                                binding.freeShippingParent.visibility = View.VISIBLE
                                binding.freeShippingAndGiftHeaderTv.text =
                                    "Congratulations you are eligible for free shipping 🎉"
                                binding.freeShippingAndGiftHeaderTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.greenColor
                                    )
                                )
                                binding.progressBarLayout.visibility = View.VISIBLE
                                binding.freeShippingAndGift.isGone = true
                            }
                        } else {
                            // Below the shipping threshold the text shows the remaining amount.
                            // With no shipping offer, the shipping and gift banner is hidden.
                            if (freeShippingAmount != null) {
                                binding.freeShipping.text =
                                    getAwayTextShipping(freeShippingAmount!!, it.toDouble())
                            } else {
                                binding.freeShippingAndGift.visibility = View.GONE
                            }
                        }
                    },
                    error = {}
                )
            }
        }
        binding.cartBottom.webCheckout.setOnClickListener {
            // When delivery options are enabled, the first tap loads them. Checkout proceeds only
            // once the delivery layout is visible.
            if (isDeliveryOptionsEnabled) {

                if (binding.cartBottom.deliveryLayout.visibility == View.VISIBLE) {

                    cartWebCheckOut()

                } else {
                    deliveryOptionsApiCall()
                }
            } else {
                cartWebCheckOut()
            }
        }

        binding.cartBottom.llShopPay.setOnClickListener {

            // Requires shopUrl to be set. The !! throws if PreferenceKeeper or shopUrl is null.
            var url =
                "https://" + PreferenceKeeper.getInstance()?.shopUrl!! + "/cart/"

            // Cart permalink: comma-separated "variantId:quantity" pairs
            for (i in 0 until cartItemList.size) {

                // Pairs are joined with commas and the last one gets none. For example, variants
                // 11 (qty 2) and 22 (qty 1) give ".../cart/11:2,22:1?payment=shop_pay".
                url = if (i != cartItemList.size - 1) {
                    url + cartItemList[i].productVariantId.toRestId() + ":" + cartItemList[i].quantity + ","
                } else {
                    url + cartItemList[i].productVariantId.toRestId() + ":" + cartItemList[i].quantity
                }
            }
            url += "?payment=shop_pay"


            checkoutEvent(AnalyticsHelper.AnalyticsEventType.SHOP_PAY_CHECKOUT_INITIATED)

            val intent = Intent(this, ShopPayActivity::class.java)
            intent.putExtra("checkout_url", url)
            startActivity(intent)
        }

        cartUseCase.getQuantity(callback = {
            binding.cartBottom.itemCount.text = "Subtotal" + " " + "(" + it + " " + "Items)"

        }, error = {})

        cartUseCase.getTotalCartValue(callback = {

            binding.cartBottom.subtotal.text =
                UtilNumberFormat.getInstance()?.formatToCurrency(it)


            try {
                // A null settings or minOrderValue throws here and is caught and logged, which
                // leaves the checkout state unchanged. Checkout is re-enabled only if tnc is also
                // true.
                if (settings?.minOrderValue?.length!! > 0) {
                    if (it.toDouble() < settings.minOrderValue!!.toDouble()) {
                        binding.cartBottom.minCartLayout.visibility = View.VISIBLE
                        disableCheckout()
                    } else {
                        binding.cartBottom.minCartLayout.visibility = View.GONE
                        if (tnc) {
                            enabledCheckout()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.tag("CartActivity").d(e)
            }


        }, error = { e ->
        })
    }

    /**
     * Only called while currentAmount is below freeShippingAmount, so the difference stays
     * positive. For example, 500 and 320.5 format 179.5. The name greeting is dropped when
     * firstName is null or empty.
     */
    internal fun getAwayTextShipping(freeShippingAmount: Long, currentAmount: Double): String {

        val name = PreferenceKeeper.getInstance()?.firstName

        return if (name.isNullOrEmpty()) {
            "Hey, You are " + UtilNumberFormat.getInstance()
                ?.formatToCurrency((freeShippingAmount - currentAmount)) + " away from free shipping"
        } else {
            "Hey " + name + ", You are " + UtilNumberFormat.getInstance()
                ?.formatToCurrency((freeShippingAmount - currentAmount)) + " away from free shipping"
        }
    }


    private fun getCartItems() {
        cartUseCase.getAllCartProducts({ products ->
            binding.progressBar.visibility = View.GONE

            // An empty cart hides both the list and the bottom checkout bar.
            if (products.isEmpty()) {
                binding.emptyCartView.visibility = View.VISIBLE
                binding.cartLayout.visibility = View.GONE
                binding.cartBottom.clMain.visibility = View.GONE
            } else {
                setupRecyclerView(products)
                binding.emptyCartView.visibility = View.GONE
                binding.cartLayout.visibility = View.VISIBLE

                // The bottom bar is shown only for a logged-in user with credentials entered. Both
                // !! throw if PreferenceKeeper is null.
                if (PreferenceKeeper.getInstance()?.isLogin!!) {

                    if (PreferenceKeeper.getInstance()?.isEnterCredential!!) {

                        binding.cartBottom.clMain.visibility = View.VISIBLE

                    }

                }


            }
        }, {
            binding.progressBar.visibility = View.GONE
            Timber.tag("CartOther").d(it)
        })
    }

    private fun setupRecyclerView(cartItems: List<CartItem>) {

        // Shared through the companion object, so resetting it affects every instance in the
        // process.
        isFrozen = false
        binding.recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@CartActivity)
            adapter = CartProductsAdapter(this@CartActivity, cartItems)

        }


        // Cart-viewed analytics fire once per activity instance, not on every list refresh.
        if (!hasFirstTimeOpened) {
            sendAnalytics(cartItems)
            hasFirstTimeOpened = true
        }

    }

    private fun sendAnalytics(cartItems: List<CartItem>) {

        val firebaseCartParams =
            AnalyticsHelper.getCartParams(AnalyticsType.FIREBASE, null, cartItems as ArrayList<CartItem>)

        val genericCartParams =
            AnalyticsHelper.getCartParams(AnalyticsType.GENERIC, null, cartItems)

        AnalyticsHelper.Builder(this)
            .event(AnalyticsHelper.AnalyticsEventType.CART_VIEWED)
            .firebaseParams(firebaseCartParams)
            .genericParams(genericCartParams)
            .build()
            .send()

    }

    companion object {
        var isFrozen = false
    }

}
