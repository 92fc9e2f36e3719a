/*
 * Binds one horizontal row of product cards, showing title, price and image. Optional quick-add
 * controls depend on two stored preferences. Card taps and add-to-cart taps both report the full
 * product through the five-argument `ItemClickListener` callback. After an add, the row either
 * sets its quantity stepper to 1 or plays a button animation, depending on the stepper preference.
 */
package com.brinovio.shopprr.view.home.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.util.AnimateButtonKt;
import com.brinovio.shopprr.util.ImageLoader;
import com.brinovio.shopprr.util.Pref;
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

public class GroupSetAdapter extends RecyclerView.Adapter<GroupSetAdapter.MyViewHolder> {

    Context context;
    ArrayList<Product> product;

    ItemClickListener itemClickListener;

    public GroupSetAdapter(Context context, ArrayList<Product> product, ItemClickListener itemClickListener) {
        this.context = context;
        this.product = product;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflator_group_set, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.title.setText(product.get(position).title);
        // The price's `toString()` gets a fixed prefix, e.g. a price printing as `19.99` shows as
        // `US$19.99`.
        holder.price.setText("US$" + product.get(position).price.toString());

        ImageLoader.loadImage(context, product.get(position).image, holder.image);

        // Both flags are re-read on every bind, so a changed setting shows on rows bound after the
        // change.
        boolean quickAdd = new Pref(context).getPrefBoolean("quick_add_enabled");
        boolean quantityStepper = new Pref(context).getPrefBoolean("quantity_stepper_enabled");

        if(quickAdd) {
            // The helper is given the stepper, the buttons and the product but is not stored; it
            // works only through the views passed in.
            new QuantityStepperHelper(holder.quantityStepper, context, product.get(position).id, holder.addCart, holder.viewOptions,
                    holder.soldOut, product.get(position), null);
        } else {
            // hide buttons
            holder.addCart.setVisibility(View.GONE );
            // All quick-add controls are hidden together so a recycled holder shows none of them
            // when quick add is off.
            holder.viewOptions.setVisibility(View.GONE );
            holder.soldOut.setVisibility(View.GONE );
            holder.quantityStepper.setVisibility(View.GONE );
        }

        // The listener is told first; the visual feedback follows it.
        holder.addCart.setOnClickListener(view -> {
            itemClickListener.onItemCLickListener(view, position, product.get(position).id, product.get(position).title, product.get(position));
            // `quantityStepper` is the value read when this row was bound, captured by the lambda.
            if(quantityStepper) {
                holder.quantityStepper.setValue( 1);
            } else {
                AnimateButtonKt.animateAddToCartButton(holder.addCart, context);
            }
        });
        holder.mvCard.setOnClickListener(view -> {
            // Sends the same arguments as the add button, so a receiver can only tell the two taps
            // apart by the view passed in.
            itemClickListener.onItemCLickListener(view, position, product.get(position).id, product.get(position).title, product.get(position));
        });
    }
    @Override
    public int getItemCount() {
        return product.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;
        TextView price;
        AppCompatButton addCart;
        AppCompatButton soldOut;
        AppCompatButton viewOptions;

        MaterialCardView mvCard;
        QuantityStepperHorizontal quantityStepper;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            price = itemView.findViewById(R.id.price);
            addCart = itemView.findViewById(R.id.addToCart);
            soldOut = itemView.findViewById(R.id.soldOut);
            viewOptions = itemView.findViewById(R.id.viewOptions);
            mvCard = itemView.findViewById(R.id.cv_main);
            quantityStepper = itemView.findViewById(R.id.quantity_stepper);

        }
    }
}
