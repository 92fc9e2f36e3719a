/*
 * Holds typed references to the views of layout_subscription_product_bottom_sheet, rooted at a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up the eleven
 * required children by id in a fixed order and returns a binding only when all exist. The first
 * missing child aborts with NullPointerException naming its resource id. A root of any other type
 * fails the unchecked cast with ClassCastException. The quantity, price and image views are
 * exposed as they are; this class sets no text or images.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class LayoutSubscriptionProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btUpdate;

  @NonNull
  public final ImageButton decrementQuantity;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageButton incrementQuantity;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CardView ivProductImageCard;

  /**
   * Same instance as rootView: bind casts the root into this field rather than searching for a
   * child, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityLayout;

  private LayoutSubscriptionProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btUpdate, @NonNull ImageButton decrementQuantity,
      @NonNull View divider, @NonNull TextView header, @NonNull ImageButton incrementQuantity,
      @NonNull ImageView ivProductImage, @NonNull CardView ivProductImageCard,
      @NonNull ConstraintLayout parent, @NonNull TextView price, @NonNull TextView productName,
      @NonNull TextView quantity, @NonNull LinearLayout quantityLayout) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.decrementQuantity = decrementQuantity;
    this.divider = divider;
    this.header = header;
    this.incrementQuantity = incrementQuantity;
    this.ivProductImage = ivProductImage;
    this.ivProductImageCard = ivProductImageCard;
    this.parent = parent;
    this.price = price;
    this.productName = productName;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionProductBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes produce no
    // LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionProductBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the new view when attachToRoot is true, so
    // inflation stays detached and addView does the attaching. This requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionProductBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks here with id set to the view just searched, and the exception names
    // only that first miss. For example, a layout missing both price and quantity_layout reports
    // price, because price is looked up earlier.
    missingId: {
      id = R.id.btUpdate;
      MaterialButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.decrement_quantity;
      ImageButton decrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decrementQuantity == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.increment_quantity;
      ImageButton incrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (incrementQuantity == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivProductImageCard;
      CardView ivProductImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageCard == null) {
        break missingId;
      }

      // Taken between lookups without a null check. It does not move id, so a later miss such as
      // price still reports its own id.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      return new LayoutSubscriptionProductBottomSheetBinding((ConstraintLayout) rootView, btUpdate,
          decrementQuantity, divider, header, incrementQuantity, ivProductImage,
          ivProductImageCard, parent, price, productName, quantity, quantityLayout);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
