package com.brinovio.shopprr.domain.interactor;

import android.content.Context;

import com.brinovio.shopprr.GraphClientHelper;
import com.brinovio.shopprr.domain.model.ShopSettings;
import com.brinovio.shopprr.domain.repository.ShopRepository;
import com.shopify.buy3.Storefront;

import io.reactivex.Single;

/**
 * Fetches only the shop name and payment settings; nothing here depends on product or cart state.
 */
public final class RealShopSettingInteractor implements ShopSettingInteractor {
    private final ShopRepository repository;

    public RealShopSettingInteractor(Context context) {
        this.repository = new ShopRepository(GraphClientHelper.getGraphClient(context), context);
    }

    /**
     * Fetches current shop settings
     *
     * <p>Function acts as an assembler between data and domain layers. It invokes a network call
     * to fetch shop settings and converts subset of data model information
     * first.
     */
    @Override
    public Single<ShopSettings> execute() {
        // Country, currency and accepted card brands are the only payment fields requested;
        // anything else in ShopSettings comes back unset.
        Storefront.ShopQueryDefinition shop = query -> query
                .name()
                .paymentSettings(paymentSettings -> paymentSettings
                        .countryCode()
                        .currencyCode()
                        .acceptedCardBrands()
                );
        // Errors from the repository pass through unchanged as an error of the Single.
        return repository.shopSettings(shop).map(Converters::convertToShopSettings);
    }
}
