/*
 * Fetches one Shopify Storefront product and turns it into a ProductDetails domain model. The two
 * metafield-aware methods read the product-page metafield settings held in the AppMain given to
 * the constructor. Each usable key/namespace pair becomes a HasMetafieldsIdentifier for either the
 * product or its variants, and those lists go into a GraphQL product query. Every method passes
 * its query definition to the shared ProductRepository and maps the resulting Single through
 * Converters with the caller's Context. A third method sends a smaller query with no metafields
 * and no selling plans.
 */
package com.brinovio.shopprr.domain.interactor;

import android.content.Context;

import com.brinovio.shopprr.GraphClientHelper;
import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.domain.repository.ProductRepository;
import com.brinovio.shopprr.room.appMain.AppMain;
import com.brinovio.shopprr.room.appMain.MetafieldData;
import com.brinovio.shopprr.room.appMain.Metafields;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.util.Util;
import com.shopify.buy3.Storefront;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Real production interactor, this class interacts with the data layer.
 */
public final class RealProductByIdInteractor implements ProductByIdInteractor {
    /**
     * Built once in the constructor around the GraphQL client for the given Context, then reused
     * by every fetch this instance makes.
     */
    private final ProductRepository repository;
    /**
     * Settings source read again on every execute and executeForSelectedVariant call, so changes
     * to it between calls change which metafields the next query requests.
     */
    private AppMain appMain;

    public RealProductByIdInteractor(AppMain appMain, Context context) {
        // This Context is used only to obtain the GraphQL client; each fetch method takes its own
        // Context for the conversion step.
        this.repository = new ProductRepository(GraphClientHelper.getGraphClient(context));
        this.appMain = appMain;
    }

    /**
     * Fetches product with given {@code productId}.
     *
     * <p>Function acts as an assembler between data and domain layers. It invokes a network call
     * to fetch products and converts data model to a domain first.
     */
    @Override
    public Single<ProductDetails> execute(final String productId, final Context context) {
        // Fails fast on a null id, before any settings are read or a query is built.
        Util.checkNotNull(productId, "productId == null");
        // Identifiers for metafields requested on the product itself: the customisation key first,
        // then each configured product metafield in list order.
        List<Storefront.HasMetafieldsIdentifier> productIdentifier = new ArrayList<>();
        // Identifiers for metafields requested on every node of the variants connection.
        List<Storefront.HasMetafieldsIdentifier> variantMetaFieldIdentifier = new ArrayList<>();
        // The PDP section is looked up on each call rather than cached, so the query always
        // follows the current AppMain data.
        Pdp pdp = appMain.getData().getPdp();
        // If the PDP section or its metafields block is missing, both identifier lists stay empty;
        // the query still runs but asks for no metafield values.
        Metafields metafields = pdp != null ? pdp.getMetafields() : null;
        if (metafields != null) {
            // The customisation entry is added only when both its key and its namespace are set,
            // because an identifier needs both to name a metafield.
            if (metafields.getCustomisationKey() != null && metafields.getNamespace() != null) {
                Storefront.HasMetafieldsIdentifier hasMetafieldsUOMIdentifier = new Storefront.HasMetafieldsIdentifier(metafields.getCustomisationKey());
                hasMetafieldsUOMIdentifier.setNamespace(metafields.getNamespace());
                productIdentifier.add(hasMetafieldsUOMIdentifier);
            }
            // Entries missing a key or a namespace are skipped rather than failing the request;
            // for example, three configured entries where one has a null namespace yield two
            // identifiers.
            if (metafields.getProductMetaFields() != null) {
                for (MetafieldData metafieldData : metafields.getProductMetaFields()) {
                    if (metafieldData.getKey() != null && metafieldData.getNamespace() != null) {
                        Storefront.HasMetafieldsIdentifier hasMetafieldsIdentifier = new Storefront.HasMetafieldsIdentifier(metafieldData.getKey());
                        hasMetafieldsIdentifier.setNamespace(metafieldData.getNamespace());
                        productIdentifier.add(hasMetafieldsIdentifier);
                    }
                }
            }
            // Variant entries go into the separate list so they are requested on each variant node
            // and not on the product.
            if (metafields.getVariantMetaFields() != null) {
                for (MetafieldData metafieldData : metafields.getVariantMetaFields()) {
                    if (metafieldData.getKey() != null && metafieldData.getNamespace() != null) {
                        Storefront.HasMetafieldsIdentifier hasMetafieldsIdentifier = new Storefront.HasMetafieldsIdentifier(metafieldData.getKey());
                        hasMetafieldsIdentifier.setNamespace(metafieldData.getNamespace());
                        variantMetaFieldIdentifier.add(hasMetafieldsIdentifier);
                    }
                }
            }
        }
        // Describes the fields to fetch. It asks for the first selling plan group and up to 10 of
        // its plans, each with id, name, recurring flag, option values, order count and, only for
        // percentage-type adjustments, the percentage. It also asks for title, HTML description,
        // tags, total inventory, availability, the configured product metafields, up to 250 image
        // URLs, option names and values, and up to 250 variants. Each variant brings its
        // metafields, selected options, price, compare-at price and image URL. A product with more
        // than 250 images or variants comes back with only the first 250.
        Storefront.ProductQueryDefinition productDefinition = query -> query
                .sellingPlanGroups(arg -> arg.first(1),
                        sellingPlansQuery -> sellingPlansQuery.edges(
                                sellingPlanGroupEdge -> sellingPlanGroupEdge.node(
                                        sellingPlanGroup -> sellingPlanGroup.sellingPlans(
                                                arg2 -> arg2.first(10),
                                                sellingPlanQuery -> sellingPlanQuery.edges(
                                                        sellingPlanEdge -> sellingPlanEdge.node(selPlan -> selPlan
                                                                .id()
                                                                .name()
                                                                .recurringDeliveries()
                                                                .options(option -> option
                                                                        .value()
                                                                )
                                                                .priceAdjustments(adj ->
                                                                        adj.orderCount()
                                                                                .adjustmentValue(adjVal ->
                                                                                        adjVal.onSellingPlanPercentagePriceAdjustment(perAdj ->
                                                                                                perAdj.adjustmentPercentage()
                                                                                        )
                                                                                )
                                                                )

                                                        )
                                                )
                                        )
                                )
                        )
                )
                .title()
                .descriptionHtml()
                .tags()
                .totalInventory()
                .availableForSale()
                .metafields(productIdentifier, metafield -> metafield
                        .description()
                        .namespace()
                        .value()
                        .type()
                        .key()
                )
                .images(
                        args -> args.first(250),
                        connection -> connection
                                .edges(edge -> edge
                                        .node(image -> image
                                                .url()
                                        )
                                )
                )
                .options(option -> option.name().values())
                .variants(
                        args -> args.first(250),
                        connection -> connection
                                .edges(edge -> edge
                                        .node(productVariant -> productVariant
                                                .title()
                                                .availableForSale()
                                                .metafields(variantMetaFieldIdentifier, metafield -> metafield
                                                        .value()
                                                        .namespace()
                                                        .description()
                                                        .key()
                                                        .createdAt()
                                                        .type()
                                                )
                                                .selectedOptions(selectedOption -> selectedOption.name().value())
                                                .price(priceV2 -> priceV2.amount().currencyCode())
                                                .compareAtPrice(priceV2 -> priceV2.amount().currencyCode())
                                                .image(img -> img.url())
                                        )
                                )
                );
        // The conversion runs inside map, so it executes only when the subscribed fetch succeeds;
        // a failed fetch reaches the subscriber as an error and the converter is never called.
        return repository.product(productId, productDefinition)
                .map(product -> Converters.convertToProductDetails(product, context));
    }

