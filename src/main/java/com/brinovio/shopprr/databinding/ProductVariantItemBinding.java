/*
 * Binds the product_variant_item layout: a LinearLayout root with an attribute label, a ChipGroup,
 * and a HorizontalScrollView that is also required. The inflate methods create the view tree and
 * pass it to bind. bind checks the three ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. Otherwise it returns a holder whose final fields are set
 * once by the private constructor.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.chip.ChipGroup;

public final class ProductVariantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attribute;

  /**
   * The ChipGroup and the scroll view are found separately by id, so each must carry its own id in
   * the layout to pass bind.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  private ProductVariantItemBinding(@NonNull LinearLayout rootView, @NonNull TextView attribute,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipScrollView) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.chipGroup = chipGroup;
    this.chipScrollView = chipScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout parameters unless
    // attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.product_variant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // The order attribute, chipGroup, chipScrollView decides which id is reported. For example, if
    // both chipGroup and chipScrollView are absent, the message names chipGroup only.
    missingId: {
      id = R.id.attribute;
      TextView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipScrollView;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the root cast to LinearLayout
      // throws a ClassCastException for any other root type.
      return new ProductVariantItemBinding((LinearLayout) rootView, attribute, chipGroup,
          chipScrollView);
    }
    // getResourceName renders the failing id as package:type/name so the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
