package com.brinovio.shopprr.view.products;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.view.Constant;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;
import com.brinovio.shopprr.view.base.RecyclerViewAdapter;
import com.brinovio.shopprr.view.product.ProductDetailsActivity;

import java.util.List;

/**
 * Two-column grid of a paginated product list. The spinner shows while a page is being fetched,
 * the next page is asked for when the last rows come into view, and a tap opens the product.
 */
public class ProductListView extends SwipeRefreshLayout {

    @BindView(R.id.products_list_rv)
    RecyclerView listView;

    private final RecyclerViewAdapter adapter = new RecyclerViewAdapter(item -> {
        Product product = (Product) ((ListItemViewModel) item).payload();
        Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
        intent.putExtra("product_id", product.id);
        intent.putExtra("product_title", product.title);
        getContext().startActivity(intent);
    });
    private LiveData<List<ListItemViewModel>> items;
    private LiveData<BasePaginatedListViewModel.State> state;
    private final Observer<List<ListItemViewModel>> itemsObserver = adapter::setItems;
    private final Observer<BasePaginatedListViewModel.State> stateObserver =
            value -> setRefreshing(value == BasePaginatedListViewModel.State.FETCHING);
    private RecyclerView.OnScrollListener pageListener;

    public ProductListView(@NonNull Context context) {
        super(context);
    }

    public ProductListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout may give the list as a child; otherwise the view makes its own.
        if (findViewById(R.id.products_list_rv) == null) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setId(R.id.products_list_rv);
            addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ButterKnife.bind(this);
        listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listView.setAdapter(adapter);
        // Only the fetch state drives the spinner; there is no pull-to-refresh.
        setEnabled(false);
    }

    public void bindViewModel(ProductListViewModel viewModel) {
        bind(viewModel, viewModel.items());
    }

    /**
     * Shows the rows of a new view model; the observers of a view model bound before are removed.
     */
    protected void bind(BasePaginatedListViewModel<?> viewModel, LiveData<List<ListItemViewModel>> newItems) {
        LifecycleOwner owner = lifecycleOwner();
        if (items != null) items.removeObserver(itemsObserver);
        if (state != null) state.removeObserver(stateObserver);
        items = newItems;
        state = viewModel.state();
        items.observe(owner, itemsObserver);
        state.observe(owner, stateObserver);

        if (pageListener != null) listView.removeOnScrollListener(pageListener);
        pageListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastVisibleItemPosition() + Constant.THRESHOLD >= layoutManager.getItemCount()) {
                    viewModel.fetchDataIfNecessary();
                }
            }
        };
        listView.addOnScrollListener(pageListener);
        viewModel.fetchDataIfNecessary();
    }

    private LifecycleOwner lifecycleOwner() {
        Context context = getContext();
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LifecycleOwner) context;
    }
}
