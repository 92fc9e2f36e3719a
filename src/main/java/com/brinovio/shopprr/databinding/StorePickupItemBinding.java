/*
 * Holds references for a store-pickup row: a LinearLayout root, six TextViews and a RadioButton.
 * Either inflate overload builds store_pickup_item and calls bind. bind checks the seven children
 * in a fixed order and returns a binding only if all are present; otherwise it throws, naming the
 * first absent one. The public final fields then let callers fill store details and read or set
 * the radio state without further lookups.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the store_pickup_item layout.
 */
public final class StorePickupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView name;

  /**
   * Unlike the other six fields this is a RadioButton. A different widget at radio_button makes
   * bind throw ClassCastException on assignment.
   */
  @NonNull
  public final RadioButton radioButton;

  private StorePickupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView city, @NonNull TextView country,
      @NonNull TextView distanceTv, @NonNull TextView name, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.country = country;
    this.distanceTv = distanceTv;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorePickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own LinearLayout root instead of the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.store_pickup_item, parent, false);
    // Attaching is done here, separately; a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePickupItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is address1, address2, city, country, distance_tv, name, radio_button. If distance_tv
    // and name are both absent, id stops at distance_tv, so only that one is reported and name is
    // never searched.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new StorePickupItemBinding((LinearLayout) rootView, address1, address2, city, country,
          distanceTv, name, radioButton);
    }
    // Built only after a break, from whichever id the last lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
