/*
 * Updates the cart's bottom banner for a given cart price, checking it against a free-shipping
 * threshold and an optional free-gift threshold, both read from shared Ref holders. Below the
 * shipping threshold, only the free-shipping progress is shown and any gift is cleared. At or
 * above it, a personalised eligibility message appears, and the gift section then shows either the
 * unlocked gift or the progress toward it. The activity's mFreeGift is set to the offer's gift
 * only in the unlocked case.
 */
package com.brinovio.shopprr.view.cart

import android.view.View
import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.room.appMain.TieredCartOffer
import com.brinovio.shopprr.util.PriceHelper
import com.brinovio.shopprr.util.UtilNumberFormat
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

internal class CartActivityBindBottomView1(
    private val freeShippingAmount: Ref.ObjectRef<Long>,
    private val activity: CartActivity,
    private val freeGiftAmount: Ref.ObjectRef<Long>,
    private val tieredCartOffer: TieredCartOffer
) : (BigDecimal) -> Unit {
    /**
     * Example: with free shipping at 500 and a gift at 1000, a price of 300 shows the shipping
     * bar, 700 shows eligibility plus gift progress, and 1200 unlocks the gift.
     */
    override fun invoke(price: BigDecimal) {
        if (freeShippingAmount.element != null) {
            val _price = freeShippingAmount.element
            if (price.toDouble() < _price.toDouble()) {

                activity.binding.freeShippingIndicatorParent.visibility = View.GONE
                activity.binding.freeShippingParent.visibility = View.VISIBLE
                activity.binding.freeGiftProgressParent.visibility = View.GONE
                activity.binding.freeGiftParent.visibility = View.GONE
                activity.mFreeGift = null
                // The progress bar takes only the whole-number part of the price, so it tracks the
                // price in whole units.
                activity.binding.freeShippingProgressBar.progress = price.toInt()


                val msgText = activity.getAwayTextShipping(_price, price.toDouble())
                PriceHelper.setPrice(activity.binding.shippingAwayText, msgText, activity)


            } else if (price.toDouble() >= _price) {


                // Without a stored first name, the generic eligibility message is used.
                val name = PreferenceKeeper.getInstance()?.firstName
                if (name.isNullOrEmpty())
                    activity.binding.freeShippingIndicator.text =
                        activity.resources.getString(R.string.free_shipping_eligible_msg)
                else
                    activity.binding
                        .freeShippingIndicator.text = activity.resources.getString(
                        R.string.free_shipping_eligible_msg_with_args,
                        name
                    )



                activity.binding.freeShippingIndicatorParent.visibility = View.VISIBLE
                activity.binding.freeShippingParent.visibility = View.GONE

                if (freeGiftAmount.element != null) {
                    // gift is unlocked
                    if (price.toDouble() >= freeGiftAmount.element!!.toDouble()) {
                        activity.binding.freeGiftProgressParent.visibility = View.GONE
                        activity.binding.freeGiftParent.visibility = View.VISIBLE
                        // Unlocking the gift hides the shipping eligibility banner that was just
                        // made visible above.
                        activity.binding.freeShippingIndicatorParent.visibility = View.GONE
                        activity.mFreeGift = tieredCartOffer.freeGift
                        activity.binding.freeGiftStatusTv.text = "Free Gift Unlocked"
                    } else {
                        activity.binding.freeGiftProgressBar.progress = price.toInt()

                        // For a gift threshold of 1000 and a price of 700, the amount formatted as
                        // currency is 300.
                        val msgText =
                            "You are " + UtilNumberFormat.getInstance()?.formatToCurrency(freeGiftAmount.element!!.toDouble()-price.toDouble()) + " away from free gift"

                        PriceHelper.setPrice(
                            activity.binding.freeGiftAwayText,
                            msgText, activity
                        )

                        activity.binding.freeGiftProgressParent
                            .visibility = View.VISIBLE
                        activity.binding.freeGiftParent.visibility = View.VISIBLE
                        activity.binding.freeGiftStatusTv.text = "Free Gift"
                        activity.mFreeGift = null

                    }

                }
            }
        }
    }
}
