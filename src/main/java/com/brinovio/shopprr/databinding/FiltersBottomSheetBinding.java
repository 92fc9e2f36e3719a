/*
 * Binds the filters_bottom_sheet layout: a LinearLayoutCompat root with seven required children,
 * among them two AppCompatButtons, an ImageButton, a RadioGroup, a FrameLayout and a Guideline.
 * inflate builds the tree from the layout and delegates to bind. bind resolves every child by id
 * and either returns a fully populated binding or throws NullPointerException naming the first id
 * it could not find.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class FiltersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton applyFilters;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RadioGroup filtersRadioGroup;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatButton resetFilters;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Takes views already resolved by bind. The seven view parameters after rootView are positional,
   * so their order here must match the call in bind.
   */
  private FiltersBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton applyFilters, @NonNull ImageButton closeBtn,
      @NonNull RadioGroup filtersRadioGroup, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatButton resetFilters,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.applyFilters = applyFilters;
    this.closeBtn = closeBtn;
    this.filtersRadioGroup = filtersRadioGroup;
    this.fragmentContainer = fragmentContainer;
    this.linearLayout4 = linearLayout4;
    this.resetFilters = resetFilters;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Narrows ViewBinding's root type to LinearLayoutCompat, so callers get the concrete class
    // without casting.
    return rootView;
  }

  @NonNull
  public static FiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.filters_bottom_sheet, parent, false);
    // Attaching is done by hand after inflation. This dereferences parent, so attachToParent true
    // with a null parent fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and if more than one child is absent only the first in this
    // order is reported. For example, with both close_btn and reset_filters missing, the exception
    // names close_btn.
    missingId: {
      id = R.id.apply_filters;
      AppCompatButton applyFilters = ViewBindings.findChildViewById(rootView, id);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.filters_radio_group;
      RadioGroup filtersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersRadioGroup == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.reset_filters;
      AppCompatButton resetFilters = ViewBindings.findChildViewById(rootView, id);
      if (resetFilters == null) {
        break missingId;
      }

      // A Guideline is a View too, so it is resolved and required just like the visible children.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the bound root is a
      // LinearLayoutCompat.
      return new FiltersBottomSheetBinding((LinearLayoutCompat) rootView, applyFilters, closeBtn,
          filtersRadioGroup, fragmentContainer, linearLayout4, resetFilters, verticalGuideline);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
