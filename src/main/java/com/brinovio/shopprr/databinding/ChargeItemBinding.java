/*
 * Binds the views of the charge_item layout: a ConstraintLayout root holding twelve TextViews, a
 * RecyclerView, a FrameLayout and two buttons. Callers get an instance from either inflate method,
 * or by calling bind on a view they already have. bind resolves all sixteen child ids in order
 * before the private constructor stores them. If any id finds no view, bind throws a
 * NullPointerException that names it, so each field of a returned instance refers to a real view.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class ChargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView itemsInAutoshipHeading;

  /**
   * Only the view is exposed here. Nothing in this class gives the RecyclerView an adapter or a
   * layout manager, so the caller has to supply them before any rows can appear.
   */
  @NonNull
  public final RecyclerView lineItemsRv;

  @NonNull
  public final TextView nextAutoshipOnDateTv;

  @NonNull
  public final TextView orderSummeryHeading;

  @NonNull
  public final TextView ordererDetailsTv;

  @NonNull
  public final TextView shippingHeading;

  @NonNull
  public final TextView shippingValue;

  /**
   * bind requires both skipBtn and unskipBtn, so the layout has to contain both ids for binding to
   * succeed.
   */
  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final TextView subtotalHeading;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView taxesHeading;

  @NonNull
  public final TextView taxesValue;

  @NonNull
  public final TextView totalHeading;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final AppCompatButton unskipBtn;

  private ChargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView itemsInAutoshipHeading, @NonNull RecyclerView lineItemsRv,
      @NonNull TextView nextAutoshipOnDateTv, @NonNull TextView orderSummeryHeading,
      @NonNull TextView ordererDetailsTv, @NonNull TextView shippingHeading,
      @NonNull TextView shippingValue, @NonNull AppCompatButton skipBtn,
      @NonNull TextView subtotalHeading, @NonNull TextView subtotalValue,
      @NonNull TextView taxesHeading, @NonNull TextView taxesValue, @NonNull TextView totalHeading,
      @NonNull TextView totalValue, @NonNull AppCompatButton unskipBtn) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemsInAutoshipHeading = itemsInAutoshipHeading;
    this.lineItemsRv = lineItemsRv;
    this.nextAutoshipOnDateTv = nextAutoshipOnDateTv;
    this.orderSummeryHeading = orderSummeryHeading;
    this.ordererDetailsTv = ordererDetailsTv;
    this.shippingHeading = shippingHeading;
    this.shippingValue = shippingValue;
    this.skipBtn = skipBtn;
    this.subtotalHeading = subtotalHeading;
    this.subtotalValue = subtotalValue;
    this.taxesHeading = taxesHeading;
    this.taxesValue = taxesValue;
    this.totalHeading = totalHeading;
    this.totalValue = totalValue;
    this.unskipBtn = unskipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters,
    // and the branch below does the attaching, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.charge_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in the order they are listed. The cast of rootView to ConstraintLayout
   * happens only in the final constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static ChargeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is how each failed check skips the return. id keeps the
    // last identifier tried, which is the one that failed.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.items_in_autoship_heading;
      TextView itemsInAutoshipHeading = ViewBindings.findChildViewById(rootView, id);
      if (itemsInAutoshipHeading == null) {
        break missingId;
      }

      id = R.id.line_items_rv;
      // findChildViewById casts to the local's type, so a view with this id that is not a
      // RecyclerView throws ClassCastException here rather than later.
      RecyclerView lineItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (lineItemsRv == null) {
        break missingId;
      }

      id = R.id.next_autoship_on_date_tv;
      TextView nextAutoshipOnDateTv = ViewBindings.findChildViewById(rootView, id);
      if (nextAutoshipOnDateTv == null) {
        break missingId;
      }

      id = R.id.order_summery_heading;
      TextView orderSummeryHeading = ViewBindings.findChildViewById(rootView, id);
      if (orderSummeryHeading == null) {
        break missingId;
      }

      id = R.id.orderer_details_tv;
      TextView ordererDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (ordererDetailsTv == null) {
        break missingId;
      }

      id = R.id.shipping_heading;
      TextView shippingHeading = ViewBindings.findChildViewById(rootView, id);
      if (shippingHeading == null) {
        break missingId;
      }

      id = R.id.shipping_value;
      TextView shippingValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingValue == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.subtotal_heading;
      TextView subtotalHeading = ViewBindings.findChildViewById(rootView, id);
      if (subtotalHeading == null) {
        break missingId;
      }

      id = R.id.subtotal_value;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      id = R.id.taxes_heading;
      TextView taxesHeading = ViewBindings.findChildViewById(rootView, id);
      if (taxesHeading == null) {
        break missingId;
      }

      id = R.id.taxes_value;
      TextView taxesValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesValue == null) {
        break missingId;
      }

      id = R.id.total_heading;
      TextView totalHeading = ViewBindings.findChildViewById(rootView, id);
      if (totalHeading == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.unskip_btn;
      AppCompatButton unskipBtn = ViewBindings.findChildViewById(rootView, id);
      if (unskipBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The root is cast without a check.
      return new ChargeItemBinding((ConstraintLayout) rootView, frameLayout, itemsInAutoshipHeading,
          lineItemsRv, nextAutoshipOnDateTv, orderSummeryHeading, ordererDetailsTv, shippingHeading,
          shippingValue, skipBtn, subtotalHeading, subtotalValue, taxesHeading, taxesValue,
          totalHeading, totalValue, unskipBtn);
    }
    // For example, if skip_btn is absent, the eight earlier lookups succeed, id equals
    // R.id.skip_btn and the message ends with id/skip_btn. Later views such as unskip_btn are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of storing null keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
