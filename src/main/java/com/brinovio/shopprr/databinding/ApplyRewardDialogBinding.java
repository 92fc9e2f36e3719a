/*
 * Holds the inflated apply_reward_dialog tree and references to two buttons and three text views.
 * A caller can inflate through either inflate method or bind an existing root. Either way, bind
 * looks up the five children in a fixed order and constructs the object only if all are found.
 * Otherwise it throws with the resource name of the first missing one.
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
 * View binding for the apply_reward_dialog layout.
 */
public final class ApplyRewardDialogBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout in bind. Any other root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueShopping;

  @NonNull
  public final AppCompatButton goToCart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Called only from bind after every lookup has returned a view, so all five public fields are
   * set.
   */
  private ApplyRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueShopping, @NonNull AppCompatButton goToCart,
      @NonNull TextView name, @NonNull TextView reward, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.continueShopping = continueShopping;
    this.goToCart = goToCart;
    this.name = name;
    this.reward = reward;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the dialog's root, not the parent. The
    // parent only affects layout parameters.
    View root = inflater.inflate(R.layout.apply_reward_dialog, parent, false);
    // Manual attach. addView throws NullPointerException if attachToParent is true but parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If both buttons and name are found but reward is not, the
    // break leaves id as R.id.reward, and terms_and_conditions is never looked up.
    missingId: {
      id = R.id.continue_shopping;
      AppCompatButton continueShopping = ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      id = R.id.go_to_cart;
      AppCompatButton goToCart = ViewBindings.findChildViewById(rootView, id);
      if (goToCart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      return new ApplyRewardDialogBinding((LinearLayout) rootView, continueShopping, goToCart, name,
          reward, termsAndConditions);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
