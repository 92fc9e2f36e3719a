/*
 * Shows or hides price TextViews based on the sign_in_required_for_price preference and the user's
 * sign-in state. When that flag is set and the user is signed out, both the current and old price
 * are hidden. Otherwise the price is shown as given, and the old price first goes through a
 * comparison that shows it struck through.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import java.math.BigDecimal

object PriceHelper {
  @JvmStatic
  fun setPrice(
    textView: TextView, price: String,
    context: Context
  ) {
    val pref = Pref(context)
    if (pref.getPrefBoolean("sign_in_required_for_price")) {
      if (AppUtils.isUserSignedIn(context)) {
        textView.visibility = View.VISIBLE
        textView.text = price
      } else {
        textView.visibility = View.GONE
      }
    } else {
      textView.visibility = View.VISIBLE
      textView.text = price
    }
  }

  @JvmStatic
  fun setOldPrice(
    textView: TextView, oldPrice: BigDecimal,
    price: BigDecimal,
    context: Context
  ) {
    val pref = Pref(context)
    if (pref.getPrefBoolean("sign_in_required_for_price")) {
      if (AppUtils.isUserSignedIn(context)) {
        compareAndSetOldPrice(textView, oldPrice, price)
      } else {
        textView.visibility = View.GONE
      }
    } else {
      compareAndSetOldPrice(textView, oldPrice, price)
    }
  }

  private fun compareAndSetOldPrice(
    textView: TextView, oldPrice: BigDecimal,
    price: BigDecimal
  ) {
    // Only a strictly higher old price is shown, for example 12.00 against 10.00. Equal values
    // such as 10.0 and 10.00 compare as 0, so the old price is hidden.
    val diff = oldPrice.compareTo(price)
    if (diff > 0) {
      textView.text = UtilNumberFormat.instance?.formatToCurrency(oldPrice)
      textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      textView.visibility = View.VISIBLE
    } else {
      textView.visibility = View.GONE
    }
  }
}
