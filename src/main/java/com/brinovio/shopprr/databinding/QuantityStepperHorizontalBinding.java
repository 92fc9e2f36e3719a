/*
 * Binds the quantity_stepper_horizontal layout: a ConstraintLayout root holding a background view,
 * decrease and increase ImageViews, and an EditText for the quantity. The inflate methods build
 * the tree and call bind. bind checks each id in order and throws a NullPointerException naming
 * the first absent one, or fills the final fields through the private constructor.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class QuantityStepperHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under bg_bg.
   */
  @NonNull
  public final View bgBg;

  @NonNull
  public final ImageView decreaseIb;

  @NonNull
  public final ImageView increaseIb;

  /**
   * An EditText despite the Tv suffix, so the quantity field is editable text rather than a plain
   * label.
   */
  @NonNull
  public final EditText quantityTv;

  private QuantityStepperHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBg,
      @NonNull ImageView decreaseIb, @NonNull ImageView increaseIb, @NonNull EditText quantityTv) {
    this.rootView = rootView;
    this.bgBg = bgBg;
    this.decreaseIb = decreaseIb;
    this.increaseIb = increaseIb;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityStepperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, a non-null parent is required
    // for the addView call below.
    View root = inflater.inflate(R.layout.quantity_stepper_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityStepperHorizontalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // id is set before each lookup, so a break leaves the first missing id. If decrease_ib is
    // absent, increase_ib and quantity_tv are not checked at all.
    missingId: {
      id = R.id.bg_bg;
      View bgBg = ViewBindings.findChildViewById(rootView, id);
      if (bgBg == null) {
        break missingId;
      }

      id = R.id.decrease_ib;
      ImageView decreaseIb = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIb == null) {
        break missingId;
      }

      id = R.id.increase_ib;
      ImageView increaseIb = ViewBindings.findChildViewById(rootView, id);
      if (increaseIb == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      EditText quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new QuantityStepperHorizontalBinding((ConstraintLayout) rootView, bgBg, decreaseIb,
          increaseIb, quantityTv);
    }
    // Converts the numeric id to package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
