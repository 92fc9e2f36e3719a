package com.brinovio.shopprr.domain.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Checkout values the app passes around: cart lines on their way to a checkout and the shipping
 * rates a checkout offers.
 */
public final class Checkout {

  private Checkout() {
  }

  /**
   * One checkout line. Add-on options may be null for a line that has none.
   */
  public static final class LineItem {
    public final String variantId;
    public final String title;
    public final int quantity;
    public final BigDecimal price;
    public final List<CartItem.Option> addOnOptions;
    public final boolean isRootProduct;
    public final String sellingPlanId;

    public LineItem(final String variantId, final String title, final int quantity, final BigDecimal price,
        final List<CartItem.Option> addOnOptions, final boolean isRootProduct, final String sellingPlanId) {
      this.variantId = variantId;
      this.title = title;
      this.quantity = quantity;
      this.price = price;
      this.addOnOptions = addOnOptions;
      this.isRootProduct = isRootProduct;
      this.sellingPlanId = sellingPlanId;
    }
  }

  public static final class ShippingRates {
    public final boolean ready;
    public final List<ShippingRate> shippingRates;

    public ShippingRates(final boolean ready, final List<ShippingRate> shippingRates) {
      this.ready = ready;
      this.shippingRates = shippingRates;
    }
  }

  public static final class ShippingRate {
    public final String handle;
    public final BigDecimal price;
    public final String title;

    public ShippingRate(final String handle, final BigDecimal price, final String title) {
      this.handle = handle;
      this.price = price;
      this.title = title;
    }
  }
}
