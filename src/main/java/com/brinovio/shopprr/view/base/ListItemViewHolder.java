/*
 * Base for the row holders: bindView attaches the holder's annotated view fields to a freshly
 * inflated row, bindModel then records the model each time the row is reused, and subclasses read
 * that model and the constructor's click listener when wiring their own taps.
 */
package com.brinovio.shopprr.view.base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Draws list item models into one row view; the row's fields are bound once, in bindView.
 */
public abstract class ListItemViewHolder<T, MODEL extends ListItemViewModel<T>> {
    private final OnClickListener onClickListener;
    private MODEL itemModel;

    protected ListItemViewHolder(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void bindView(final View itemView) {
        ButterKnife.bind(this, itemView);
    }

    public void bindModel(final MODEL itemModel, final int position) {
        // Only stores the model and ignores position, so subclasses call super first to make
        // itemModel() return this row's current model inside their click handlers.
        this.itemModel = itemModel;
    }

    public OnClickListener onClickListener() {
        return onClickListener;
    }

    public MODEL itemModel() {
        return itemModel;
    }

    public interface OnClickListener {
        void onClick(ListItemViewModel itemModel);
    }
}
