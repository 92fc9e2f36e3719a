/*
 * Holds the inflated address_list_item tree and references to eight text views showing parts of
 * one address entry. Both inflate methods inflate the layout and then call bind, and bind can also
 * be called on a root the caller already has. bind resolves the eight ids in a fixed order. It
 * stops at the first that has no matching view and throws with that id's name, so an instance
 * always has every field set.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the address_list_item layout.
 */
public final class AddressListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound root to LinearLayout, which throws
   * ClassCastException for other root types.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressOne;

  @NonNull
  public final TextView addressTwo;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only bind calls this, after all eight lookups succeed, so none of the public TextView fields
   * is null.
   */
  private AddressListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressOne,
      @NonNull TextView addressTwo, @NonNull TextView cityTv, @NonNull TextView countryTv,
      @NonNull TextView defaultTv, @NonNull TextView edit, @NonNull TextView name,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.cityTv = cityTv;
    this.countryTv = countryTv;
    this.defaultTv = defaultTv;
    this.edit = edit;
    this.name = name;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root, not the parent. The parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    // Manual attach, which throws NullPointerException when attachToParent is true and parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failed view. For example,
    // if the first four are found but default_tv is missing, id ends as R.id.default_tv, and edit,
    // name and phone_tv are skipped.
    missingId: {
      id = R.id.address_one;
      TextView addressOne = ViewBindings.findChildViewById(rootView, id);
      if (addressOne == null) {
        break missingId;
      }

      id = R.id.address_two;
      TextView addressTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressTwo == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // All eight views were found when control reaches this point.
      return new AddressListItemBinding((LinearLayout) rootView, addressOne, addressTwo, cityTv,
          countryTv, defaultTv, edit, name, phoneTv);
    }
    // Turns the failing numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
