/*
 * Binds a ways-to-redeem row: a LinearLayout root with two TextViews of descriptive text, an
 * ImageView, a name TextView and a redeem AppCompatButton. inflate builds ways_to_redeem_item and
 * passes the root to bind. bind resolves the five children in a fixed order, returning a binding
 * only when all are present and throwing otherwise. The final fields let callers fill the row and
 * handle the redeem button directly.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the ways_to_redeem_item layout.
 */
public final class WaysToRedeemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared here as a TextView; the layout's description view must be a TextView, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exchangeDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * An AppCompatButton; the cast inside the lookup requires that class at redeem.
   */
  @NonNull
  public final AppCompatButton redeem;

  private WaysToRedeemItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull TextView exchangeDescription, @NonNull ImageView image, @NonNull TextView name,
      @NonNull AppCompatButton redeem) {
    this.rootView = rootView;
    this.description = description;
    this.exchangeDescription = exchangeDescription;
    this.image = image;
    this.name = name;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaysToRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaysToRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's own root instead of the parent, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.ways_to_redeem_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaysToRedeemItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is description, exchange_description, image, name, redeem. If exchange_description is
    // missing, id stays at exchange_description, and the three later views are not checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.exchange_description;
      TextView exchangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDescription == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.redeem;
      AppCompatButton redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new WaysToRedeemItemBinding((LinearLayout) rootView, description, exchangeDescription,
          image, name, redeem);
    }
    // getResourceName yields the full name of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
