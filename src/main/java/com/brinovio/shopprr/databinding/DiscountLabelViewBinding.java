/*
 * Binds the discount_label_view layout, a LinearLayout root holding one discount_label text. It is
 * also used to wrap a nested copy of that layout inside CollectionFeaturedProductItemBinding. bind
 * checks the single child by id and then exposes the root both through getRoot and through the
 * root field.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class DiscountLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountLabel;

  /**
   * Not looked up by id: bind casts rootView itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout root;

  private DiscountLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountLabel, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discount_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLabelViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With only one lookup, a failure always reports discount_label; when reached through the
    // featured-product binding, that error comes out of that class's bind call.
    missingId: {
      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new DiscountLabelViewBinding((LinearLayout) rootView, discountLabel, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
