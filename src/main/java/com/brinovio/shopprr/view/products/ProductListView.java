/*
 * Gets its RecyclerView from the inflated layout through ButterKnife and lays it out as a
 * two-column grid. bind hands that RecyclerView, the paginated view model and its items to the
 * base class, with a tap handler that starts ProductDetailsActivity. The search grid reuses bind
 * with its own view model.
 */
package com.brinovio.shopprr.view.products;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.view.base.BasePaginatedListView;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;
import com.brinovio.shopprr.view.product.ProductDetailsActivity;

import java.util.List;

/**
 * Two-column grid of a paginated product list (its RecyclerView is the child products_list_rv);
 * a tap on a product opens its details.
 */
public class ProductListView extends BasePaginatedListView {

    @BindView(R.id.products_list_rv)
    RecyclerView listView;

    public ProductListView(@NonNull Context context) {
        super(context);
    }

    public ProductListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // listView stays null until this runs, so the view must come from a layout that contains
        // products_list_rv.
        ButterKnife.bind(this);
        listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    public void bindViewModel(ProductListViewModel viewModel) {
        bind(viewModel, viewModel.items());
    }

    protected void bind(BasePaginatedListViewModel<?> viewModel, LiveData<List<ListItemViewModel>> items) {
        bindViewModel(listView, viewModel, items, item -> {
            // Every item payload must be a Product, or the cast throws.
            Product product = (Product) item.payload();
            Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
            // The details screen receives the product's id and title under product_id and
            // product_title.
            intent.putExtra("product_id", product.id);
            intent.putExtra("product_title", product.title);
            getContext().startActivity(intent);
        });
    }
}
