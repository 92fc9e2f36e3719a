/*
 * Binds the favorite_product_item layout, a RelativeLayout root whose descendants include a card,
 * the product image, title, variant name, price, two LinearLayouts, a quantity stepper and
 * add-to-cart and view-options buttons. Each of these becomes a typed non-null field. Both inflate
 * overloads create the root from the layout and pass it to bind, which resolves all ten children
 * by id in declaration order and throws, naming the first one absent. Unlike the featured-product
 * binding, no field here aliases the root and there is no nested binding.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;

public final class FavoriteProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final AppCompatButton viewOptions;

  private FavoriteProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addToCart, @NonNull CardView card, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout, @NonNull TextView price,
      @NonNull QuantityStepperHorizontal quantityStepper, @NonNull TextView title,
      @NonNull TextView variantName, @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.card = card;
    this.image = image;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.price = price;
    this.quantityStepper = quantityStepper;
    this.title = title;
    this.variantName = variantName;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the view and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorite_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteProductItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findChildViewById searches the root's descendants at any depth, but not the root itself. For
    // example, an item without variantName breaks here with id set to R.id.variantName, after
    // eight successful lookups.
    missingId: {
      id = R.id.addToCart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.viewOptions;
      AppCompatButton viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new FavoriteProductItemBinding((RelativeLayout) rootView, addToCart, card, image,
          layout, linearLayout, price, quantityStepper, title, variantName, viewOptions);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
