/*
 * Binds the indicator_item_layout layout to a holder with one image view, indicator_image_view,
 * under a FrameLayout root. inflate builds the tree and passes it to bind. bind performs the
 * single lookup and throws a NullPointerException naming the ID when it is absent.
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

public final class IndicatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorImageView;

  private IndicatorItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static IndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result, so the caller owns placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false picks up parent's layout params. Attaching
    // happens below only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.indicator_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Only one view is required here, so a break means indicator_image_view is missing, and id
    // already names it for the message.
    missingId: {
      id = R.id.indicator_image_view;
      ImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      // Holds only when the root inflated from this layout is a FrameLayout; any other root type
      // makes the cast throw.
      return new IndicatorItemLayoutBinding((FrameLayout) rootView, indicatorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
