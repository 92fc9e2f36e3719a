/*
 * Renders a list of Page blocks with the collection_page_item layout. Each row shows its title and
 * description only when they are present. It either loads the block's image or, when there is
 * none, clears the image and shows a page button instead. The list is kept by reference, and the
 * row count comes from it.
 */
package com.brinovio.shopprr.view.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.room.appMain.Page;
import com.brinovio.shopprr.util.ImageLoader;
import com.bumptech.glide.Glide;

import java.util.List;

public class PageBlockAdapter extends RecyclerView.Adapter<PageBlockAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, so changes made to the caller's list show up here only after the adapter
     * is notified.
     */
    List<Page> productPageBlocks;

    PageBlockAdapter(Context context, List<Page> products) {
        this.context = context;
        this.productPageBlocks = products;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collection_page_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The title is shown only when non-null and non-empty. Otherwise it is cleared and hidden.
        if (productPageBlocks.get(position).getTitle() != null && !productPageBlocks.get(position).getTitle().equals("")) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(productPageBlocks.get(position).getTitle());
        } else {
            // Rows are recycled, so the text is cleared as well as hidden, and an earlier row's
            // title does not linger.
            holder.tvTitle.setText("");
            holder.tvTitle.setVisibility(View.GONE);
        }

        if (productPageBlocks.get(position).getDescription() != null && !productPageBlocks.get(position).getDescription().equals("")) {
            holder.tvDescription.setVisibility(View.VISIBLE);
            // The bottom padding is set only on this visible path.
            holder.tvDescription.setPadding(0, 0, 0, 20);
            holder.tvDescription.setText(productPageBlocks.get(position).getDescription());
        } else {
            // Cleared for the same recycling reason as the title.
            holder.tvDescription.setText("");
            holder.tvDescription.setVisibility(View.GONE);
        }

        // A non-empty image source hides the page button and loads the image. Without one, the
        // image is cleared and the page button is shown.
        if (productPageBlocks.get(position).getImageSrc() != null && !productPageBlocks.get(position).getImageSrc().equals("")) {
            holder.pageButton.setVisibility(View.GONE);
            ImageLoader.loadImage(context, productPageBlocks.get(position).getImageSrc(), holder.imageView);
        } else {
            // Clearing cancels any load still pending into this recycled ImageView, so an earlier
            // row's image cannot arrive late; the request manager uses the application context.
            Glide.with(context.getApplicationContext()).clear(holder.imageView);
            holder.pageButton.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // The count comes straight from the list, which therefore must not be null.
        return productPageBlocks.size();
    }

    /**
     * Looks up the four child views by id once per inflated row, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView tvTitle, tvDescription;
        AppCompatButton pageButton;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.pageImage);
            tvTitle = itemView.findViewById(R.id.pageTitle);
            tvDescription = itemView.findViewById(R.id.pageDescription);
            pageButton = itemView.findViewById(R.id.pageButton);
        }
    }
}
