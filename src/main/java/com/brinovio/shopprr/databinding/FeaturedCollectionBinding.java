/*
 * Wraps an inflated featured_collection layout and gives typed access to its LinearLayout root and
 * six child views. Either inflate overload builds the view tree and hands its root to bind, and
 * bind also accepts a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * constructs an instance only when all six are found, so every public field of a returned binding
 * is non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;

public final class FeaturedCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockTitleTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout imageConstraintLayout;

  @NonNull
  public final AppCompatButton shop;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create one, and callers never get an instance with some
   * views unresolved.
   */
  private FeaturedCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView blockTitleTv,
      @NonNull MaterialCardView cardView, @NonNull ImageView image,
      @NonNull ConstraintLayout imageConstraintLayout, @NonNull AppCompatButton shop,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blockTitleTv = blockTitleTv;
    this.cardView = cardView;
    this.image = image;
    this.imageConstraintLayout = imageConstraintLayout;
    this.shop = shop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attaching is left to the next step, which calls parent.addView, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.featured_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the throw below and skips construction.
    // Because id was set just before that lookup, it still holds the id that failed.
    missingId: {
      id = R.id.block_title_tv;
      TextView blockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageConstraintLayout;
      ConstraintLayout imageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shop;
      AppCompatButton shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Any other root type
      // fails here with ClassCastException, even when all six children exist.
      return new FeaturedCollectionBinding((LinearLayout) rootView, blockTitleTv, cardView, image,
          imageConstraintLayout, shop, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
