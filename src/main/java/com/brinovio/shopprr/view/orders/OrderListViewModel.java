/*
 * Pages through orders for a token. The base class supplies the loaded orders through data(), and
 * each order is wrapped into an OrderListItemViewModel for display. Each fetch passes the last
 * loaded order's cursor and a fixed page size to the order-fetching use case, with this object as
 * the callback.
 */
package com.brinovio.shopprr.view.orders;

import com.brinovio.shopprr.view.Constant;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.domain.model.Order;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends BasePaginatedListViewModel<Order> {

    private final String token;
    /**
     * The mapping lambda reads context only when it runs on an emission of data(), so it sees the
     * value set in the constructor even though this initializer runs first.
     */
    private final LiveData<List<ListItemViewModel>> items = Transformations.map(data(), data ->
            Util.reduce(data, (list, item) -> {
                list.add(new OrderListItemViewModel(item, this.context));
                return list;
            }, new ArrayList<>()));
    private Context context;


    public OrderListViewModel(String token, Context context) {
        this.token = token;
        this.context = context;
    }

    public LiveData<List<ListItemViewModel>> items() {
        return items;
    }

    @Override
    protected UseCase.Cancelable onFetchData(final List<Order> data) {
        // The fold ignores the running result and keeps each item's cursor, so for orders A, B, C
        // it ends with C's cursor; the seed is null.
        String cursor = Util.reduce(data, (result, item) -> item.cursor, null);
        return useCases().fetchOrders().execute(token, cursor, Constant.PAGE_SIZE, this);
    }

}
