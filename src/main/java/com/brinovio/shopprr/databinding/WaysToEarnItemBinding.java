/*
 * Binds one ways-to-earn row: a LinearLayout root with an action AppCompatButton, two ImageViews
 * (check and image) and two TextViews. inflate builds ways_to_earn_item and calls bind. bind
 * resolves the five children in order and returns a binding only if every one exists. Otherwise it
 * throws naming the first missing id. Callers fill the row through the public final fields.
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
 * View binding for the ways_to_earn_item layout.
 */
public final class WaysToEarnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatButton; the view at action_button must be that type or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * check and image are both ImageViews, found by separate ids, so swapping them in the layout
   * would not be caught by bind.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView valueDescription;

  private WaysToEarnItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView check, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView valueDescription) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.check = check;
    this.image = image;
    this.name = name;
    this.valueDescription = valueDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaysToEarnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaysToEarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's root rather than the parent, so bind gets the LinearLayout
    // it casts.
    View root = inflater.inflate(R.layout.ways_to_earn_item, parent, false);
    // Attaching requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaysToEarnItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run action_button, check, image, name, value_description. If image is absent, id is
    // left at image, and name and value_description are never searched.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The same name id appears in other layouts bound here. Lookup is confined to this rootView,
      // so the constant resolves to this row's TextView.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value_description;
      TextView valueDescription = ViewBindings.findChildViewById(rootView, id);
      if (valueDescription == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new WaysToEarnItemBinding((LinearLayout) rootView, actionButton, check, image, name,
          valueDescription);
    }
    // The message gives the resource name of the first missing view; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
