/*
 * Shows a savings badge with the percentage off the compare-at price, but only while the
 * "savings_tag_enabled" preference is on. The root layout is hidden when the preference is off or
 * there is no saving.
 */
package com.brinovio.shopprr.common

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brinovio.shopprr.R
import com.brinovio.shopprr.util.Pref

class ProductDiscountController constructor(val context: Context, val price: Double, val compareAtPrice: Double) {

    companion object {
        /**
         * Shared by every instance: it holds the result of the last calculation by any controller,
         * and "" when that calculation found no saving.
         */
        var discount = ""
    }

    private fun getDiscountPercentage(): String {
        // A zero compare-at price or one not above the price counts as no saving, which also
        // avoids dividing by zero.
        if (compareAtPrice > 0 && compareAtPrice > price) {
            // Example: a compare-at price of 50 and a price of 40 give (10 / 50) * 100 = 20,
            // formatted with no decimals as "20".
            discount = String.format("%.0f", ((compareAtPrice - price) / compareAtPrice) * 100)
            return discount
        }
        discount = ""
        return discount
    }

    fun setDiscount(root: LinearLayout, discountView: TextView) {
        if (Pref(context).getPrefBoolean("savings_tag_enabled")) {
            val discountPercentage = getDiscountPercentage()
            if (discountPercentage.isEmpty()) {
                root.visibility = View.GONE
            } else {
                root.visibility = View.VISIBLE
                val modDiscount = "$discountPercentage%"
                discountView.text = context.resources.getString(R.string.discount_off, modDiscount)
            }
        } else {
            root.visibility = View.GONE
        }
    }
}
