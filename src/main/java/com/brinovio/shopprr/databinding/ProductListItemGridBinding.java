/*
 * Wraps the product_list_item_grid layout, rooted at a MaterialCardView, in an object holding
 * typed references to its views: three AppCompatButtons, text and image views, a
 * QuantityStepperHorizontal, and a nested binding for the included discount label. Instances come
 * from inflate, which builds the tree and hands its root to bind, or from bind called directly on
 * an existing tree. bind checks each view in a fixed order and throws, naming the first absent id,
 * so every field of a returned binding is non-null.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.google.android.material.card.MaterialCardView;

public final class ProductListItemGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final TextView customizable;

  /**
   * A binding rather than a view, made from the view with id discount_layout; the discount label's
   * own children are reached through it.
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

  /**
   * The view with id quantity_stepper must be this custom class or a subclass. Otherwise the typed
   * assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  @NonNull
  public final AppCompatButton soldOut;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton viewOptions;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them.
   */
  private ProductListItemGridBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton addToCart, @NonNull TextView customizable,
      @NonNull DiscountLabelViewBinding discountLayout, @NonNull ImageView image,
      @NonNull ImageView markWish, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull QuantityStepperHorizontal quantityStepper, @NonNull AppCompatButton soldOut,
      @NonNull TextView title, @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.customizable = customizable;
    this.discountLayout = discountLayout;
    this.image = image;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add it to one.
   */
  @NonNull
  public static ProductListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params, because attachToRoot is false here; adding
    // the root to parent happens below, and only when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.product_list_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id holding the missing view's id and skips the return, so
    // control reaches the throw. If both image and price were absent, the message would name
    // image, which is looked up first.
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
      // Taken as a plain View, because it is wrapped in its own binding on the next line.
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }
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

      // The cast requires the root to be a MaterialCardView. With another root type it fails with
      // ClassCastException only after every lookup has passed.
      return new ProductListItemGridBinding((MaterialCardView) rootView, addToCart, customizable,
          binding_discountLayout, image, markWish, oldPrice, price, quantityStepper, soldOut, title,
          viewOptions);
    }
    // The full resource name, package:id/name, goes into the message, so a failure names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
