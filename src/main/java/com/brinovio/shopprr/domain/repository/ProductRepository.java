/*
 * Fetches one Storefront product or page by its global id through a node query, wrapped in an
 * RxJava Single. product and page only build the query and pass it to node. node sends it, checks
 * that the returned node has the expected class, and emits either that node or an error. Results
 * come back on the handler of a new default CallbackExecutors that is made for each call.
 */
package com.brinovio.shopprr.domain.repository;

import com.brinovio.shopprr.util.CallbackExecutors;
import com.shopify.buy3.GraphCallResult;
import com.shopify.buy3.GraphClient;
import com.shopify.buy3.QueryGraphCall;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * Fetches single products and pages by id from the Storefront API. Each Single sends its query
 * when subscribed and cancels the call when disposed.
 */
public final class ProductRepository {
    private final GraphClient graphClient;

    public ProductRepository(GraphClient graphClient) {
        this.graphClient = graphClient;
    }

    public Single<Storefront.Product> product(String productId, Storefront.ProductQueryDefinition query) {
        // Asks for the node by id and applies the caller's fields only when that node is a
        // Product.
        return node(Storefront.query(root -> root.node(new ID(productId), node -> node.onProduct(query))), Storefront.Product.class);
    }

    public Single<Storefront.Page> page(String pageId, Storefront.PageQueryDefinition query) {
        // Same as product, but applies the caller's fields only when the node is a Page.
        return node(Storefront.query(root -> root.node(new ID(pageId), node -> node.onPage(query))), Storefront.Page.class);
    }

    /**
     * A failed call, or an answer without the node (unknown id or another type), ends in an error.
     */
    @SuppressWarnings("unchecked")
    private <T> Single<T> node(Storefront.QueryRootQuery query, Class<T> type) {
        // The body runs once per subscriber, so each subscription sends its own query.
        return Single.create(emitter -> {
            QueryGraphCall call = graphClient.queryGraph(query);
            // Set before enqueue, so disposing the Single also cancels a call that is still in
            // flight.
            emitter.setCancellable(call::cancel);
            // A new default executor is made for each call, and its handler decides which thread
            // delivers the result.
            call.enqueue(CallbackExecutors.createDefault().handler(), result -> {
                if (result instanceof GraphCallResult.Success) {
                    Storefront.QueryRoot data = ((GraphCallResult.Success<Storefront.QueryRoot>) result).getResponse().getData();
                    // isInstance rejects both a null node and a node of another type, for example
                    // a page id passed to product.
                    if (data != null && type.isInstance(data.getNode())) {
                        emitter.onSuccess(type.cast(data.getNode()));
                    } else {
                        // tryOnError drops the error when the subscriber has already disposed,
                        // instead of reporting it as undeliverable.
                        emitter.tryOnError(new IllegalStateException("No node in the response"));
                    }
                } else {
                    emitter.tryOnError(((GraphCallResult.Failure<Storefront.QueryRoot>) result).getError());
                }
                // The result callback is a Kotlin function, so the Java lambda must return Unit.
                return Unit.INSTANCE;
            });
        });
    }
}
