package com.brinovio.shopprr.view.cart

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.ActivityCartBinding
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.toRestId

/**
 * Cart screen: it builds the cart request map and shows or hides checkout, Shop Pay and feature
 * rows from the stored app settings.
 */
class CartActivity : AppCompatActivity() {

    lateinit var binding: ActivityCartBinding

    private lateinit var checkoutPlatform: String
    private var tnc: Boolean = false
    private val cartUseCase = CartUseCase()
    private val roomAppMainUseCase = RoomAppMainUseCase()
    private lateinit var cartItemList: ArrayList<CartItem>

    private var isSubscribed = false
    private lateinit var appMain: AppMain
    private lateinit var deliveryOptionList: ArrayList<String>
    private var isDeliveryOptionsEnabled = false


    /**
     * Logged-in users without entered credentials get the sign-up row instead of the checkout
     * footer. INVISIBLE keeps each view's space, so the layout doesn't shift when they swap.
     */
    override fun onResume() {
        super.onResume()
        getCartItems()

        if (PreferenceKeeper.instance?.isLogin!!) {
            if (PreferenceKeeper.instance?.isEnterCredential!!) {
                binding.cartBottom.clMain.visibility = View.VISIBLE
                binding.llSignup.visibility = View.INVISIBLE
            } else {
                binding.llSignup.visibility = View.VISIBLE
                binding.cartBottom.clMain.visibility = View.INVISIBLE
            }

        } else {
            binding.cartBottom.clMain.visibility = View.VISIBLE
            binding.llSignup.visibility = View.INVISIBLE
        }
    }

    private fun initObservers() {
        cartUseCase.getAllCartProducts(
            {
                cartItemList = it as ArrayList<CartItem>
                // data is shared through the companion object, so it is cleared first. Otherwise
                // keys from a previous, longer cart would stay, e.g. shoppingCart[2][...] after
                // the cart shrinks from three items to two.
                data.clear()
                // Keys are indexed by list position. Two items give shoppingCart[0][variant_id]
                // through shoppingCart[1][quantity].
                for (i in cartItemList.indices) {
                    data["shoppingCart[$i][variant_id]"] =
                        cartItemList[i].productVariantId.toRestId()

                    data["shoppingCart[$i][product_id]"] =
                        cartItemList[i].productId.toRestId()

                    data["shoppingCart[$i][quantity]"] =
                        cartItemList[i].quantity.toString()

                    // One subscription item is enough to set isSubscribed. This loop never sets it
                    // back to false.
                    if (cartItemList[i].isSubscription) {
                        isSubscribed = true
                    }
                }
                data["shop"] = PreferenceKeeper.instance?.shopUrl!!
                // appMain may not be assigned yet here. The try in enableDisableShopPay catches
                // that, and integrationBlocks calls it again once appMain is set.
                enableDisableShopPay()
            },
            {

            }
        )
    }

    private fun integrationBlocks() {
        roomAppMainUseCase.getAppMain(
            {
                appMain = it
                val integrations = it.data.integrations
                if (integrations != null) {
                    for (integr in integrations) {
                        // Delivery options are only read from an enabled delivery integration
                        // named "zapiet".
                        if (integr.type == "delivery") {
                            if (integr.name == "zapiet") {
                                if (integr.enabled) {
                                    deliveryOptionList =
                                        integr.meta?.deliveryMethods as ArrayList<String>
                                    isDeliveryOptionsEnabled = true
                                }
                            }
                        }
                    }
                }
                val settings = it.data.settings
                if (settings != null) {

                    val features = settings.features
                    // The helper text reads "sign up" or "sign in" depending on whether sign-up is offered
                    if (features.signUpEnabled) {
                        binding.signUp.visibility = View.VISIBLE
                        binding.signInHelperTv.text =
                            getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "up")
                    } else {
                        binding.signUp.visibility = View.GONE
                        binding.signInHelperTv.text =
                            getString(R.string.sign_up_and_you_ll_a_tap_away_from_good_stuff, "in")
                    }

                    // With terms enabled, checkout and footer start disabled. Without them, tnc is
                    // set true so the terms step counts as already met.
                    if (features.tncEnabled) {
                        binding.cartBottom.tncLayout.visibility = View.VISIBLE
                        disableCheckout()
                        disableFooterView()
                    } else {
                        binding.cartBottom.tncLayout.visibility = View.GONE
                        enabledCheckout()
                        enableFooterView()
                        tnc = true
                    }

                    // Gift cards are never shown when checkoutPlatform is "shopify", whatever the
                    // feature flag says.
                    if (checkoutPlatform != "shopify") {
                        if (features.giftCardsEnabled) binding.applyGiftCard.visibility =
                            View.VISIBLE
                        else binding.applyGiftCard.visibility = View.GONE
                    } else binding.applyGiftCard.visibility = View.GONE

                    if (features.isDiscountEnable) binding.applyDiscountCode.visibility =
                        View.VISIBLE
                    else binding.applyDiscountCode.visibility = View.GONE

                    if (features.notesEnabled) binding.checkOutInputLayout.visibility =
                        View.VISIBLE
                    else binding.checkOutInputLayout.visibility = View.GONE
                }
                binding.cartBottom.webCheckout.text = setButtonTitle()
                enableDisableShopPay()
                getCartItems()
                bindBottomView()

            }, {}
        )
    }


    /**
     * Shop Pay is hidden when any cart item is a subscription. weightSum 1 gives the remaining
     * button the whole row, and 2 splits the row between two buttons.
     */
    private fun enableDisableShopPay() {
        try {
            if (appMain.data.settings?.features!!.isShopPayEnable) {
                if (isSubscribed) {
                    binding.cartBottom.llShopPay.visibility = View.GONE
                    binding.cartBottom.llButtons.weightSum = 1f
                } else {
                    binding.cartBottom.llShopPay.visibility = View.VISIBLE
                    binding.cartBottom.llButtons.weightSum = 2f
                }
            } else {
                binding.cartBottom.llShopPay.visibility = View.GONE
                binding.cartBottom.llButtons.weightSum = 1f
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Web checkout and Shop Pay are always enabled or disabled together.
     */
    private fun enabledCheckout() {
        binding.cartBottom.webCheckout.apply {
            isEnabled = true
            setBackgroundResource(R.drawable.button_background_black)
        }
        binding.cartBottom.llShopPay.apply {
            isEnabled = true
            backgroundTintList = resources.getColorStateList(R.color.shop_pay_color)
        }
    }

    private fun disableCheckout() {
        binding.cartBottom.webCheckout.apply {
            isEnabled = false
            setBackgroundResource(R.drawable.button_background_grey)
        }
        binding.cartBottom.llShopPay.apply {
            isEnabled = false
            backgroundTintList = resources.getColorStateList(R.color.shop_pay_color_disable)
        }
    }

    companion object {
        /**
         * Kept in the companion object, so every instance reads and writes the same map.
         */
        var data = HashMap<String, String>()
    }
}
