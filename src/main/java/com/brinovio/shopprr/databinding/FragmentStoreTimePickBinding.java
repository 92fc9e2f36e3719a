/*
 * Gives typed access to the views of the fragment_store_time_pick layout: a LinearLayout root with
 * address, city, country and date text, links to change the date or location, a radio group and a
 * checkout button. inflate inflates the layout detached, optionally adds it to parent and hands
 * the root to bind. bind looks up all nine views in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the fragment_store_time_pick layout.
 */
public final class FragmentStoreTimePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView changeDate;

  @NonNull
  public final TextView changeLocation;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatButton proceedToCheckout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so only bind creates instances, after confirming all nine views exist.
   */
  private FragmentStoreTimePickBinding(@NonNull LinearLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView changeDate, @NonNull TextView changeLocation,
      @NonNull TextView city, @NonNull TextView country, @NonNull TextView date,
      @NonNull AppCompatButton proceedToCheckout, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.changeDate = changeDate;
    this.changeLocation = changeLocation;
    this.city = city;
    this.country = country;
    this.date = date;
    this.proceedToCheckout = proceedToCheckout;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's own root, not parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_store_time_pick, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTimePickBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was being searched.
    int id;
    // A null lookup breaks out at once. For example, if change_location is absent, the city,
    // country, date, proceed_to_checkout and radio_group lookups are skipped and id names
    // change_location.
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

      id = R.id.change_date;
      TextView changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.change_location;
      TextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.proceed_to_checkout;
      AppCompatButton proceedToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Casting throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentStoreTimePickBinding((LinearLayout) rootView, address1, address2,
          changeDate, changeLocation, city, country, date, proceedToCheckout, radioGroup);
    }
    // Only reached after a break; getResourceName gives the readable id name used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
