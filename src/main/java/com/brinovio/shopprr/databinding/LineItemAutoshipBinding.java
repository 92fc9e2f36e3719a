/*
 * Binds a line_item_autoship card, rooted at a MaterialCardView, to typed fields for its text
 * views, edit button and image. inflate builds the card from the layout and passes it to bind.
 * bind finds each of the seven children by id before constructing the binding, so no binding
 * exists with a missing view. The first absent id raises NullPointerException carrying its
 * resource name.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public final class LineItemAutoshipBinding implements ViewBinding {
  /**
   * The card itself is the root. getRoot returns it typed as MaterialCardView, so callers can use
   * card methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView autoshipTypeTv;

  /**
   * Typed as AppCompatButton: the view under edit_btn must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton editBtn;

  @NonNull
  public final ShapeableImageView lineItemIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView variantTitleTv;

  private LineItemAutoshipBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView autoshipTypeTv, @NonNull AppCompatButton editBtn,
      @NonNull ShapeableImageView lineItemIv, @NonNull TextView priceTv,
      @NonNull TextView quantityTv, @NonNull TextView titleTv, @NonNull TextView variantTitleTv) {
    this.rootView = rootView;
    this.autoshipTypeTv = autoshipTypeTv;
    this.editBtn = editBtn;
    this.lineItemIv = lineItemIv;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.titleTv = titleTv;
    this.variantTitleTv = variantTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemAutoshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card whose layout_ attributes are not converted to LayoutParams, since no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemAutoshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the card, not the parent. addView then
    // attaches it on request and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.line_item_autoship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemAutoshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check jumps past the return with id naming the view not found. For example,
    // a card lacking both price_tv and title_tv reports price_tv, because lookups follow field
    // order.
    missingId: {
      id = R.id.autoship_type_tv;
      TextView autoshipTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (autoshipTypeTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      AppCompatButton editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.line_item_iv;
      ShapeableImageView lineItemIv = ViewBindings.findChildViewById(rootView, id);
      if (lineItemIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.variant_title_tv;
      TextView variantTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (variantTitleTv == null) {
        break missingId;
      }

      return new LineItemAutoshipBinding((MaterialCardView) rootView, autoshipTypeTv, editBtn,
          lineItemIv, priceTv, quantityTv, titleTv, variantTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
