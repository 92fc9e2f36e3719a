/*
 * Wraps the fragment_local_delivery layout, whose FrameLayout root exposes no child views by id,
 * so bind only checks and casts the root.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovio.shopprr.R;

/**
 * View binding for the fragment_local_delivery layout.
 */
public final class FragmentLocalDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLocalDeliveryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalDeliveryBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast unchanged and produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so the only other failure is ClassCastException when the root
    // is not a FrameLayout.
    return new FragmentLocalDeliveryBinding((FrameLayout) rootView);
  }
}
