/*
 * Holds the inflated add_to_cart_btn tree and a reference to its single button. Both inflate
 * methods lead to bind, which requires that button to exist inside the root and throws, naming its
 * id, when it does not.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the add_to_cart_btn layout.
 */
public final class AddToCartBtnBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a differently typed root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCart;

  private AddToCartBtnBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton addToCart) {
    this.rootView = rootView;
    this.addToCart = addToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent or attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself. Attaching happens by
    // hand, and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.add_to_cart_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartBtnBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id as R.id.add_to_cart.
    missingId: {
      id = R.id.add_to_cart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      return new AddToCartBtnBinding((LinearLayout) rootView, addToCart);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
