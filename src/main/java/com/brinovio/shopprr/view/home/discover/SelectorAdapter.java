/*
 * Shows a row of selectable chips from `SelectorModel` entries, with each chip's look set by its
 * `getSelector()` flag. Taps report only the position through the two-argument callback. The
 * adapter never changes any selection itself. For the highlight to move, whoever owns the list
 * must update the models and refresh the adapter.
 */
package com.brinovio.shopprr.view.home.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.R;

import java.util.ArrayList;

public class SelectorAdapter extends RecyclerView.Adapter<SelectorAdapter.MyViewHolder> {

    Context context;
    ArrayList<SelectorModel> selectorList;

    ItemClickListener itemClickListener;

    SelectorAdapter(Context context, ArrayList<SelectorModel> selectModel,ItemClickListener listener){
        this.context = context;
        this.selectorList = selectModel;
        this.itemClickListener = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.infaltor_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.textView.setText(selectorList.get(position).getHead());

        // A selected entry gets the black filled background with white text. Every other entry
        // gets the white bordered background with black text.
        if(selectorList.get(position).getSelector()){
            holder.textView.setBackgroundResource(R.drawable.button_background_black);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.textView.setBackgroundResource(R.drawable.button_background_white_black_border);
            // Both branches set background and text color, so a recycled holder never keeps the
            // previous chip's styling.
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this holder was bound.
                itemClickListener.onItemCLickListener(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the model list's size at the time of asking.
        return selectorList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        RelativeLayout rlMain;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_select);
            rlMain = itemView.findViewById(R.id.rl_main);

        }
    }
}
