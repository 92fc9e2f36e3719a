/*
 * Binds the rectangular_collenction_item layout: a LinearLayout root holding an image, a
 * MaterialCardView and a title. The inflate methods build the tree and pass it to bind. bind finds
 * the three children by id in a fixed order and throws a NullPointerException naming the first
 * absent one. Otherwise it builds a holder whose final fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;

public final class RectangularCollenctionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child card found by id, not the root; getRoot returns the enclosing LinearLayout instead.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView title;

  private RectangularCollenctionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull MaterialCardView materialCardView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.materialCardView = materialCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangularCollenctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangularCollenctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attaching happens only through the explicit addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rectangular_collenction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangularCollenctionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run image, materialCardView, title, and id records the current one. If image is
      // absent, the error names image even when the other two are also missing.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws a ClassCastException for any other root type.
      return new RectangularCollenctionItemBinding((LinearLayout) rootView, image, materialCardView,
          title);
    }
    // getResourceName renders the id as package:type/name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
