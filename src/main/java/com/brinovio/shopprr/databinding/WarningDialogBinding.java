/*
 * Binds a warning dialog's layout: a LinearLayout root with title and description TextViews and
 * two AppCompatButtons. inflate builds warning_dialog and passes the root to bind. bind finds all
 * four children or throws. Callers set the texts and attach click handling to the buttons through
 * the public fields, and pass getRoot() to whatever hosts the dialog.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * Binding for the warning_dialog layout. Each child field is guaranteed non-null because bind
 * throws before construction if any one is missing.
 */
public final class WarningDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel and yes buttons are AppCompatButtons. The layout must declare that class, or a
   * subclass, at these ids for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatButton yes;

  private WarningDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params, which suits handing it to a dialog as
    // its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the dialog layout's own root, not the parent.
    View root = inflater.inflate(R.layout.warning_dialog, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogBinding bind(@NonNull View rootView) {
    int id;
    // This layout uses camelCase ids (descriptionTv, titleTv), which differ from the
    // description_tv and title_tv ids of review_item. Lookup order is cancel, descriptionTv,
    // titleTv, yes; if only yes is missing, id ends at yes.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Requires a LinearLayout root; anything else throws ClassCastException.
      return new WarningDialogBinding((LinearLayout) rootView, cancel, descriptionTv, titleTv, yes);
    }
    // Names the first missing view by its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
