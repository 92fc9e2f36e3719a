/*
 * Wraps a snackbar layout with a LinearLayout root and one TextView, goToCart. inflate builds
 * wishlist_snackbar and bind resolves that single child, returning a binding or throwing if it is
 * absent.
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

/**
 * Binding for the wishlist_snackbar layout. goToCart is a TextView, so any click handling goes on
 * that view through the public field.
 */
public final class WishlistSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToCart;

  /**
   * Called only from bind, once goToCart has been found under the root.
   */
  private WishlistSnackbarBinding(@NonNull LinearLayout rootView, @NonNull TextView goToCart) {
    this.rootView = rootView;
    this.goToCart = goToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the snackbar's own root, not the parent, so bind can cast
    // it.
    View root = inflater.inflate(R.layout.wishlist_snackbar, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so when bind throws, id is always goToCart.
      id = R.id.goToCart;
      TextView goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException.
      return new WishlistSnackbarBinding((LinearLayout) rootView, goToCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
