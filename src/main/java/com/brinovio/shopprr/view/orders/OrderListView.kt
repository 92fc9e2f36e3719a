/*
 * Adds a RecyclerView to itself at construction and binds it to an OrderListViewModel through the
 * base class's paginated binding.
 */
package com.brinovio.shopprr.view.orders

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.view.base.BasePaginatedListView

/**
 * The customer's orders, newest first, with pull to refresh and paging.
 */
class OrderListView(context: Context, attrs: AttributeSet?) : BasePaginatedListView(context, attrs) {

    private val listView = RecyclerView(context).also { addView(it) }

    fun bindViewModel(viewModel: OrderListViewModel) {
        // The view's context must be an Activity for the cast in the tap handler.
        bindViewModel(listView, viewModel, viewModel.items()) { item ->
            (item as OrderListItemViewModel).openStatusPage(context as Activity)
        }
    }
}
