/*
 * Wraps the zoomable_image_item layout, whose root is itself a ZoomageView, so no child lookup is
 * needed. bind casts the root and stores it twice, once as the private root and once as
 * zoomableImageView.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovio.shopprr.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomableImageItemBinding implements ViewBinding {
  @NonNull
  private final ZoomageView rootView;

  @NonNull
  public final ZoomageView zoomableImageView;

  private ZoomableImageItemBinding(@NonNull ZoomageView rootView,
      @NonNull ZoomageView zoomableImageView) {
    this.rootView = rootView;
    this.zoomableImageView = zoomableImageView;
  }

  @Override
  @NonNull
  public ZoomageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomableImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zoomable_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomableImageItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter. Without this check, the cast below
    // would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type. Both fields then reference the
    // same object.
    ZoomageView zoomableImageView = (ZoomageView) rootView;

    return new ZoomableImageItemBinding((ZoomageView) rootView, zoomableImageView);
  }
}
