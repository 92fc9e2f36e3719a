package com.brinovio.shopprr.view.base;

import androidx.annotation.LayoutRes;

/**
 * One row of a list: its payload, the layout it is drawn with and the holder that draws it.
 */
public abstract class ListItemViewModel<T> {
    private final T payload;
    @LayoutRes
    private final int layout;

    protected ListItemViewModel(final T payload, @LayoutRes final int layout) {
        this.payload = payload;
        this.layout = layout;
    }

    public T payload() {
        return payload;
    }

    @LayoutRes
    public int layout() {
        return layout;
    }

    public abstract ListItemViewHolder<T, ListItemViewModel<T>> createViewHolder(ListItemViewHolder.OnClickListener onClickListener);

    public abstract boolean equalsById(ListItemViewModel other);

    public abstract boolean equalsByContent(ListItemViewModel other);

    @SuppressWarnings("unchecked")
    void bindView(final ListItemViewHolder holder, final int position) {
        holder.bindModel(this, position);
    }
}
