/*
 * Gives typed access to the views of layout_cancel_subscription_bottom_sheet. Both inflate
 * overloads end in bind, which finds each required child by id under the root and builds the
 * binding only once every lookup succeeds. The first missing view stops the search and raises
 * NullPointerException naming its id. The root must be a LinearLayout because it is cast without a
 * check.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class LayoutCancelSubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass, and
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RadioGroup cancellationRadioGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  /**
   * Same object as the root: bind assigns the cast root view here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton skipButton;

  private LayoutCancelSubscriptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull RadioGroup cancellationRadioGroup,
      @NonNull View divider, @NonNull TextView header, @NonNull LinearLayout parent,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancellationRadioGroup = cancellationRadioGroup;
    this.divider = divider;
    this.header = header;
    this.parent = parent;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload for callers with no container: the root is returned unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelSubscriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent, not the new root, when
    // attaching. bind needs the new root, so attaching is done by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_cancel_subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelSubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancellationRadioGroup;
      RadioGroup cancellationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancellationRadioGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root before the progress_bar lookup, so it never fails and never changes
      // which id gets reported.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new LayoutCancelSubscriptionBottomSheetBinding((LinearLayout) rootView, cancelButton,
          cancellationRadioGroup, divider, header, parent, progressBar, skipButton);
    }
    // Reached only through a break, with id holding the last id tried. For example, a layout
    // lacking skipButton passes the first five lookups and reports skipButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
