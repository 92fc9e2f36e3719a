/*
 * Wraps the collection_featured_product_item layout, a LinearLayout root holding a product's
 * image, title, price, discount label, wish mark, quantity stepper and three buttons, and exposes
 * each one as a typed, non-null field. Callers either hand an existing view to bind or let inflate
 * create one from the layout and then bind it, so both paths end in bind. bind resolves every
 * child by id and fails fast, naming the first id it cannot find. The nested discount label is
 * wrapped in its own DiscountLabelViewBinding, so its lookups run inside this class's bind.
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

public final class CollectionFeaturedProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final TextView blockTitleTv;

  @NonNull
  public final TextView customizable;

  @NonNull
  public final DiscountLabelViewBinding discountLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView markWish;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  @NonNull
  public final AppCompatButton soldOut;

  @NonNull
  public final AppCompatButton viewOptions;

  private CollectionFeaturedProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addToCart, @NonNull TextView blockTitleTv,
      @NonNull TextView customizable, @NonNull DiscountLabelViewBinding discountLayout,
      @NonNull LinearLayout llMain, @NonNull ImageView markWish, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull QuantityStepperHorizontal quantityStepper, @NonNull AppCompatButton soldOut,
      @NonNull AppCompatButton viewOptions) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.blockTitleTv = blockTitleTv;
    this.customizable = customizable;
    this.discountLayout = discountLayout;
    this.llMain = llMain;
    this.markWish = markWish;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.quantityStepper = quantityStepper;
    this.soldOut = soldOut;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFeaturedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater drops the root's parent layout params and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFeaturedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params; the view is then added by hand below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.collection_featured_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFeaturedProductItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findChildViewById searches below the root, not the root itself. For example, if only
    // productImage is absent, id is R.id.productImage at the break, and the message reads Missing
    // required view with ID: <package>:id/productImage.
    missingId: {
      id = R.id.addToCart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.block_title_tv;
      TextView blockTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleTv == null) {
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
      // Binding the nested label here means that a missing discount_label inside it throws from
      // DiscountLabelViewBinding.bind before any later id in this method is checked.
      DiscountLabelViewBinding binding_discountLayout = DiscountLabelViewBinding.bind(discountLayout);

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.markWish;
      ImageView markWish = ViewBindings.findChildViewById(rootView, id);
      if (markWish == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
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

      id = R.id.viewOptions;
      AppCompatButton viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new CollectionFeaturedProductItemBinding((LinearLayout) rootView, addToCart,
          blockTitleTv, customizable, binding_discountLayout, llMain, markWish, productImage,
          productPrice, productTitle, quantityStepper, soldOut, viewOptions);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
