/*
 * Checks that the shared UtilNumberFormat instance formats doubles, BigDecimals and ints in the
 * set currency, with grouping, two decimals (0.333 gives $0.33) and a switch from USD to EUR.
 */
package com.brinovio.shopprr.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Locale;
import org.junit.Test;

public class UtilNumberFormatTest {

  @Test
  public void formatsPricesInTheShopCurrencyWithAtMostTwoDecimals() {
    Locale.setDefault(Locale.US);
    UtilNumberFormat format = UtilNumberFormat.getInstance();
    format.setCurrencyFormat("USD");
    assertEquals("$1,234.50", format.formatToCurrency(1234.5));
    assertEquals("$0.33", format.formatToCurrency(new BigDecimal("0.333")));
    format.setCurrencyFormat("EUR");
    assertEquals("€5.00", format.formatToCurrency(5));
  }
}
