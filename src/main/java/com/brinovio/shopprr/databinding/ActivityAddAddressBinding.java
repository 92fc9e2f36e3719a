/*
 * Holds typed, final references to the views of the activity_add_address layout. inflate inflates
 * that layout and hands the root to bind. bind looks up each required child by id in a fixed order
 * and returns a filled instance only when all fifteen are found; otherwise it throws naming the
 * first missing id. The fields are set once in the private constructor.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to RelativeLayout, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText aptSuitOther;

  @NonNull
  public final EditText city;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton saveAddress;

  @NonNull
  public final SwitchCompat setDefault;

  @NonNull
  public final EditText state;

  @NonNull
  public final EditText streetAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zipcode;

  /**
   * Only assigns fields and checks nothing; bind has already ensured every argument is non-null.
   */
  private ActivityAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EditText aptSuitOther, @NonNull EditText city,
      @NonNull ConstraintLayout constrain, @NonNull TextView country, @NonNull EditText firstName,
      @NonNull EditText lastName, @NonNull EditText phoneNumber, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton saveAddress, @NonNull SwitchCompat setDefault,
      @NonNull EditText state, @NonNull EditText streetAddress, @NonNull Toolbar toolbar,
      @NonNull EditText zipcode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.aptSuitOther = aptSuitOther;
    this.city = city;
    this.constrain = constrain;
    this.country = country;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.saveAddress = saveAddress;
    this.setDefault = setDefault;
    this.state = state;
    this.streetAddress = streetAddress;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is always false here and done by
    // hand below when asked.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.aptSuitOther;
      EditText aptSuitOther = ViewBindings.findChildViewById(rootView, id);
      if (aptSuitOther == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveAddress;
      AppCompatButton saveAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveAddress == null) {
        break missingId;
      }

      id = R.id.setDefault;
      SwitchCompat setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      EditText streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      // The cast is done only after all lookups pass, so a missing view is reported before any
      // ClassCastException.
      return new ActivityAddAddressBinding((RelativeLayout) rootView, appBar, aptSuitOther, city,
          constrain, country, firstName, lastName, phoneNumber, progressBar, saveAddress, setDefault,
          state, streetAddress, toolbar, zipcode);
    }
    // getResourceName returns the full package:type/entry name, which makes the message easier to
    // trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
