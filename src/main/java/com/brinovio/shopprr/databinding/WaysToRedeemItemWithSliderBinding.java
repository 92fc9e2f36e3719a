/*
 * Binds a ways-to-redeem row that adds a SeekBar and an extra LinearLayout. It has the same five
 * children as the plain redeem row: description, exchange description, image, name and redeem
 * button. inflate builds ways_to_redeem_item_with_slider and passes the root to bind. bind checks
 * all seven children in order and builds the binding only if each is found; otherwise it throws
 * naming the first absent id. Callers then read or set the slider and fill the row through the
 * final fields.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the ways_to_redeem_item_with_slider layout.
 */
public final class WaysToRedeemItemWithSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exchangeDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton redeem;

  /**
   * A LinearLayout found by its own id. The shown code does not relate it to the redeem button, so
   * callers change each one separately.
   */
  @NonNull
  public final LinearLayout redeemLayout;

  /**
   * A SeekBar; the view at slider must be that type, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final SeekBar slider;

  private WaysToRedeemItemWithSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView exchangeDescription,
      @NonNull ImageView image, @NonNull TextView name, @NonNull AppCompatButton redeem,
      @NonNull LinearLayout redeemLayout, @NonNull SeekBar slider) {
    this.rootView = rootView;
    this.description = description;
    this.exchangeDescription = exchangeDescription;
    this.image = image;
    this.name = name;
    this.redeem = redeem;
    this.redeemLayout = redeemLayout;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaysToRedeemItemWithSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaysToRedeemItemWithSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row's own LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.ways_to_redeem_item_with_slider, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaysToRedeemItemWithSliderBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, from description to slider. Example: if redeem_layout and
    // slider are both absent, the first five succeed, id ends at redeem_layout, and slider is
    // never searched.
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

      // Checked after redeem, so when both are missing only redeem is reported.
      id = R.id.redeem_layout;
      LinearLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException.
      return new WaysToRedeemItemWithSliderBinding((LinearLayout) rootView, description,
          exchangeDescription, image, name, redeem, redeemLayout, slider);
    }
    // Only reached after a break; names the id held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
