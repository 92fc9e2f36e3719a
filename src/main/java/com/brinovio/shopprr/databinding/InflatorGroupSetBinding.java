/*
 * Binds the inflator_group_set layout, a card with image, name row, wish mark, prices, a quantity
 * stepper and three buttons, to a typed holder. inflate builds the tree and passes it to bind,
 * which resolves nine children by ID in a fixed order and takes cvMain from the root. The first
 * child not found stops binding with a NullPointerException naming its ID. The root must be a
 * MaterialCardView, since both cvMain and getRoot come from casting it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.google.android.material.card.MaterialCardView;

public final class InflatorGroupSetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView markWish;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  @NonNull
  public final AppCompatButton soldOut;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton viewOptions;

  private InflatorGroupSetBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton addToCart, @NonNull MaterialCardView cvMain,
      @NonNull ImageView image, @NonNull LinearLayout llName, @NonNull ImageView markWish,
      @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull QuantityStepperHorizontal quantityStepper, @NonNull AppCompatButton soldOut,
      @NonNull TextView title, @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.cvMain = cvMain;
    this.image = image;
    this.llName = llName;
    this.markWish = markWish;
    this.oldPrice = oldPrice;
    this.price = price;
    this.quantityStepper = quantityStepper;
    this.soldOut = soldOut;
    this.title = title;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatorGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the card detached, so the caller must add it and set
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatorGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the card parent-derived layout params without
    // adding it. addView below adds it only on request, and then parent cannot be null.
    View root = inflater.inflate(R.layout.inflator_group_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatorGroupSetBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is reassigned before every search, so after a break it names the view that failed. For
    // example, if addToCart, image and ll_name exist but markWish is absent, the message names
    // markWish, and oldPrice through viewOptions are never searched.
    missingId: {
      id = R.id.addToCart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // cvMain needs no lookup because it is the root itself. Since this cast runs after the
      // addToCart check, a missing addToCart is reported before a wrong root type would throw
      // ClassCastException.
      MaterialCardView cvMain = (MaterialCardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.markWish;
      ImageView markWish = ViewBindings.findChildViewById(rootView, id);
      if (markWish == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity_stepper;
      // The lookup's result type is inferred from this declaration, so a view of another class
      // under quantity_stepper fails at assignment rather than returning null.
      QuantityStepperHorizontal quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = R.id.soldOut;
      AppCompatButton soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewOptions;
      AppCompatButton viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView is passed twice, as the root and as
      // cvMain, so both fields point at one card.
      return new InflatorGroupSetBinding((MaterialCardView) rootView, addToCart, cvMain, image,
          llName, markWish, oldPrice, price, quantityStepper, soldOut, title, viewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
