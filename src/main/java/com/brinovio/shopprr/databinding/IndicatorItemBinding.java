/*
 * Binds the indicator_item layout to a holder with a single image view under a FrameLayout root.
 * inflate creates the tree and passes it to bind, which finds indicator_image_view. If that view
 * is absent, bind throws a NullPointerException naming it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class IndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorImageView;

  private IndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorImageView) {
    this.rootView = rootView;
    this.indicatorImageView = indicatorImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent solely through addView below, and
    // only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // With just one lookup, a break always means indicator_image_view was not found under
    // rootView.
    missingId: {
      id = R.id.indicator_image_view;
      ImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new IndicatorItemBinding((FrameLayout) rootView, indicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
