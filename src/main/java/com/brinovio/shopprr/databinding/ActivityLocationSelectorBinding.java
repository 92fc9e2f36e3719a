/*
 * Binds the activity_location_selector layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds the radio group and the toolbar by resource
 * ID and wraps them, with the root, in an instance whose fields never change. Callers either
 * inflate, or call bind on a tree already created from the same layout; bind throws if either
 * child is missing.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_location_selector layout.
 */
public final class ActivityLocationSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup locationsRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityLocationSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup locationsRadioGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.locationsRadioGroup = locationsRadioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false, so a given parent only supplies layout
    // parameters. Attaching is left to the addView below, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_location_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the check, so breaking out of this block leaves id
    // naming the first missing view. For example, a root that holds the radio group but no toolbar
    // exits at the toolbar check, and the error names R.id.toolbar.
    missingId: {
      id = R.id.locations_radio_group;
      RadioGroup locationsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationsRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLocationSelectorBinding((LinearLayout) rootView, locationsRadioGroup,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
