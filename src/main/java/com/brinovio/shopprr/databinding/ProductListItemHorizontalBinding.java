/*
 * Binds the views of the product_list_item_horizontal layout to typed fields. Either inflate
 * method builds the view tree and hands it to bind. bind looks up each required child by id, stops
 * at the first one that is absent with a NullPointerException naming it, and otherwise fills the
 * final fields through the private constructor. The root is a MaterialCardView, reachable both
 * through getRoot and through rootCard. The discount label area is wrapped in its own
 * DiscountLabelViewBinding, so its inner views are reached through discountLayout.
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

public final class ProductListItemHorizontalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as rootCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final TextView customizable;

  @NonNull
  public final LinearLayout detailsParent;

  /**
   * A nested binding rather than a view: bind finds the discount_layout view and wraps it, so
   * callers reach the label's own views through this field.
   */
  @NonNull
  public final DiscountLabelViewBinding discountLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView markWish;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  /**
   * Refers to the root card itself, not a child, so changes made through rootCard and through
   * getRoot act on one view.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final AppCompatButton soldOut;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton viewOptions;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ProductListItemHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton addToCart, @NonNull TextView customizable,
      @NonNull LinearLayout detailsParent, @NonNull DiscountLabelViewBinding discountLayout,
      @NonNull ImageView image, @NonNull ImageView markWish, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull QuantityStepperHorizontal quantityStepper,
      @NonNull MaterialCardView rootCard, @NonNull AppCompatButton soldOut, @NonNull TextView title,
      @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.customizable = customizable;
    this.detailsParent = detailsParent;
    this.discountLayout = discountLayout;
    this.image = image;
    this.markWish = markWish;
    this.oldPrice = oldPrice;
    this.price = price;
    this.quantityStepper = quantityStepper;
    this.rootCard = rootCard;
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
  public static ProductListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when a parent is given, so the parent only
    // supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.product_list_item_horizontal, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemHorizontalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id at the
    // first missing view in lookup order. For example, if addToCart is found but customizable is
    // not, id is R.id.customizable and no later view is checked.
    missingId: {
      id = R.id.addToCart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.customizable;
      TextView customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
        break missingId;
      }

      id = R.id.detailsParent;
      LinearLayout detailsParent = ViewBindings.findChildViewById(rootView, id);
      if (detailsParent == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as discount_layout is found, before the remaining
      // lookups run.
      DiscountLabelViewBinding binding_discountLayout = DiscountLabelViewBinding.bind(discountLayout);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      QuantityStepperHorizontal quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      // rootCard needs no lookup because it is the root cast directly. A root that is not a
      // MaterialCardView fails here with a ClassCastException instead of the missing-id error.
      MaterialCardView rootCard = (MaterialCardView) rootView;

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

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as rootCard.
      return new ProductListItemHorizontalBinding((MaterialCardView) rootView, addToCart,
          customizable, detailsParent, binding_discountLayout, image, markWish, oldPrice, price,
          quantityStepper, rootCard, soldOut, title, viewOptions);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
