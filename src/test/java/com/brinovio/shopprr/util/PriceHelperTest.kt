/*
 * Checks how PriceHelper fills a TextView with a price, or with a struck-through compare-at price,
 * and when it hides the view instead. setUp fixes the default locale to US and the shared
 * UtilNumberFormat to USD, so formatted text reads "$12.00". The guest test switches hiding on
 * through the sign_in_required_for_price preference and through the "token" entry in TokenPref.
 */
package com.brinovio.shopprr.util

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.util.Locale

/** Prices and compare-at prices as every product screen shows them. */
@RunWith(RobolectricTestRunner::class)
class PriceHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val textView = TextView(context)

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        UtilNumberFormat.getInstance()!!.setCurrencyFormat("USD")
    }

    /**
     * Writes the token straight into TokenPref; commit() is synchronous, so PriceHelper sees the
     * new value on its very next call.
     */
    private fun signIn(token: String) =
        context.getSharedPreferences("TokenPref", Context.MODE_PRIVATE).edit().putString("token", token).commit()

    @Test
    fun compareAtPriceIsStruckThroughOnlyWhenAboveThePrice() {
        // Compare-at 12.00 is above the price 10.00, so the view is shown, formatted and struck
        // through.
        PriceHelper.setOldPrice(textView, BigDecimal("12.00"), BigDecimal("10.00"), context)
        assertEquals(View.VISIBLE, textView.visibility)
        assertEquals("$12.00", textView.text.toString())
        assertTrue(textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // 10.0 and 10.00 differ in scale but not in value; a compare-at price equal to the price
        // is hidden.
        PriceHelper.setOldPrice(textView, BigDecimal("10.0"), BigDecimal("10.00"), context)
        assertEquals(View.GONE, textView.visibility)
    }

    @Test
    fun pricesAreHiddenFromGuestsOnlyWhenTheStoreAsksForSignIn() {
        PriceHelper.setPrice(textView, "$10.00", context)
        assertEquals(View.VISIBLE, textView.visibility)

        Pref(context).putPref("sign_in_required_for_price", true)
        // With the store flag on, the token value "Guest" counts as not signed in: both the price
        // and the compare-at price are hidden.
        signIn("Guest")
        PriceHelper.setPrice(textView, "$10.00", context)
        assertEquals(View.GONE, textView.visibility)
        PriceHelper.setOldPrice(textView, BigDecimal("12.00"), BigDecimal("10.00"), context)
        assertEquals(View.GONE, textView.visibility)

        // Any other token counts as signed in, so the price is shown again with its text set.
        signIn("customer-token")
        PriceHelper.setPrice(textView, "$10.00", context)
        assertEquals(View.VISIBLE, textView.visibility)
        assertEquals("$10.00", textView.text.toString())
    }
}
