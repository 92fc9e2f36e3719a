/*
 * Backs a paginated list of search results for a fixed search string, turning the fetched products
 * into grid item models. The base class exposes the accumulated products through data(). items
 * maps that whole list on every change, creating a ProductListItemViewModel for each product with
 * the shared context and favorites list. onFetchData requests the next page, starting after the
 * cursor of the last product already held.
 */
package com.brinovio.shopprr.view.home.search;

import com.brinovio.shopprr.view.Constant;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BasePaginatedListViewModel<Product> {

  private FragmentManager fragmentManager;

  public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  private final String search;
  private Context context;
  private List<FavoriteProduct> favoriteProductList;
  private Pdp pdp;

  public ProductListViewModel(String search, Context context, List<FavoriteProduct> favoriteProductList, Pdp pdp) {
    this.search = search;
    this.context = context;
    this.favoriteProductList = favoriteProductList;
    this.pdp = pdp;

  }

  /**
   * Every change rebuilds item models for all products, not just the new page. The lambda reads
   * context and favoriteProductList when it runs, after the constructor has set them, even though
   * this initializer runs before the constructor body.
   */
  private final LiveData<List<ListItemViewModel>> items = Transformations.map(data(), products ->
      Util.reduce(products, (result, element) -> {
        result.add(new ProductListItemViewModel(element, context, favoriteProductList));
        return result;
      }, new ArrayList<>()));

  public LiveData<List<ListItemViewModel>> items() {
    return items;
  }

  @Override
  protected UseCase.Cancelable onFetchData(List<Product> products) {
    // The reduce keeps each element's cursor in turn, leaving the last product's cursor, or null
    // when the list is empty, as on the first fetch.
    final String lastCursor = Util.reduce(products, (last, element) -> element.cursor, null);
    // Passes this view model as the callback that receives the fetched page.
    return useCases().fetchSearchProducts().execute(search, lastCursor, Constant.PAGE_SIZE, pdp, ProductListViewModel.this);
  }

}
