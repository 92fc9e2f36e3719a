/*
 * Maps Storefront GraphQL results into the app's domain models for product details, shipping rates
 * and shop settings. convertToProductDetails walks the product's metafields, decoding the
 * customization entry through Converter, fetching referenced pages through ProductRepository and
 * copying text and integer entries, then passes the collected data to getProductDetails.
 * getProductDetails builds image URLs, options, every variant, the variant matched by selected
 * options and selling-plan data. It fills in the first plan's name, ID and percentage, or empty
 * values when there are no selling plan groups. The class cannot be instantiated and exposes only
 * static methods.
 */
package com.brinovio.shopprr.domain.interactor;

import android.content.Context;

import com.brinovio.shopprr.GraphClientHelper;
import com.brinovio.shopprr.config.Config;
import com.brinovio.shopprr.data.graphql.Converter;
import com.brinovio.shopprr.domain.model.Checkout;
import com.brinovio.shopprr.domain.model.Metafield;
import com.brinovio.shopprr.domain.model.Page;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.domain.model.ShopSettings;
import com.brinovio.shopprr.domain.repository.ProductRepository;
import com.brinovio.shopprr.util.Util;
import com.shopify.buy3.GraphClient;
import com.shopify.buy3.Storefront;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class Converters {
  private Converters() {
  }

  static ProductDetails convertToProductDetails(final Storefront.Product product, Context context) {
    List<Metafield> metafieldList = new ArrayList<>();
    List<Storefront.Metafield> metafields = product.getMetafields();
    Product.CustomizationData[] customizationData = null;
    // A GraphClient and a repository are created on every call, only to serve the page_reference
    // metafields below.
    GraphClient client = GraphClientHelper.getGraphClient(context);
    ProductRepository productRepository = new ProductRepository(client);
    if (metafields != null) {
      for (int i = 0; i < metafields.size(); i++) {
        Storefront.Metafield metafield = metafields.get(i);
        if (metafield != null) {
          // The key match is tested first, so the customization metafield is decoded whatever its
          // type and is never added to metafieldList. If several metafields share the key, the
          // last one wins.
          if (metafield.getKey().equals(Config.customizationKey)) {
            customizationData = Converter.fromJson(metafield.getValue());
          } else if (metafield.getType().equals("page_reference")) {
            // Requests the page's title, body, summary, handle and online store URL. The metafield
            // is added only when a non-null page is emitted; errors are only printed, so a failed
            // lookup drops that metafield.
            productRepository.page(metafield.getValue(), pageQuery -> {
              pageQuery.title()
                  .body()
                  .bodySummary()
                  .handle()
                  .onlineStoreUrl();
            }).subscribe(
                    page -> {
                      if (page != null) {
                        metafieldList.add(new Metafield(metafield.getNamespace(), metafield.getDescription(), metafield.getId().toString(), metafield.getType(), metafield.getValue(), metafield.getKey(), new Page(page.getId().toString(), page.getBody(), page.getBodySummary(), page.getTitle(), page.getHandle(), page.getOnlineStoreUrl()), "", ""));
                      }
                    },
                    Throwable::printStackTrace);
          } else if (metafield.getType().equals("multi_line_text_field") || metafield.getType().equals("number_integer") || metafield.getType().equals("single_line_text_field")) {
            // Text and integer metafields are copied with no page reference and with empty strings
            // for the last two fields.
            metafieldList.add(new Metafield(metafield.getNamespace(), metafield.getDescription(), metafield.getId().toString(), metafield.getType(), metafield.getValue(), metafield.getKey(), null, "", ""));
          } else if (metafield.equals("number_integer")) {
            metafieldList.add(new Metafield(metafield.getNamespace(), metafield.getDescription(), metafield.getId().toString(), metafield.getType(), metafield.getValue(), metafield.getKey(), null, "", ""));
          }
        }

      }
    }
    return getProductDetails(product, customizationData, metafieldList);
  }

  static ProductDetails getProductDetails(Storefront.Product product, Product.CustomizationData[] customizationData, List<Metafield> metafieldList) {
    // Util.mapItems turns each image edge into its URL, and each option into an Option with its
    // ID, name and values.
    List<String> images = Util.mapItems(product.getImages().getEdges(),
        productImageEdge -> productImageEdge.getNode().getUrl());
    List<ProductDetails.Option> options = Util.mapItems(product.getOptions(),
        option -> new ProductDetails.Option(option.getId().toString(), option.getName(), option.getValues()));
    // Each variant edge becomes a Variant carrying its selected options, its non-null metafields
    // and the price parsed from the amount string; for example, the amount "19.99" gives
    // BigDecimal 19.99. A missing image gives an empty URL and a missing compare-at price gives
    // 0.0. A null availableForSale counts as available here.
    List<ProductDetails.Variant> variants = Util.mapItems(product.getVariants().getEdges(), variantEdge -> {
      Storefront.Image image = variantEdge.getNode().getImage();
      List<ProductDetails.SelectedOption> selectedOptions = Util.mapItems(variantEdge.getNode().getSelectedOptions(),
          selectedOption -> new ProductDetails.SelectedOption(selectedOption.getName(), selectedOption.getValue()));
      List<Metafield> metafields = new ArrayList<>();
      for (int i = 0; i < variantEdge.getNode().getMetafields().size(); i++) {
        Storefront.Metafield metafield = variantEdge.getNode().getMetafields().get(i);
        if (metafield != null) {
          metafields.add(new Metafield(metafield.getNamespace(), metafield.getDescription(), metafield.getId().toString(), metafield.getType(), metafield.getValue(), metafield.getKey(), null, "", ""));
        }
      }
      return new ProductDetails.Variant(variantEdge.getNode().getId().toString(), variantEdge.getNode().getTitle(), variantEdge.getNode().getAvailableForSale() == null ? true :
          variantEdge.getNode().getAvailableForSale(), selectedOptions, new BigDecimal(variantEdge.getNode().getPrice().getAmount()), image == null ? "" : image.getUrl(), variantEdge.getNode().getCompareAtPrice() == null ? 0.0 :
          Double.valueOf(variantEdge.getNode().getCompareAtPrice().getAmount()), metafields);
    });

    // The variant matched by the selected options, when present, gets its own Variant with an
    // empty selected-options list. Here a null availableForSale is read as false, and a missing
    // title or price becomes an empty string or zero.
    Storefront.ProductVariant selectedVariant = product.getVariantBySelectedOptions();
    ProductDetails.Variant variant;
    if (selectedVariant != null) {
      List<Metafield> variantMetafields = new ArrayList<>();
      for (int i = 0; i < selectedVariant.getMetafields().size(); i++) {
        Storefront.Metafield metafield = selectedVariant.getMetafields().get(i);
        if (metafield != null) {
          variantMetafields.add(new Metafield(metafield.getNamespace(), metafield.getDescription(), metafield.getId().toString(), metafield.getType(), metafield.getValue(), metafield.getKey(), null, "", ""));
        }
      }
      variant = new ProductDetails.Variant(selectedVariant.getId().toString(), selectedVariant.getTitle() == null ? "" : selectedVariant.getTitle(),
          Boolean.TRUE.equals(selectedVariant.getAvailableForSale()),
          new ArrayList<>(),
          selectedVariant.getPrice() == null ? BigDecimal.ZERO : new BigDecimal(selectedVariant.getPrice().getAmount()),
          selectedVariant.getImage() == null ? "" : selectedVariant.getImage().getUrl(),
          selectedVariant.getCompareAtPrice() == null ? 0.0 : Double.parseDouble(selectedVariant.getCompareAtPrice().getAmount()),
          variantMetafields);
    } else {
      // null tells callers that no variant was matched by selected options.
      variant = null;
    }

    List<ProductDetails.SellingPlan> sellingPlans = new ArrayList<>();
    // With no selling plan groups, the fallback return below uses an empty plan name and ID, a
    // zero percentage and an empty plan list.
    if (!product.getSellingPlanGroups().getEdges().isEmpty()) {
      // Only the first selling plan group is used; its first plan supplies the default plan and discount.
      for (Storefront.SellingPlanEdge sellingPlanEdge : product.getSellingPlanGroups().getEdges().get(0).getNode().getSellingPlans().getEdges()) {
        Storefront.SellingPlan sellingPlan = sellingPlanEdge.getNode();
        sellingPlans.add(new ProductDetails.SellingPlan(sellingPlan.getId().toString(), sellingPlan.getName()));
      }
      Storefront.SellingPlan firstPlan = product.getSellingPlanGroups().getEdges().get(0).getNode().getSellingPlans().getEdges().get(0).getNode();
      String sellingPlanId = firstPlan.getId().toString();
      String sellingPlanName = firstPlan.getName();
      // The percentage comes from the first price adjustment of the first plan, cast to the
      // percentage type; a plan taking 10% off yields 10.
      int adjustmentPercentage = ((Storefront.SellingPlanPercentagePriceAdjustment) firstPlan.getPriceAdjustments().get(0).getAdjustmentValue()).getAdjustmentPercentage();
      // Same fields as the fallback, but with the first plan's name, ID and percentage.
      // totalInventory is unboxed with intValue, so it must be present.
      return new ProductDetails(product.getId().toString(), product.getTitle(), product.getDescriptionHtml(),
          product.getTags(), images, options, variants,
          customizationData != null ? Arrays.asList(customizationData) : null,
          metafieldList,
          variant,
          sellingPlanName,
          sellingPlanId,
          adjustmentPercentage,
          sellingPlans,
          product.getTotalInventory().intValue(),
          product.getAvailableForSale());
    }
    return new ProductDetails(product.getId().toString(), product.getTitle(), product.getDescriptionHtml(),
        product.getTags(), images, options, variants,
        customizationData != null ? Arrays.asList(customizationData) : null,
        metafieldList,
        variant,
        "",
        "",
        0,
        sellingPlans,
        product.getTotalInventory().intValue(),
        product.getAvailableForSale());
  }

  static Checkout.ShippingRates convertToShippingRates(final Storefront.AvailableShippingRates availableShippingRates) {
    if (availableShippingRates == null) {
      // A null input becomes not ready with no rates, so callers get a usable object without a
      // null check.
      return new Checkout.ShippingRates(false, Collections.emptyList());
    }
    // A null rate list is treated as empty. Each rate's price amount string becomes a BigDecimal;
    // for example, "5.00" gives 5.00.
    List<Checkout.ShippingRate> shippingRates = Util.mapItems(availableShippingRates.getShippingRates() == null
            ?
            Collections.<Storefront.ShippingRate>emptyList()
            :
            availableShippingRates.getShippingRates(),
            (shippingRate) ->
                    new Checkout.ShippingRate(shippingRate.getHandle(), new BigDecimal(shippingRate.getPrice().getAmount()), shippingRate.getTitle())
    );
    return new Checkout.ShippingRates(availableShippingRates.getReady(), shippingRates);
  }

  static Checkout.ShippingRate convertToShippingRate(final Storefront.ShippingRate shippingRate) {
    // Same mapping that convertToShippingRates applies per rate, here for a single rate;
    // shippingRate must be non-null.
    return new Checkout.ShippingRate(shippingRate.getHandle(), new BigDecimal(shippingRate.getPrice().getAmount()), shippingRate.getTitle());
  }

  static ShopSettings convertToShopSettings(final Storefront.Shop shop) {

    // The country code is stored as the enum constant name, such as US, and the currency as its
    // string form. shop and its payment settings must be non-null.
    return new ShopSettings(shop.getName(), shop.getPaymentSettings().getCountryCode().name(), shop.getPaymentSettings().getCurrencyCode().toString());


  }
}
