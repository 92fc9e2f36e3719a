package com.brinovio.shopprr.view.home.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * The product grid of the search results; it shows a search ProductListViewModel.
 */
public class ProductListView extends com.brinovio.shopprr.view.products.ProductListView {

    public ProductListView(@NonNull Context context) {
        super(context);
    }

    public ProductListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindViewModel(ProductListViewModel viewModel) {
        bind(viewModel, viewModel.items());
    }
}
