/*
 * Builds the field selections for Shopify Storefront GraphQL queries: each static method receives
 * a query builder from the caller and chains the fields it wants onto it. The connection methods
 * (products, blogs, addresses, orders, ordersProducts) select each edge's cursor, pass each node
 * to the matching single-item method, and add pageInfo.hasNextPage, so callers can page through
 * results. product is the only method with input: an optional Pdp whose metafield settings become
 * the metafield identifiers requested for the product and for each variant. lineItem reuses
 * product with a null Pdp, so order line items fetch product data with empty identifier lists.
 */
package com.brinovio.shopprr.data.graphql;

import androidx.annotation.Nullable;

import com.brinovio.shopprr.room.appMain.MetafieldData;
import com.brinovio.shopprr.room.appMain.Metafields;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static selection helpers; the private constructor at the end stops instances being made.
 */
public final class Query {

    /**
     * Builds the two identifier lists first and then selects the fields. With a null pdp, or a pdp
     * whose metafields are null, both lists stay empty and metafields(...) is still called with
     * those empty lists.
     */
    public static void product(Storefront.ProductQuery query, @Nullable Pdp pdp) {
        // Product-level metafield identifiers; they are passed to the product's metafields
        // selection below.
        List<Storefront.HasMetafieldsIdentifier> identifiers = new ArrayList<>();
        // Variant-level identifiers, kept separate so they are requested on every variant node
        // rather than on the product.
        List<Storefront.HasMetafieldsIdentifier> identifierVariants = new ArrayList<>();
        if (pdp != null) {
            Metafields metafields = pdp.getMetafields();
            if (metafields != null) {
                // The customisation key is added only when both key and namespace are non-null,
                // and it always comes first in the product list.
                if (metafields.getCustomisationKey() != null && metafields.getNamespace() != null) {
                    Storefront.HasMetafieldsIdentifier identifier = new Storefront.HasMetafieldsIdentifier(metafields.getCustomisationKey());
                    identifier.setNamespace(metafields.getNamespace());
                    identifiers.add(identifier);
                }
                if (metafields.getProductMetaFields() != null) {
                    for (MetafieldData data : metafields.getProductMetaFields()) {
                        // Entries missing a key or a namespace are skipped. Duplicates are not
                        // removed, so two entries with the same key and namespace yield two
                        // identifiers.
                        if (data.getKey() != null && data.getNamespace() != null) {
                            Storefront.HasMetafieldsIdentifier identifier = new Storefront.HasMetafieldsIdentifier(data.getKey());
                            identifier.setNamespace(data.getNamespace());
                            identifiers.add(identifier);
                        }
                    }
                }
                if (metafields.getVariantMetaFields() != null) {
                    for (MetafieldData data : metafields.getVariantMetaFields()) {
                        if (data.getKey() != null && data.getNamespace() != null) {
                            Storefront.HasMetafieldsIdentifier identifier = new Storefront.HasMetafieldsIdentifier(data.getKey());
                            identifier.setNamespace(data.getNamespace());
                            identifierVariants.add(identifier);
                        }
                    }
                }
            }
        }
        // Requests one image and at most 75 variants per product; each variant carries its cursor
        // plus price, compare-at price and the variant metafields listed in identifierVariants.
        query.availableForSale()
                .title()
                .tags()
                .images(v -> v.first(1),
                        q -> q.edges(e -> e.node(i -> i.url())))
                .totalInventory()
                .metafields(identifiers,
                        m -> m.description()
                                .namespace()
                                .value()
                                .type()
                                .key())
                .variants(v -> v.first(75),
                        q -> q.edges(e -> e.cursor()
                                .node(v1 -> v1.price(v2 -> v2.amount())
                                        .title()
                                        .compareAtPrice(v2 -> v2.amount())
                                        .price(v2 -> v2.amount()
                                                .currencyCode())
                                        .availableForSale()
                                        .compareAtPrice(v2 -> v2.amount()
                                                .currencyCode())
                                        .metafields(identifierVariants,
                                                m -> m.value()
                                                        .namespace()
                                                        .description()
                                                        .key()
                                                        .createdAt()
                                                        .type()))));
    }

