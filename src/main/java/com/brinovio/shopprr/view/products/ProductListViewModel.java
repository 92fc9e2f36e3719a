/*
 * Holds a paginated list of products from one collection and exposes it as list item models. The
 * base class keeps the loaded products in `data()`, and `items` maps each product to a
 * `ProductListItemViewModel` that shares this model's context and favorites list. To load the next
 * page, `onFetchData` passes the last loaded cursor to the fetch-products use case, together with
 * the sort, order, filter and `pdp` settings given to the constructor.
 */
package com.brinovio.shopprr.view.products;

import com.brinovio.shopprr.view.Constant;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BasePaginatedListViewModel<Product> {

    /**
     * Each change to `data()` rebuilds a fresh list of item models. The lambda reads `context` and
     * `favoriteProductList` when it runs, not when this field is initialized.
     */
    private final LiveData<List<ListItemViewModel>> items =
            Transformations.map(data(), list -> Util.reduce(list, (list1, product) -> {
                list1.add(new ProductListItemViewModel(product, this.context, this.favoriteProductList));
                return list1;
            }, new ArrayList<>()));

    private final String collectionId;
    private Context context;
    private final Storefront.ProductCollectionSortKeys productCollectionSortKeys;
    private final boolean isReverse;
    private List<FavoriteProduct> favoriteProductList;
    private Pdp pdp;
    private List<Storefront.ProductFilter> filters;

    public ProductListViewModel(String collectionId, Context context, Storefront.ProductCollectionSortKeys productCollectionSortKeys, boolean isReverse, List<FavoriteProduct> favoriteProductList, Pdp pdp, List<Storefront.ProductFilter> filters) {
        this.collectionId = collectionId;
        this.context = context;
        this.productCollectionSortKeys = productCollectionSortKeys;
        this.isReverse=  isReverse;
        this.favoriteProductList = favoriteProductList;
        this.pdp = pdp;
        this.filters=filters;
    }

    public LiveData<List<ListItemViewModel>> items() {
        return items;
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
    }

    @Override
    protected UseCase.Cancelable onFetchData(final List<Product> data) {
        // The reduce keeps the cursor of the last product, so cursors a, b, c yield c; with no
        // data loaded yet, the cursor stays null and the first page is requested.
        String cursor = Util.reduce(data, (cs, item) -> item.cursor, null);
        // This model is passed as the callback that receives the fetched page;
        // `Constant.PAGE_SIZE` sets how many products are requested per page.
        return useCases().fetchProducts().execute(isReverse,productCollectionSortKeys,this.collectionId, cursor, Constant.PAGE_SIZE, pdp, filters,this);
    }
}
