/*
 * Binds the collection_product_list_item layout: a LinearLayout root with a section title, an
 * image, a title, a see-all row and a RecyclerView for the collection's products. Either inflate
 * path creates the root from the layout and passes it to bind. bind looks up each of the five
 * children by id and throws, naming the first one that is absent. The RecyclerView is only exposed
 * here; no adapter or layout manager is set on it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class CollectionProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockTitleTv;

  @NonNull
  public final RecyclerView collectionProducts;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout seeAll;

  @NonNull
  public final TextView title;

  private CollectionProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockTitleTv, @NonNull RecyclerView collectionProducts,
      @NonNull ImageView image, @NonNull LinearLayout seeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.blockTitleTv = blockTitleTv;
    this.collectionProducts = collectionProducts;
    this.image = image;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be resolved against one, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the method adds the root to parent
    // itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.collection_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionProductListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so the labelled break leaves id on the view that
    // failed. For example, a layout without seeAll stops here with id equal to R.id.seeAll, and
    // title is never searched.
    missingId: {
      id = R.id.block_title_tv;
      TextView blockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleTv == null) {
        break missingId;
      }

      id = R.id.collection_products;
      RecyclerView collectionProducts = ViewBindings.findChildViewById(rootView, id);
      if (collectionProducts == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.seeAll;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The (LinearLayout) cast is the only check made on the root's type.
      return new CollectionProductListItemBinding((LinearLayout) rootView, blockTitleTv,
          collectionProducts, image, seeAll, title);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
