/*
 * RecyclerView holder that creates its item view holder from the first model bound to it. After
 * that, every model binds its data into that same item view holder.
 */
package com.brinovio.shopprr.view.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.util.Util;

final class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first bindModel call, and never replaced after that.
     */
    private ListItemViewHolder viewItemHolder;
    private final ListItemViewHolder.OnClickListener onListItemClickListener;

    RecyclerViewItemHolder(final View itemView, final OnClickListener onClickListener) {
        super(itemView);

        Util.checkNotNull(onClickListener, "onClickListener == null");
        // Adapts the given listener to the item holder's listener type through a method reference.
        this.onListItemClickListener = onClickListener::onClick;
    }

    interface OnClickListener<T, MODEL extends ListItemViewModel<T>> {

        void onClick(@NonNull final MODEL listItem);
    }

    @SuppressWarnings("unchecked")
    void bindModel(@NonNull final ListItemViewModel listItem, final int position) {
        // Created and bound to itemView only once, because RecyclerView reuses this holder for
        // many positions.
        if (viewItemHolder == null) {
            viewItemHolder = listItem.createViewHolder(onListItemClickListener);
            viewItemHolder.bindView(itemView);
        }

        listItem.bindView(viewItemHolder, position);
    }

    public ListItemViewHolder viewItemHolder() {
        return viewItemHolder;
    }
}
