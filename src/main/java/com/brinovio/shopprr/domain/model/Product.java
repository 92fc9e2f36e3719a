package com.brinovio.shopprr.domain.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product as lists show it: its first image, a price and compare-at price (oldPrice, zero when
 * there is none), its variants and, when the store defines them, its customisation blocks. The
 * cursor is the product's place in the page it came from.
 */
public final class Product {
  public final String id;
  public final String title;
  public final String image;
  public final BigDecimal price;
  public final BigDecimal oldPrice;
  public final List<String> tags;
  public final List<Variant> variants;
  public final List<CustomizationData> customizationData;
  public final String cursor;
  private final boolean availableForSale;

  public Product(final String id, final String title, final String image, final BigDecimal price, final BigDecimal oldPrice,
      final List<String> tags, final List<Variant> variants, final List<CustomizationData> customizationData,
      final String cursor, final boolean availableForSale) {
    this.id = id;
    this.title = title;
    this.image = image;
    this.price = price;
    this.oldPrice = oldPrice;
    this.tags = tags;
    this.variants = variants;
    this.customizationData = customizationData;
    this.cursor = cursor;
    this.availableForSale = availableForSale;
  }

  public boolean isAvailableForSale() {
    return availableForSale;
  }

  public boolean equalsById(final Product other) {
    return other != null && id.equals(other.id);
  }

  public static final class Variant {
    public final String id;
    public final String title;
    public final BigDecimal price;
    public final Double compareAtPriceV2;
    public final boolean available;

    public Variant(final String id, final String title, final BigDecimal price, final Double compareAtPriceV2,
        final boolean available) {
      this.id = id;
      this.title = title;
      this.price = price;
      this.compareAtPriceV2 = compareAtPriceV2;
      this.available = available;
    }
  }

  /**
   * One customisation block of the product's customisation metafield (a JSON array of these).
   * The select type is "single", "multi" or "text"; add-ons are the products offered in it.
   */
  public static final class CustomizationData {
    @SerializedName("display_name")
    public String displayName;
    @SerializedName("cart_name")
    public String cartName;
    @SerializedName("select_type")
    public String selectType;
    @SerializedName("min_select_count")
    public int minSelectCount;
    @SerializedName("max_select_count")
    public int maxSelectCount;
    @SerializedName("placeholder")
    public String placeholder;
    @SerializedName("help_text")
    public String helpText;
    @SerializedName("add_ons")
    public List<AddOn> addOns;

    public static final class AddOn {
      @SerializedName("text")
      public String text;
      @SerializedName("product_id")
      public String productId;
    }
  }
}
