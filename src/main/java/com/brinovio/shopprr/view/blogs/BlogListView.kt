package com.brinovio.shopprr.view.blogs

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.view.base.BasePaginatedListView

/**
 * The store's articles, newest first, with pull to refresh and paging; its list is the
 * RecyclerView R.id.list inside it.
 */
class BlogListView(context: Context, attrs: AttributeSet?) : BasePaginatedListView(context, attrs) {

    fun bindViewModel(viewModel: BlogListViewModel) {
        bindViewModel(findViewById<RecyclerView>(R.id.list), viewModel, viewModel.items()) { item ->
            (item as BlogListItemViewModel).openArticle(context)
        }
    }
}
