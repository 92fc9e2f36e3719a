/*
 * Binds the update address form layout, whose root is a RelativeLayout, to seventeen typed fields.
 * These are the name, phone and address inputs, the country label, the default switch, the update
 * button, and the progress and layout containers. Both inflate overloads go through bind, which
 * fetches each view by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The constructor is private and is called only after every lookup succeeds, so
 * every field of an instance refers to a view.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class ActivityUpdateAddressBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot returns that type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText aptSuitOther;

  @NonNull
  public final EditText city;

  /**
   * A ConstraintLayout found below the root, separate from the root itself, which here is a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout constrain;

  /**
   * Typed as TextView while the other address parts are EditText, so code reading it gets getText
   * as a CharSequence rather than an Editable.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final SwitchCompat setDefault;

  @NonNull
  public final EditText state;

  @NonNull
  public final EditText streetAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton updateAddress;

  @NonNull
  public final EditText zipcode;

  /**
   * Private, so the only way to obtain an instance is through bind, after all seventeen views have
   * been found.
   */
  private ActivityUpdateAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EditText aptSuitOther, @NonNull EditText city,
      @NonNull ConstraintLayout constrain, @NonNull TextView country, @NonNull EditText firstName,
      @NonNull EditText lastName, @NonNull LinearLayout mainLayout, @NonNull EditText phoneNumber,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull SwitchCompat setDefault, @NonNull EditText state, @NonNull EditText streetAddress,
      @NonNull Toolbar toolbar, @NonNull AppCompatButton updateAddress, @NonNull EditText zipcode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.aptSuitOther = aptSuitOther;
    this.city = city;
    this.constrain = constrain;
    this.country = country;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mainLayout = mainLayout;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.setDefault = setDefault;
    this.state = state;
    this.streetAddress = streetAddress;
    this.toolbar = toolbar;
    this.updateAddress = updateAddress;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's RelativeLayout root and
    // not the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on the parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an inflated view whose subtree contains every id below and whose root is a
   * RelativeLayout. A missing id ends in NullPointerException, and a wrong root type ends in
   * ClassCastException at construction.
   */
  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before every lookup, so if for example both city and zipcode are missing,
      // the error names city, which is checked first.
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

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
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

      id = R.id.updateAddress;
      AppCompatButton updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      id = R.id.zipcode;
      EditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast to RelativeLayout is the sole check on
      // the root's own type.
      return new ActivityUpdateAddressBinding((RelativeLayout) rootView, appBar, aptSuitOther, city,
          constrain, country, firstName, lastName, mainLayout, phoneNumber, progressBar,
          progressBarLayout, setDefault, state, streetAddress, toolbar, updateAddress, zipcode);
    }
    // getResourceName turns the failed id into its readable resource name, so the message shows
    // which view is missing rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
