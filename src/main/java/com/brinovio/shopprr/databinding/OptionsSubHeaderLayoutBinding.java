/*
 * Gives typed access to the options_sub_header_layout views: a LinearLayout root with a
 * sub-header, required and optional labels, a selection hint, an info icon, an editable text field
 * and a RecyclerView for option items. Callers inflate the layout, which then binds it, or bind an
 * existing root. bind resolves all seven views in a fixed order before calling the private
 * constructor, so no public field is ever null. If a view is missing, bind throws a
 * NullPointerException naming the first one absent.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the options_sub_header_layout layout.
 */
public final class OptionsSubHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintForSelect;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView optional;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView subHeader;

  /**
   * Typed as EditText, so the looked-up view must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvEdit;

  /**
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private OptionsSubHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintForSelect, @NonNull ImageView info, @NonNull TextView optional,
      @NonNull RecyclerView optionsRecyclerView, @NonNull TextView required,
      @NonNull TextView subHeader, @NonNull EditText tvEdit) {
    this.rootView = rootView;
    this.hintForSelect = hintForSelect;
    this.info = info;
    this.optional = optional;
    this.optionsRecyclerView = optionsRecyclerView;
    this.required = required;
    this.subHeader = subHeader;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsSubHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsSubHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, which bind casts.
    View root = inflater.inflate(R.layout.options_sub_header_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsSubHeaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message can report it.
    int id;
    // The first null breaks out and skips the remaining lookups. If options_recycler_view is
    // absent, id is R.id.options_recycler_view and required, sub_header and tv_edit are never
    // looked up.
    missingId: {
      id = R.id.hint_for_select;
      TextView hintForSelect = ViewBindings.findChildViewById(rootView, id);
      if (hintForSelect == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new OptionsSubHeaderLayoutBinding((LinearLayout) rootView, hintForSelect, info,
          optional, optionsRecyclerView, required, subHeader, tvEdit);
    }
    // Only reached after a break; the resource name makes the id readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
