/*
 * Binds the grid_collection_item layout to a holder exposing its image, card, seeAll and title
 * views. inflate builds the tree and passes it to bind, which looks the four children up in a
 * fixed order. The first one that is absent ends the lookup with a NullPointerException naming it.
 * The root must be a FrameLayout, since bind casts it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;

public final class GridCollectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  private GridCollectionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView materialCardView, @NonNull TextView seeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.materialCardView = materialCardView;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are left for whoever adds
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching false gives the root parent-based layout params. It
    // is added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCollectionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Every lookup assigns id before searching. After a break, id therefore holds the missing
    // view. For example, if image and materialCardView exist but seeAll does not, the message
    // names seeAll, and title is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the holder is non-null.
      return new GridCollectionItemBinding((FrameLayout) rootView, image, materialCardView, seeAll,
          title);
    }
    // getResourceName turns the numeric ID into its resource name, so the error text is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
