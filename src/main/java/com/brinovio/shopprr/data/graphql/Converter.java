/*
 * Maps Storefront connections to the app's list models by walking each edge's node and keeping the
 * edge cursor for paging, and maps the upsell answer to the same Product model. convertProduct is
 * the common core for product, order-product and recommended lists: it takes the first variant's
 * prices as the product's prices and reads customisation blocks through fromJson. convertOrder is
 * shared by the order and order-product lists. The class holds no state; its only outside input is
 * Config.customizationKey, read each time a product is converted.
 */
package com.brinovio.shopprr.data.graphql;

import com.brinovio.shopprr.config.Config;
import com.brinovio.shopprr.domain.model.Article;
import com.brinovio.shopprr.domain.model.Author;
import com.brinovio.shopprr.domain.model.Filter;
import com.brinovio.shopprr.domain.model.FilterValue;
import com.brinovio.shopprr.domain.model.Order;
import com.brinovio.shopprr.domain.model.OrderProduct;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.domain.model.UpsellResponse;
import com.google.gson.Gson;
import com.shopify.buy3.Storefront;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static mapping from Storefront connections (as the selections of Query fetch them) and from the
 * upsell answer to the app's list models.
 */
public final class Converter {

    private Converter() {
    }

    /**
     * Reads a customisation metafield value: a JSON array of customisation blocks.
     */
    public static Product.CustomizationData[] fromJson(String json) {
        // The array class tells Gson to expect a top-level JSON array, with one CustomizationData
        // per element.
        return new Gson().fromJson(json, Product.CustomizationData[].class);
    }

    public static List<Storefront.MailingAddress> convertAddresses(Storefront.MailingAddressConnection connection) {
        List<Storefront.MailingAddress> addresses = new ArrayList<>();
        // A null connection yields an empty list rather than null, so callers can iterate the
        // result directly.
        if (connection == null) return addresses;
        for (Storefront.MailingAddressEdge edge : connection.getEdges()) {
            addresses.add(edge.getNode());
        }
        return addresses;
    }

    public static List<Article> convertArticles(Storefront.ArticleConnection connection) {
        List<Article> articles = new ArrayList<>();
        for (Storefront.ArticleEdge edge : connection.getEdges()) {
            Storefront.Article article = edge.getNode();
            Storefront.ArticleAuthor author = article.getAuthorV2();
            // A missing image gives a null URL, and a missing author gives an Author with null
            // names and an empty display name; the edge cursor is kept for the next page request.
            articles.add(new Article(article.getId().toString(), article.getHandle(),
                    article.getImage() == null ? null : article.getImage().getUrl(), article.getContent(), article.getTitle(),
                    article.getOnlineStoreUrl(), article.getPublishedAt(), article.getContentHtml(),
                    author == null ? new Author(null, null, "") : new Author(author.getFirstName(), author.getLastName(), author.getName()), edge.getCursor()));
        }
        return articles;
    }

    public static List<Order> convertOrders(Storefront.OrderConnection connection) {
        List<Order> orders = new ArrayList<>();
        for (Storefront.OrderEdge edge : connection.getEdges()) {
            orders.add(convertOrder(edge));
        }
        return orders;
    }

    /**
     * One entry per line item whose variant still exists, each with its order. hasNextPage tells
     * whether more orders follow this page.
     */
    public static List<OrderProduct> convertOrdersProduct(Storefront.OrderConnection connection) {
        List<OrderProduct> orderProducts = new ArrayList<>();
        // Read once per page and copied onto every OrderProduct built from it, so each entry of
        // one page carries the same flag.
        boolean hasNextPage = connection.getPageInfo().getHasNextPage();
        for (Storefront.OrderEdge edge : connection.getEdges()) {
            // Converted once per order and shared by all of that order's line items.
            Order order = convertOrder(edge);
            for (Storefront.OrderLineItemEdge lineItemEdge : edge.getNode().getLineItems().getEdges()) {
                Storefront.ProductVariant variant = lineItemEdge.getNode().getVariant();
                // Line items whose variant or product is gone are dropped: three orders with two
                // items each, one of them deleted, give five entries.
                if (variant != null && variant.getProduct() != null) {
                    // The product carries the order's edge cursor, not a product cursor, so paging
                    // continues from the order.
                    orderProducts.add(new OrderProduct(convertProduct(variant.getProduct(), edge.getCursor()), order, hasNextPage));
                }
            }
        }
        return orderProducts;
    }

    public static List<Product> convertProducts(Storefront.ProductConnection connection) {
        List<Product> products = new ArrayList<>();
        for (Storefront.ProductEdge edge : connection.getEdges()) {
            products.add(convertProduct(edge.getNode(), edge.getCursor()));
        }
        return products;
    }

    public static List<Product> convertRecommendedProducts(List<Storefront.Product> recommended) {
        List<Product> products = new ArrayList<>();
        for (Storefront.Product product : recommended) {
            // Recommended products arrive as a plain list with no edges, so each gets an empty
            // cursor.
            products.add(convertProduct(product, ""));
        }
        return products;
    }