    /**
     * Every node on the page gets the same pdp, so all products in a page request the same
     * metafield identifiers.
     */
    public static void products(Storefront.ProductConnectionQuery query, @Nullable Pdp pdp) {
        query
                .edges(q -> q
                        .cursor()
                        .node(q1 -> product(q1, pdp)))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Selects only the filter facets and hasNextPage, with no product edges, so it suits a query
     * that needs just the available filters and their value counts.
     */
    public static void filters(Storefront.ProductConnectionQuery query) {
        query
                .filters(q -> q.id()
                        .type()
                        .label()
                        .values(v -> v.id().count().input().label()))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Selects one article's display fields: its image URL, plain and HTML content, author names,
     * publish time and online store URL.
     */
    public static void blog(Storefront.ArticleQuery query) {
        query
                .handle()
                .image(q -> q.url())
                .content()
                .title()
                .onlineStoreUrl()
                .authorV2(q -> q.firstName()
                        .lastName()
                        .name())
                .contentHtml()
                .publishedAt();
    }

    public static void blogs(Storefront.ArticleConnectionQuery query) {
        query
                .edges(q -> q.cursor()
                        .node(Query::blog))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Requests the formatted address lines with withName and withCompany both true, so the
     * formatted lines include the name and company as well as the separate fields.
     */
    public static void address(Storefront.MailingAddressQuery query) {
        query.firstName()
                .lastName()
                .address1()
                .address2()
                .city()
                .zip()
                .phone()
                .company()
                .province()
                .countryCodeV2()
                .provinceCode()
                .formatted(addresses -> addresses.withName(true)
                        .withCompany(true))
                .country();
    }

    public static void addresses(Storefront.MailingAddressConnectionQuery query) {
        query.edges(q -> q
                .cursor()
                .node(Query::address))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Order summary for list screens: number, status URL, total with currency, processing time and
     * the two status values, with no line items.
     */
    public static void order(Storefront.OrderQuery query) {
        query.statusUrl()
                .orderNumber()
                .totalPrice(q -> q.amount()
                        .currencyCode())
                .processedAt()
                .financialStatus()
                .fulfillmentStatus();
    }

    public static void orders(Storefront.OrderConnectionQuery query) {
        query.edges(q -> q
                .cursor()
                .node(Query::order))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Same order fields as order plus line items. Only the first 10 line items are requested, so
     * an order with 12 items returns 10.
     */
    public static void orderProduct(Storefront.OrderQuery query) {
        query.statusUrl()
                .orderNumber()
                .totalPrice(q -> q.amount()
                        .currencyCode())
                .processedAt()
                .financialStatus()
                .fulfillmentStatus()
                .lineItems(v -> v.first(10),
                        q -> q.edges(e -> e.cursor()
                                .node(Query::lineItem)));
    }

    /**
     * Passes a null Pdp to product, so each line item's product requests no configured metafields
     * but still selects up to 75 variants.
     */
    public static void lineItem(Storefront.OrderLineItemQuery query) {
        query.variant(v -> v.price(q -> q.amount())
                .image(i -> i.url())
                .compareAtPrice(q -> q.amount())
                .title()
                .product(pq -> product(pq, null)));
    }

    /**
     * Like orders but each node goes through orderProduct, so every order in the page also brings
     * its first 10 line items.
     */
    public static void ordersProducts(Storefront.OrderConnectionQuery query) {
        query.edges(q -> q
                .cursor()
                .node(Query::orderProduct))
                .pageInfo(p -> p.hasNextPage());
    }

    /**
     * Selects the shop name and the payment country code and accepted card brands.
     */
    public static void shop(Storefront.ShopQuery query) {
        query.name()
                .paymentSettings(q -> q.countryCode()
                        .acceptedCardBrands());
    }

    private Query() {
    }
}
