/*
 * Shows a vertical list of product groups, each row holding its own horizontal product list driven
 * by `GroupSetAdapter`. `productList` and `titleList` are parallel lists read at the same
 * position. A single `ItemClickListener` is handed down to every inner adapter, so product taps
 * from any group reach one handler. The "see all" tap uses the two-argument overload with the
 * group's index.
 */
package com.brinovio.shopprr.view.home.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.Product;

import java.util.ArrayList;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.MyViewHolder> {

    Context context;
    /**
     * Holds one inner list per group, and its size alone sets the row count. When `head` is empty,
     * `titleList` needs at least as many entries.
     */
    ArrayList<ArrayList<Product>> productList;
    ArrayList<String> titleList;

    ItemClickListener itemClickListener;
    /**
     * A non-empty value replaces every group's own title, so all rows show this same heading.
     */
    String head;

    GroupAdapter(Context context, ArrayList<ArrayList<Product>> productList, ArrayList<String> titleList, ItemClickListener itemClickListener, String head) {
        this.context = context;
        this.productList = productList;
        this.titleList = titleList;
        this.itemClickListener = itemClickListener;
        this.head=head;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_group, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Holders are recycled across groups, so each bind builds a fresh layout manager and inner
        // adapter for the group now at this position.
        holder.productListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.productListView.setAdapter(new GroupSetAdapter(context, productList.get(position), itemClickListener));

        if(head.equals("")) {
            holder.tvTitle.setText(titleList.get(position));
        }else{
            holder.tvTitle.setText(head);
        }
        holder.llSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the group index captured at bind time, not a product position.
                itemClickListener.onItemCLickListener(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView productListView;

        TextView tvTitle;
        LinearLayout llSeeAll;

        public MyViewHolder(View itemView) {
            super(itemView);

            productListView = itemView.findViewById(R.id.list);
            tvTitle = itemView.findViewById(R.id.list_head);
            llSeeAll = itemView.findViewById(R.id.seeAll);

        }
    }
}