    /**
     * Sends the same request as execute plus a variantBySelectedOptions field, which fetches the
     * configured metafields of the variant matching the given option name/value pairs alongside
     * the full variants list.
     */
    @Override
    public Single<ProductDetails> executeForSelectedVariant(final String productId, List<Storefront.SelectedOptionInput> selectedOptionInputs, final Context context) {
        // Same null check as execute, applied before the settings are read.
        Util.checkNotNull(productId, "productId == null");
        // The identifier assembly copies execute step for step, so any change to which metafields
        // are requested must be made in both methods to keep the two queries in line.
        List<Storefront.HasMetafieldsIdentifier> productIdentifier = new ArrayList<>();
        List<Storefront.HasMetafieldsIdentifier> variantMetaFieldIdentifier = new ArrayList<>();
        Pdp pdp = appMain.getData().getPdp();
        Metafields metafields = pdp != null ? pdp.getMetafields() : null;
        // A missing PDP section or metafields block again leaves both lists empty, and then both
        // the selected variant and the variants list are queried with no metafield identifiers.
        if (metafields != null) {
            if (metafields.getCustomisationKey() != null && metafields.getNamespace() != null) {
                Storefront.HasMetafieldsIdentifier hasMetafieldsUOMIdentifier = new Storefront.HasMetafieldsIdentifier(metafields.getCustomisationKey());
                hasMetafieldsUOMIdentifier.setNamespace(metafields.getNamespace());
                productIdentifier.add(hasMetafieldsUOMIdentifier);
            }
            if (metafields.getProductMetaFields() != null) {
                for (MetafieldData metafieldData : metafields.getProductMetaFields()) {
                    if (metafieldData.getKey() != null && metafieldData.getNamespace() != null) {
                        Storefront.HasMetafieldsIdentifier hasMetafieldsIdentifier = new Storefront.HasMetafieldsIdentifier(metafieldData.getKey());
                        hasMetafieldsIdentifier.setNamespace(metafieldData.getNamespace());
                        productIdentifier.add(hasMetafieldsIdentifier);
                    }
                }
            }
            if (metafields.getVariantMetaFields() != null) {
                for (MetafieldData metafieldData : metafields.getVariantMetaFields()) {
                    if (metafieldData.getKey() != null && metafieldData.getNamespace() != null) {
                        Storefront.HasMetafieldsIdentifier hasMetafieldsIdentifier = new Storefront.HasMetafieldsIdentifier(metafieldData.getKey());
                        hasMetafieldsIdentifier.setNamespace(metafieldData.getNamespace());
                        variantMetaFieldIdentifier.add(hasMetafieldsIdentifier);
                    }
                }
            }
        }
        // Matches the query in execute except for variantBySelectedOptions, whose metafield
        // selection reuses the variant identifier list built above, so the selected variant and
        // the listed variants return the same metafield keys.
        Storefront.ProductQueryDefinition productDefinition = query -> query
                .sellingPlanGroups(arg -> arg.first(1),
                        sellingPlansQuery -> sellingPlansQuery.edges(
                                sellingPlanGroupEdge -> sellingPlanGroupEdge.node(
                                        sellingPlanGroup -> sellingPlanGroup.sellingPlans(
                                                arg2 -> arg2.first(10),
                                                sellingPlanQuery -> sellingPlanQuery.edges(
                                                        sellingPlanEdge -> sellingPlanEdge.node(selPlan -> selPlan
                                                                .id()
                                                                .name()
                                                                .recurringDeliveries()
                                                                .options(option -> option
                                                                        .value()
                                                                )
                                                                .priceAdjustments(adj ->
                                                                        adj.orderCount()
                                                                                .adjustmentValue(adjVal ->
                                                                                        adjVal.onSellingPlanPercentagePriceAdjustment(perAdj ->
                                                                                                perAdj.adjustmentPercentage()
                                                                                        )
                                                                                )
                                                                )

                                                        )
                                                )
                                        )
                                )
                        )
                )
                .title()
                .descriptionHtml()
                .tags()
                .totalInventory()
                .availableForSale()
                .variantBySelectedOptions(selectedOptionInputs, productVariant -> productVariant.metafields(variantMetaFieldIdentifier, variantMetaField -> variantMetaField
                        .value()
                        .namespace()
                        .description()
                        .key()
                        .createdAt()
                        .type()))
                .metafields(productIdentifier, metafield -> metafield
                        .description()
                        .namespace()
                        .value()
                        .type()
                        .key()
                )
                .images(
                        args -> args.first(250),
                        connection -> connection
                                .edges(edge -> edge
                                        .node(image -> image
                                                .url()
                                        )
                                )
                )
                .options(option -> option.name().values())
                .variants(
                        args -> args.first(250),
                        connection -> connection
                                .edges(edge -> edge
                                        .node(productVariant -> productVariant
                                                .title()
                                                .availableForSale()
                                                .metafields(variantMetaFieldIdentifier, metafieldsQuery -> metafieldsQuery
                                                        .value()
                                                        .namespace()
                                                        .description()
                                                        .key()
                                                        .createdAt()
                                                        .type()
                                                )
                                                .selectedOptions(selectedOption -> selectedOption.name().value())
                                                .price(priceV2 -> priceV2.amount().currencyCode())
                                                .compareAtPrice(priceV2 -> priceV2.amount().currencyCode())
                                                .image(img -> img.url())
                                        )
                                )
                );
        // Same repository call and conversion as execute, so the converter receives a product that
        // may also carry the selected variant's metafields.
        return repository.product(productId, productDefinition)
                .map(product -> Converters.convertToProductDetails(product, context));
    }

