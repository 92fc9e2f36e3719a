/*
 * Gives typed access to the place_suggestion_item layout: a FrameLayout root holding a single text
 * view for a place name. inflate inflates the layout, optionally adds it to parent and passes the
 * root to bind. bind returns a binding if the text view exists and throws a NullPointerException
 * naming it if not.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the place_suggestion_item layout.
 */
public final class PlaceSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView placeNameTextView;

  /**
   * Private, so bind is the only way to construct an instance.
   */
  private PlaceSuggestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView placeNameTextView) {
    this.rootView = rootView;
    this.placeNameTextView = placeNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own FrameLayout root rather than parent, as bind's cast requires.
    View root = inflater.inflate(R.layout.place_suggestion_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSuggestionItemBinding bind(@NonNull View rootView) {
    // With only one lookup, id at the failure path is always R.id.place_name_text_view.
    int id;
    missingId: {
      id = R.id.place_name_text_view;
      TextView placeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PlaceSuggestionItemBinding((FrameLayout) rootView, placeNameTextView);
    }
    // Reached only when the text view is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
