package com.brinovio.shopprr.domain.repository;

import android.content.Context;

import com.brinovio.shopprr.util.CallbackExecutors;
import com.shopify.buy3.GraphCallResult;
import com.shopify.buy3.GraphClient;
import com.shopify.buy3.QueryGraphCall;
import com.shopify.buy3.Storefront;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * Fetches the shop's own settings from the Storefront API.
 */
public final class ShopRepository {
    private final GraphClient graphClient;

    /**
     * The query needs only the client; the context is accepted as the callers pass it.
     */
    public ShopRepository(GraphClient graphClient, Context context) {
        this.graphClient = graphClient;
    }

    /**
     * Sends the query when subscribed; a failed call or an answer without the shop ends in an error.
     */
    public Single<Storefront.Shop> shopSettings(Storefront.ShopQueryDefinition query) {
        return Single.create(emitter -> {
            QueryGraphCall call = graphClient.queryGraph(Storefront.query(root -> root.shop(query)));
            emitter.setCancellable(call::cancel);
            call.enqueue(CallbackExecutors.createDefault().handler(), result -> {
                if (result instanceof GraphCallResult.Success) {
                    Storefront.QueryRoot data = ((GraphCallResult.Success<Storefront.QueryRoot>) result).getResponse().getData();
                    if (data != null && data.getShop() != null) {
                        emitter.onSuccess(data.getShop());
                    } else {
                        emitter.tryOnError(new IllegalStateException("No shop in the response"));
                    }
                } else {
                    emitter.tryOnError(((GraphCallResult.Failure<Storefront.QueryRoot>) result).getError());
                }
                return Unit.INSTANCE;
            });
        });
    }
}
