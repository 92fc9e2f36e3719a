/*
 * Holds one product for the product screen as public final fields that are set once in the
 * constructor and never changed. The nested Variant, Option, SelectedOption and SellingPlan types
 * carry the per-variant, per-option and per-plan details. Each variant lists the option name/value
 * pairs that describe it, while each Option lists every value its name can take. selectedVariant
 * holds one Variant object, and getImageUrl reads the images list defensively so callers always
 * get a string.
 */
package com.brinovio.shopprr.domain.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Everything the product screen shows of one product: images, options, variants (and the variant
 * matching the selected options, if any), metafields, customisation blocks and selling plans.
 * Without selling plans the plan name and id are "" and the discount 0.
 */
public final class ProductDetails {
  public final String id;
  public final String title;
  public final String description;
  public final List<String> tags;
  public final List<String> images;
  public final List<Option> options;
  public final List<Variant> variants;
  public final List<Product.CustomizationData> customizationData;
  public final List<Metafield> metafieldList;
  /**
   * Holds a single Variant object apart from the variants list, so callers can read its price and
   * image directly.
   */
  public final Variant selectedVariant;
  public final String sellingPlanName;
  public final String sellingPlanId;
  /**
   * A whole number, unlike the BigDecimal prices of the variants.
   */
  public final int sellingPlanDiscount;
  public final List<SellingPlan> sellingPlans;
  public final int totalInventory;
  public final boolean availableForSale;

  /**
   * Stores all sixteen arguments as given, without checks. The lists are kept by reference and not
   * copied, so later changes to a caller's list show through.
   */
  public ProductDetails(final String id, final String title, final String description, final List<String> tags,
      final List<String> images, final List<Option> options, final List<Variant> variants,
      final List<Product.CustomizationData> customizationData, final List<Metafield> metafieldList,
      final Variant selectedVariant, final String sellingPlanName, final String sellingPlanId,
      final int sellingPlanDiscount, final List<SellingPlan> sellingPlans, final int totalInventory,
      final boolean availableForSale) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.tags = tags;
    this.images = images;
    this.options = options;
    this.variants = variants;
    this.customizationData = customizationData;
    this.metafieldList = metafieldList;
    this.selectedVariant = selectedVariant;
    this.sellingPlanName = sellingPlanName;
    this.sellingPlanId = sellingPlanId;
    this.sellingPlanDiscount = sellingPlanDiscount;
    this.sellingPlans = sellingPlans;
    this.totalInventory = totalInventory;
    this.availableForSale = availableForSale;
  }

  /**
   * Boolean getter beside the public field, for callers that use the is-accessor.
   */
  public boolean isAvailableForSale() {
    return availableForSale;
  }

  /**
   * The first image, or "" when the product has none.
   */
  public String getImageUrl() {
    // A null list and an empty list both give "", so the call never reaches get(0) on an empty
    // list.
    return images == null || images.isEmpty() ? "" : images.get(0);
  }

  /**
   * One purchasable variant; compareAtPriceV2 is a nullable Double beside a BigDecimal price, so
   * comparing the two needs a conversion.
   */
  public static final class Variant {
    public final String id;
    public final String title;
    public final boolean available;
    /**
     * The name/value pairs that describe this variant, one per product option.
     */
    public final List<SelectedOption> selectedOptions;
    public final BigDecimal price;
    public final String image;
    public final Double compareAtPriceV2;
    /**
     * Variant-level metafields, kept apart from the product's metafieldList.
     */
    public final List<Metafield> metafields;

    public Variant(final String id, final String title, final boolean available, final List<SelectedOption> selectedOptions,
        final BigDecimal price, final String image, final Double compareAtPriceV2, final List<Metafield> metafields) {
      this.id = id;
      this.title = title;
      this.available = available;
      this.selectedOptions = selectedOptions;
      this.price = price;
      this.image = image;
      this.compareAtPriceV2 = compareAtPriceV2;
      this.metafields = metafields;
    }
  }

  /**
   * One product option with every value it offers; for example, name Size could carry the values
   * S, M and L.
   */
  public static final class Option {
    public final String id;
    public final String name;
    public final List<String> values;

    public Option(final String id, final String name, final List<String> values) {
      this.id = id;
      this.name = name;
      this.values = values;
    }
  }

  /**
   * One name/value pair of a variant, for example Size: M.
   */
  public static final class SelectedOption {
    public final String name;
    public final String value;

    public SelectedOption(final String name, final String value) {
      this.name = name;
      this.value = value;
    }
  }

  /**
   * A plan's id and name, while sellingPlanId and sellingPlanName hold one id and name as plain
   * strings beside this list.
   */
  public static final class SellingPlan {
    public final String id;
    public final String name;

    public SellingPlan(final String id, final String name) {
      this.id = id;
      this.name = name;
    }
  }
}
