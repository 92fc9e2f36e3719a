/*
 * A Room entity for the favorites table, built with all its product and variant values and then
 * read through getters; only id can change, and Room sets it once it generates the row key.
 */
package com.brinovio.shopprr.room.favoriteProducts;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A wishlisted product with the first variant's title, price and id. The product id is unique, so
 * marking the same product again replaces its row.
 */
@Entity(tableName = "favorites", indices = {@Index(value = "productId", unique = true)})
public class FavoriteProduct {

  // Starts at 0, which Room treats as unset, so an insert gets the next row key.
  @PrimaryKey(autoGenerate = true)
  private int id;
  @NonNull
  private final String productId;
  private final String title;
  private final String imageSrc;
  private final String variantTitle;
  private final String variantPrice;
  private final String oldPrice;
  private final String variantId;
  private final int variantsCount;
  private final boolean availableForSale;

  public FavoriteProduct(@NonNull String productId, String title, String imageSrc, String variantTitle, String variantPrice,
      String oldPrice, String variantId, int variantsCount, boolean availableForSale) {
    this.productId = productId;
    this.title = title;
    this.imageSrc = imageSrc;
    this.variantTitle = variantTitle;
    this.variantPrice = variantPrice;
    this.oldPrice = oldPrice;
    this.variantId = variantId;
    this.variantsCount = variantsCount;
    this.availableForSale = availableForSale;
  }

  public int getId() {
    return id;
  }

  // Room calls this because id is not a constructor parameter; it fills the other fields through
  // the constructor by matching names.
  public void setId(int id) {
    this.id = id;
  }

  @NonNull
  public String getProductId() {
    return productId;
  }

  public String getTitle() {
    return title;
  }

  public String getImageSrc() {
    return imageSrc;
  }

  public String getVariantTitle() {
    return variantTitle;
  }

  public String getVariantPrice() {
    return variantPrice;
  }

  public String getOldPrice() {
    return oldPrice;
  }

  public String getVariantId() {
    return variantId;
  }

  public int getVariantsCount() {
    return variantsCount;
  }

  public boolean isAvailableForSale() {
    return availableForSale;
  }
}
