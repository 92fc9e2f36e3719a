/*
 * Binds the product_metafield_item layout: a LinearLayout root holding one required TextView,
 * metafieldTitleTv. The inflate methods build the tree and call bind, which throws a
 * NullPointerException naming the id if that TextView is absent.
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

public final class ProductMetafieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metafieldTitleTv;

  private ProductMetafieldItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metafieldTitleTv) {
    this.rootView = rootView;
    this.metafieldTitleTv = metafieldTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMetafieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMetafieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then calls addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.product_metafield_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMetafieldItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // With only one lookup, a break here always means metafield_title_tv is missing.
    missingId: {
      id = R.id.metafield_title_tv;
      TextView metafieldTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (metafieldTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with a
      // ClassCastException.
      return new ProductMetafieldItemBinding((LinearLayout) rootView, metafieldTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
