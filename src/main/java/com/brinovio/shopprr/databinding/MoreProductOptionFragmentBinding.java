/*
 * Gives typed access to the views of the more_product_option_fragment layout: a LinearLayout root
 * with a header container, a close icon, a title, a reset text and a container for option rows.
 * inflate inflates the layout, optionally attaches it to parent and passes the root to bind. bind
 * finds all five views or throws a NullPointerException naming the first one absent. Only after
 * that check does it call the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the more_product_option_fragment layout.
 */
public final class MoreProductOptionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Also a LinearLayout, found by id under the root rather than being the root itself.
   */
  @NonNull
  public final LinearLayout bottomSheetHeaderContainer;

  @NonNull
  public final ImageView closeModel;

  /**
   * A separate LinearLayout inside the root, distinct from both rootView and
   * bottomSheetHeaderContainer.
   */
  @NonNull
  public final LinearLayout optionsLinearLayout;

  @NonNull
  public final TextView selectedReset;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only once bind has resolved every view.
   */
  private MoreProductOptionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetHeaderContainer, @NonNull ImageView closeModel,
      @NonNull LinearLayout optionsLinearLayout, @NonNull TextView selectedReset,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetHeaderContainer = bottomSheetHeaderContainer;
    this.closeModel = closeModel;
    this.optionsLinearLayout = optionsLinearLayout;
    this.selectedReset = selectedReset;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreProductOptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreProductOptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of parent, which bind must receive.
    View root = inflater.inflate(R.layout.more_product_option_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProductOptionFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup for use in the failure message.
    int id;
    // Each absent view breaks out immediately. If close_model is missing, id is R.id.close_model
    // and options_linear_layout, selected_reset and title are never looked up.
    missingId: {
      id = R.id.bottom_sheet_header_container;
      LinearLayout bottomSheetHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderContainer == null) {
        break missingId;
      }

      id = R.id.close_model;
      ImageView closeModel = ViewBindings.findChildViewById(rootView, id);
      if (closeModel == null) {
        break missingId;
      }

      id = R.id.options_linear_layout;
      LinearLayout optionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.selected_reset;
      TextView selectedReset = ViewBindings.findChildViewById(rootView, id);
      if (selectedReset == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MoreProductOptionFragmentBinding((LinearLayout) rootView,
          bottomSheetHeaderContainer, closeModel, optionsLinearLayout, selectedReset, title);
    }
    // Reached only after a break; converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
