/*
 * Pages through blog articles and exposes each loaded page as a list of row view models. `items`
 * is derived from the base class's `data()`: every time that data changes, each article is wrapped
 * in a `BlogListItemViewModel`. Each fetch passes the cursor of the last article loaded so far.
 */
package com.brinovio.shopprr.view.blogs;

import com.brinovio.shopprr.view.Constant;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.domain.model.Article;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;
import com.brinovio.shopprr.view.base.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BlogListViewModel extends BasePaginatedListViewModel<Article> {

    private final LiveData<List<ListItemViewModel>> items = Transformations.map(
            data(),
            list -> Util.reduce(list, (list1, article) -> {
                // `this.context` is read when the mapping runs, not when the field is created. So
                // the value set in the constructor is the one the rows receive.
                list1.add(new BlogListItemViewModel(article, this.context));
                return list1;
            }, new ArrayList<>())
    );
    private Context context;

    public BlogListViewModel(Context context) {
        this.context = context;
    }

    public LiveData<List<ListItemViewModel>> items() {
        return items;
    }

    @Override
    protected UseCase.Cancelable onFetchData(final List<Article> data) {
        // The reducer ignores its accumulator, so the result is the cursor of the last article. An
        // empty list returns the seed, so `null` is sent as the cursor.
        String cursor = Util.reduce(data, (s, article) -> {
                    return article.getCursor();
                },
                null);
        Timber.tag("BlogListViewModel").d(cursor);

        return useCases().fetchBlogs().execute(cursor, Constant.PAGE_SIZE, this);
    }
}
