/*
 * Gives typed access to the fragment_store_pickup layout, whose FrameLayout root has no required
 * children, so bind only checks and casts the root. inflate inflates the layout detached,
 * optionally adds it to parent, then binds it.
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
 * View binding for the fragment_store_pickup layout.
 */
public final class FragmentStorePickupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentStorePickupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; attaching is done by hand below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorePickupBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentStorePickupBinding((FrameLayout) rootView);
  }
}