    /**
     * Upsell products carry no cursor, tags or customisation and count as available.
     */
    public static List<Product> convertToProducts(List<UpsellResponse.Data> data) {
        List<Product> products = new ArrayList<>();
        for (UpsellResponse.Data item : data) {
            List<Product.Variant> variants = new ArrayList<>();
            for (UpsellResponse.Data.Variant variant : item.getVariants()) {
                // The price string is parsed directly, while the compare-at price goes through
                // amount, so a blank compare-at such as "" becomes 0.0.
                variants.add(new Product.Variant(variant.getAdmin_graphql_api_id(), variant.getTitle(), new BigDecimal(variant.getPrice()),
                        amount(variant.getCompare_at_price()).doubleValue(), true));
            }
            // An upsell item with no variants gets zero for both its price and its old price.
            BigDecimal price = variants.isEmpty() ? BigDecimal.ZERO : variants.get(0).price;
            BigDecimal oldPrice = variants.isEmpty() ? BigDecimal.ZERO : BigDecimal.valueOf(variants.get(0).compareAtPriceV2);
            // A missing image gives an empty URL here, where articles get null instead.
            products.add(new Product(item.getAdmin_graphql_api_id(), item.getTitle(), item.getImage() == null ? "" : item.getImage().getSrc(),
                    price, oldPrice, Collections.emptyList(), variants, null, "", true));
        }
        return products;
    }

    public static List<Filter> convertFilters(Storefront.ProductConnection connection) {
        List<Filter> filters = new ArrayList<>();
        // One Filter per Storefront filter, with each value's count and input string kept exactly
        // as received.
        for (Storefront.Filter filter : connection.getFilters()) {
            List<FilterValue> values = new ArrayList<>();
            for (Storefront.FilterValue value : filter.getValues()) {
                values.add(new FilterValue(value.getId(), value.getCount(), value.getLabel(), value.getInput()));
            }
            filters.add(new Filter(filter.getId(), filter.getLabel(), filter.getType(), values));
        }
        return filters;
    }

    private static Order convertOrder(Storefront.OrderEdge edge) {
        Storefront.Order order = edge.getNode();
        // The total is parsed from its string amount into BigDecimal, so decimals stay exact; a
        // missing financial status becomes null.
        return new Order(order.getId().toString(), order.getOrderNumber(), new BigDecimal(order.getTotalPrice().getAmount()),
                order.getTotalPrice().getCurrencyCode().toString(), order.getProcessedAt(),
                order.getFinancialStatus() == null ? null : order.getFinancialStatus().toString(),
                order.getFulfillmentStatus().toString(), order.getStatusUrl(), edge.getCursor());
    }

    /**
     * The list price and compare-at price are the first variant's; a missing compare-at price is
     * zero. Customisation blocks come from the metafield named by Config.customizationKey.
     */
    private static Product convertProduct(Storefront.Product product, String cursor) {
        List<Product.Variant> variants = new ArrayList<>();
        for (Storefront.ProductVariantEdge edge : product.getVariants().getEdges()) {
            Storefront.ProductVariant variant = edge.getNode();
            // A missing compare-at price becomes 0.0, and a null availability counts as true, so
            // only an explicit false marks a variant unavailable.
            variants.add(new Product.Variant(variant.getId().toString(), variant.getTitle(), new BigDecimal(variant.getPrice().getAmount()),
                    variant.getCompareAtPrice() == null ? 0.0 : Double.parseDouble(variant.getCompareAtPrice().getAmount()),
                    variant.getAvailableForSale() == null || variant.getAvailableForSale()));
        }
        List<Product.CustomizationData> customizationData = null;
        if (product.getMetafields() != null) {
            // When several metafields share the key, the last match wins, because each match
            // overwrites customizationData.
            for (Storefront.Metafield metafield : product.getMetafields()) {
                // Null entries are skipped, and with no matching key customizationData stays null.
                if (metafield != null && metafield.getKey().equals(Config.customizationKey)) {
                    customizationData = Arrays.asList(fromJson(metafield.getValue()));
                }
            }
        }
        List<Storefront.ImageEdge> images = product.getImages().getEdges();
        // For example, a first variant at 12.50 with a compare-at of 15.00 gives price 12.50 and
        // oldPrice 15.0; the prices of later variants are ignored.
        BigDecimal price = variants.isEmpty() ? BigDecimal.ZERO : variants.get(0).price;
        BigDecimal oldPrice = variants.isEmpty() ? BigDecimal.ZERO : BigDecimal.valueOf(variants.get(0).compareAtPriceV2);
        // A product with no images gets an empty URL, null tags become an empty list, and a null
        // availability counts as available.
        return new Product(product.getId().toString(), product.getTitle(), images.isEmpty() ? "" : images.get(0).getNode().getUrl(),
                price, oldPrice, product.getTags() == null ? Collections.emptyList() : product.getTags(), variants, customizationData,
                cursor, product.getAvailableForSale() == null || product.getAvailableForSale());
    }

    private static BigDecimal amount(String value) {
        // Null and empty both map to zero, so a blank compare-at price on an upsell variant does
        // not throw.
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
