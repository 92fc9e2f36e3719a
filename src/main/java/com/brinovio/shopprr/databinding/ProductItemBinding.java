/*
 * Wraps the product_item layout, whose root is a MaterialCardView, in an object with typed
 * references to its title text, image, two text views used as add buttons and a linear layout.
 * inflate builds the tree and passes its root to bind; bind looks each view up by id in a fixed
 * order and throws, naming the first missing id, so no field of a returned binding is null.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addAutoshipBtn;

  @NonNull
  public final TextView addOneTimeBtn;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView titleTv;

  private ProductItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView addAutoshipBtn,
      @NonNull TextView addOneTimeBtn, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout linearLayout5, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addAutoshipBtn = addAutoshipBtn;
    this.addOneTimeBtn = addOneTimeBtn;
    this.imageView = imageView;
    this.linearLayout5 = linearLayout5;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root. attachToRoot is false, so
    // the root, not parent, is returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id set to the missing view's id. If the
    // layout lacked image_view, the message would name image_view, and title_tv, looked up later,
    // would not be checked.
    missingId: {
      id = R.id.add_autoship_btn;
      TextView addAutoshipBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAutoshipBtn == null) {
        break missingId;
      }

      id = R.id.add_one_time_btn;
      TextView addOneTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOneTimeBtn == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. A root of another type fails with ClassCastException
      // only after all the lookups have succeeded.
      return new ProductItemBinding((MaterialCardView) rootView, addAutoshipBtn, addOneTimeBtn,
          imageView, linearLayout5, titleTv);
    }
    // getResourceName turns the numeric id into its package:id/name text, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
