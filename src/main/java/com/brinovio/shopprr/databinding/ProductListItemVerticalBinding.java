/*
 * Binds the views of the product_list_item_vertical layout, whose root is a LinearLayout, to typed
 * final fields. The inflate methods create the view tree and pass it to bind. bind finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The discount label is held as a nested DiscountLabelViewBinding, and
 * linearLayout3 is an inner container, not the root.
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

public final class ProductListItemVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the horizontal item, there is no separate field that points back
   * at the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final TextView customizable;

  /**
   * A nested binding built from the view found under discount_layout, so the label's own views are
   * reached through it.
   */
  @NonNull
  public final DiscountLabelViewBinding discountLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView markWish;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatButton soldOut;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton viewOptions;

  /**
   * Private, so a binding can only come out of bind with all views present.
   */
  private ProductListItemVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addToCart, @NonNull TextView customizable,
      @NonNull DiscountLabelViewBinding discountLayout, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView markWish, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull AppCompatButton soldOut, @NonNull TextView title,
      @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.customizable = customizable;
    this.discountLayout = discountLayout;
    this.image = image;
    this.linearLayout3 = linearLayout3;
    this.markWish = markWish;
    this.oldPrice = oldPrice;
    this.price = price;
    this.soldOut = soldOut;
    this.title = title;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters; attaching
    // is handled explicitly by the next step.
    View root = inflater.inflate(R.layout.product_list_item_vertical, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemVerticalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // id is updated before every lookup, so on a break it holds the first absent view. If image
    // and linearLayout3 were both absent, only R.id.image would be reported, because it is checked
    // first.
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

      id = R.id.discount_layout;
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }
      // Wrapping happens right after discount_layout is found, before image and the later lookups.
      DiscountLabelViewBinding binding_discountLayout = DiscountLabelViewBinding.bind(discountLayout);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      // The root cast to LinearLayout throws a ClassCastException if the inflated root is some
      // other view type.
      return new ProductListItemVerticalBinding((LinearLayout) rootView, addToCart, customizable,
          binding_discountLayout, image, linearLayout3, markWish, oldPrice, price, soldOut, title,
          viewOptions);
    }
    // The numeric id becomes its resource name in package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
