/*
 * Binds fragment_price_range_filter: a LinearLayout root with a Material RangeSlider and two
 * TextViews for the minimum and maximum selected values. inflate builds the tree, and bind looks
 * up max_selected_value_tv, min_selected_value_tv and range_slider in that order, throwing on the
 * first one absent. The class only exposes the views; it neither reads nor sets slider values.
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
import com.google.android.material.slider.RangeSlider;

/**
 * View binding for the fragment_price_range_filter layout.
 */
public final class FragmentPriceRangeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView maxSelectedValueTv;

  @NonNull
  public final TextView minSelectedValueTv;

  /**
   * RangeSlider comes from the Material Components library, imported from
   * com.google.android.material.slider.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  private FragmentPriceRangeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView maxSelectedValueTv, @NonNull TextView minSelectedValueTv,
      @NonNull RangeSlider rangeSlider) {
    this.rootView = rootView;
    this.maxSelectedValueTv = maxSelectedValueTv;
    this.minSelectedValueTv = minSelectedValueTv;
    this.rangeSlider = rangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_price_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRangeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.max_selected_value_tv;
      // Lookups follow the field order; changing the order only changes which missing id is
      // reported when several are absent.
      TextView maxSelectedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxSelectedValueTv == null) {
        break missingId;
      }

      id = R.id.min_selected_value_tv;
      TextView minSelectedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minSelectedValueTv == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      return new FragmentPriceRangeFilterBinding((LinearLayout) rootView, maxSelectedValueTv,
          minSelectedValueTv, rangeSlider);
    }
    // Example: if neither TextView exists, id stops at R.id.max_selected_value_tv, the first one
    // checked, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