    /**
     * Lighter fetch that does not read the AppMain settings at all, so it works the same whether
     * or not PDP metafields are configured.
     */
    public Single<ProductDetails> executeWithOutMetaField(final String productId, Context context) {
        Util.checkNotNull(productId, "productId == null");
        // Leaves out selling plans, total inventory, all metafields and compare-at price. It keeps
        // title, HTML description, tags, availability, up to 250 image URLs, options, and up to
        // 250 variants with title, availability, selected options, price and image.
        Storefront.ProductQueryDefinition productDefinition = query -> query
                .title()
                .descriptionHtml()
                .tags()
                .availableForSale()
                .images(args -> args.first(250), connection -> connection.edges(edge -> edge.node(image -> image.url())))
                .options(option -> option.name().values())
                .variants(
                        args -> args.first(250),
                        connection -> connection
                                .edges(edge -> edge
                                        .node(productVariant -> productVariant
                                                .title()
                                                .availableForSale()
                                                .selectedOptions(selectedOption -> selectedOption.name().value())
                                                .price(priceV2 -> priceV2.amount().currencyCode())
                                                .image(img -> img.url())
                                        )
                                )
                );

        // Shares the conversion path with the metafield-aware methods, so the ProductDetails built
        // here comes from a product that lacks the fields left out above.
        return repository.product(productId, productDefinition)
                .map(product -> Converters.convertToProductDetails(product, context));
    }

}
