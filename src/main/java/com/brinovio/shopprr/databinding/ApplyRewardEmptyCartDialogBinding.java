/*
 * Holds the inflated apply_reward_empty_cart_dialog tree and references to two buttons and one
 * text view. The inflate methods inflate the layout and pass its root to bind. bind finds the
 * three children in order and throws, naming the first missing id, so an instance never carries a
 * null field.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the apply_reward_empty_cart_dialog layout.
 */
public final class ApplyRewardEmptyCartDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, which throws ClassCastException for
   * any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton later;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton shopNow;

  private ApplyRewardEmptyCartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton later, @NonNull TextView name, @NonNull AppCompatButton shopNow) {
    this.rootView = rootView;
    this.later = later;
    this.name = name;
    this.shopNow = shopNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyRewardEmptyCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyRewardEmptyCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent, and the
    // parent only provides layout parameters. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.apply_reward_empty_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRewardEmptyCartDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. If later is found but name is missing, the break
    // exits with id equal to R.id.name, and shop_now is skipped.
    missingId: {
      id = R.id.later;
      AppCompatButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop_now;
      AppCompatButton shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ApplyRewardEmptyCartDialogBinding((LinearLayout) rootView, later, name, shopNow);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
