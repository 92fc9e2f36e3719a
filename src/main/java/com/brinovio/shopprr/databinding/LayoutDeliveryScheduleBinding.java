/*
 * Binds layout_delivery_schedule to typed fields. inflate produces the view tree and hands it to
 * bind, which resolves each required child beneath a LinearLayout root. bind fails with
 * NullPointerException naming the first id it cannot find. The binding holds only references; it
 * keeps no other state and sets no listeners or content.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class LayoutDeliveryScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup frequencyRadioGroup;

  @NonNull
  public final TextView header;

  /**
   * Not a separate child: bind stores the root view here, so parent and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final MaterialButton skipButton;

  private LayoutDeliveryScheduleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RadioGroup frequencyRadioGroup, @NonNull TextView header,
      @NonNull LinearLayout parent, @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.header = header;
    this.parent = parent;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams, and because attachToRoot is false the call returns the
    // new root. addView then attaches it when attachToParent is true; in that case a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_delivery_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check leaves id at the view that was not found and jumps past the return to
    // the throw. For example, a layout with a divider but no frequencyRadioGroup reports
    // frequencyRadioGroup.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frequencyRadioGroup;
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Casting the root here raises ClassCastException for a non-LinearLayout root before the
      // skipButton lookup runs.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new LayoutDeliveryScheduleBinding((LinearLayout) rootView, divider,
          frequencyRadioGroup, header, parent, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
