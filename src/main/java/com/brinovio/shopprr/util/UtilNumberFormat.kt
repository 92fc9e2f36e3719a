/*
 * Keeps one lazily created, app-wide currency formatter. setCurrencyFormat must run before
 * formatToCurrency produces output; until then every amount formats to an empty string.
 */
package com.brinovio.shopprr.util

import java.text.NumberFormat
import java.util.Currency

/**
 * Util class to manage number formats
 */

class UtilNumberFormat private constructor() {
  private var numberFormat: NumberFormat? = null

  fun setCurrencyFormat(currencyCode: String) {
    // Uses the default locale for symbol placement and separators, with the currency set from the
    // given ISO 4217 code. Currency.getInstance throws for a code it does not recognise.
    val format = NumberFormat.getCurrencyInstance()
    numberFormat = format
    format.currency = Currency.getInstance(currencyCode)
    format.maximumFractionDigits = 2
  }

  fun formatToCurrency(amount: Any): String {
    return if (numberFormat != null) {
      numberFormat!!.format(amount)
    } else ""
  }

  companion object {
    private var mInstance: UtilNumberFormat? = null

    @JvmStatic
    val instance: UtilNumberFormat?
      @JvmName("instance") get() {
        if (mInstance == null) {
          mInstance = UtilNumberFormat()
        }
        return mInstance
      }

    @JvmStatic
    fun getInstance(): UtilNumberFormat? = instance
  }
}
