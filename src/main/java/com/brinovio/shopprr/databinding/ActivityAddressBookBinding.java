/*
 * Holds typed, final references to the activity_address_book views: the add button, the address
 * list, the app bar, an error text, a progress bar and the toolbar. inflate inflates that layout
 * and delegates to bind, which checks each id in order and throws naming the first one it cannot
 * find.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAddressBookBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addNewAddress;

  @NonNull
  public final RecyclerView addressesRv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and unchecked; only bind calls it, after every lookup has succeeded.
   */
  private ActivityAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addNewAddress, @NonNull RecyclerView addressesRv,
      @NonNull AppBarLayout appBar, @NonNull TextView errorText, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNewAddress = addNewAddress;
    this.addressesRv = addressesRv;
    this.appBar = appBar;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the parent, which must then
    // be non-null, gets the view through addView.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.addNewAddress;
      AppCompatButton addNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddress == null) {
        break missingId;
      }

      // If this list is missing, the exception names addresses_rv even when later views are also
      // absent.
      id = R.id.addresses_rv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddressBookBinding((RelativeLayout) rootView, addNewAddress, addressesRv,
          appBar, errorText, progressBar, toolbar);
    }
    // Builds the message from the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
