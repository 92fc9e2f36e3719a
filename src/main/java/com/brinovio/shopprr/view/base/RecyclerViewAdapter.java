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
 * Adapter of the list views: each row is a ListItemViewModel inflated from its own layout, and a
 * new list is applied through a diff of ids and contents, so unchanged rows are kept.
 */
public final class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewItemHolder> {
    private final List<ListItemViewModel> items = new ArrayList<>();
    private final ListItemViewHolder.OnClickListener onItemClickListener;

    @SuppressWarnings("unchecked")
    public RecyclerViewAdapter(@NonNull final ListItemViewHolder.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setItems(final List<ListItemViewModel> newItems) {
        final List<ListItemViewModel> oldItems = new ArrayList<>(items);
        final List<ListItemViewModel> freshItems = newItems == null ? new ArrayList<>() : newItems;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return freshItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equalsById(freshItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equalsByContent(freshItems.get(newPosition));
            }
        });
        items.clear();
        items.addAll(freshItems);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * The view type is the row's layout, so a holder is only reused for rows of the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).layout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RecyclerViewItemHolder(itemView, onItemClickListener::onClick);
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
