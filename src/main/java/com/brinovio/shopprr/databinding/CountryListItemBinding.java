/*
 * Binds the country_list_item layout, whose root is itself a single TextView, so the binding holds
 * that one view under two fields. No child lookup happens: bind only null-checks the root and
 * casts it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinovio.shopprr.R;

public final class CountryListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the layout has no children to search.
   */
  @NonNull
  public final TextView country;

  private CountryListItemBinding(@NonNull TextView rootView, @NonNull TextView country) {
    this.rootView = rootView;
    this.country = country;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListItemBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup would otherwise fail on a null root; a root that is
    // not a TextView throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView country = (TextView) rootView;

    return new CountryListItemBinding((TextView) rootView, country);
  }
}
