/*
 * Keeps its own copy of the rows and, on each setItems, diffs the old rows against the new ones so
 * RecyclerView redraws only what changed. The models decide row identity and content through
 * equalsById and equalsByContent. The layout id serves as the view type, so onCreateViewHolder can
 * inflate it directly. Row clicks go to the listener given at construction.
 */
package com.brinovio.shopprr.view.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows list item models; the view type of a row is the layout of its model.
 */
final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewItemHolder> {
    private final List<ListItemViewModel> items = new ArrayList<>();
    private final ListItemViewHolder.OnClickListener onClickListener;

    RecyclerViewAdapter(final ListItemViewHolder.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    void setItems(final List<ListItemViewModel> newItems) {
        final List<ListItemViewModel> oldItems = new ArrayList<>(items);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Matching ids let the diff move or rebind an existing row instead of removing it
                // and inserting a new one.
                return oldItems.get(oldPosition).equalsById(newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equalsByContent(newItems.get(newPosition));
            }
        });
        // The new rows must be in place before dispatching, because the notifications make
        // RecyclerView call getItemCount and onBindViewHolder against this list.
        items.clear();
        items.addAll(newItems);
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a row whose model has R.layout.blog_list_item returns that id here, and
        // onCreateViewHolder receives the same id and inflates it without any lookup table.
        return items.get(position).layout();
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerViewItemHolder(view, onClickListener::onClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemHolder holder, int position) {
        holder.bindModel(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
