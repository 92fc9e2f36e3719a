/*
 * Binds a FrameLayout-rooted screen holding a ProgressBar, a LinearLayout error area and an error
 * TextView. inflate builds the tree from scan_result_progress_activity and passes it to bind,
 * which resolves the three children in order. bind returns a binding only when all three exist,
 * and throws otherwise. Callers reach the widgets through the final fields and show getRoot().
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the scan_result_progress_activity layout.
 */
public final class ScanResultProgressActivityBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast requires this layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own id, separately from errorMsg. The shown code does not tie the two
   * together, so callers change each one directly.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progress;

  private ScanResultProgressActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorMsg,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanResultProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params; the caller attaches getRoot() itself, for
    // example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanResultProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own FrameLayout root, never the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.scan_result_progress_activity, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanResultProgressActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is error_layout, error_msg, progress. If error_msg is missing, id stays at
    // error_msg and progress is not searched.
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException here.
      return new ScanResultProgressActivityBinding((FrameLayout) rootView, errorLayout, errorMsg,
          progress);
    }
    // The message carries the resolved resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
