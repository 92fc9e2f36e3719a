/*
 * Holds the inflated address_item tree and references to one text view and two image views. Either
 * inflate method inflates the layout and passes the root to bind. bind finds the three children in
 * order and throws, naming the first missing id, so a binding exists only when all three are
 * present.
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

/**
 * View binding for the address_item layout.
 */
public final class AddressItemBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout. A root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView image;

  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView checkIv, @NonNull ImageView image) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.checkIv = checkIv;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself rather than the parent, which
    // is what bind needs. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. If address_tv and check_iv exist but image does not, the
    // break exits with id equal to R.id.image.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AddressItemBinding((LinearLayout) rootView, addressTv, checkIv, image);
    }
    // Names the missing view by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
