/*
 * A SwipeRefreshLayout that wires a RecyclerView to a paginated view model: bindViewModel sets the
 * adapter, asks for more on downward scrolls near the end, refreshes on pull, shows the spinner
 * while fetching and starts the first load, all observed with the owner found from the view's
 * context.
 */
package com.brinovio.shopprr.view.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinovio.shopprr.view.Constant;

import java.util.List;

/**
 * Pull-to-refresh list of a paginated view model: the next page is asked for when the last
 * Constant.THRESHOLD rows come into view.
 */
public class BasePaginatedListView extends SwipeRefreshLayout {

    public BasePaginatedListView(@NonNull Context context) {
        super(context);
    }

    public BasePaginatedListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindViewModel(final RecyclerView listView, final BasePaginatedListViewModel<?> viewModel,
                                 final LiveData<List<ListItemViewModel>> items,
                                 final ListItemViewHolder.OnClickListener onItemClickListener) {
        LifecycleOwner owner = lifecycleOwner(getContext());
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(onItemClickListener);
        // A layout manager set beforehand is kept, but it must be a LinearLayoutManager or a
        // subclass, because the scroll listener casts to it.
        if (listView.getLayoutManager() == null) {
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only downward scrolls count. With 20 rows and a threshold of 5, row 15 becoming
                // the last visible one asks for the next page; the view model ignores repeated
                // scroll events while that page loads.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() + Constant.THRESHOLD >= adapter.getItemCount()) {
                    viewModel.fetchNextPage();
                }
            }
        });
        setOnRefreshListener(viewModel::refresh);
        items.observe(owner, adapter::setItems);
        // The spinner shows for any fetch, next pages included, and hides on every other state.
        viewModel.state().observe(owner, state -> setRefreshing(state == BasePaginatedListViewModel.State.FETCHING));
        viewModel.fetchDataIfNecessary();
    }

    public static LifecycleOwner lifecycleOwner(Context context) {
        // Unwraps the contexts until it reaches the activity or another owner; a context with no
        // owner underneath fails the cast.
        while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (LifecycleOwner) context;
    }
}
