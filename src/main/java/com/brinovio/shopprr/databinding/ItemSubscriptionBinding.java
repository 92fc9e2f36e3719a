/*
 * Binds the item_subscription layout, a CardView with a title, price, quantity and shipment label
 * and value pairs, a button and two plain views, to a typed holder. inflate builds the tree and
 * passes it to bind. bind resolves all eleven children by ID in a fixed order, and the first one
 * missing produces a NullPointerException naming it. The root must be a CardView, or bind's cast
 * throws.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvShipmentValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  private ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull View divider, @NonNull ConstraintLayout parentContainer, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvQuantity,
      @NonNull TextView tvQuantityValue, @NonNull TextView tvShipment,
      @NonNull TextView tvShipmentValue, @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.parentContainer = parentContainer;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvQuantity = tvQuantity;
    this.tvQuantityValue = tvQuantityValue;
    this.tvShipment = tvShipment;
    this.tvShipmentValue = tvShipmentValue;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply parent's layout params. Attachment
    // happens below only if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Every search is preceded by setting id, so the error path names exactly the view that was
    // absent. For example, with button, divider and parent_container present but tv_price missing,
    // the message names tv_price, and the remaining seven lookups never run.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById is generic, so declaring View accepts whatever view type the layout puts
      // under this ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.parent_container;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_shipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tv_shipment_value;
      TextView tvShipmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All eleven references are non-null here. The cast is the only check that the root is a
      // CardView, and a mismatch throws ClassCastException rather than the missing-view error.
      return new ItemSubscriptionBinding((CardView) rootView, button, divider, parentContainer,
          tvPrice, tvPriceValue, tvQuantity, tvQuantityValue, tvShipment, tvShipmentValue, tvTitle,
          view2);
    }
    // Converts the numeric ID of the missing view into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
