/*
 * Binds the layout_calendar_bottom_sheet view tree to typed fields. inflate builds the tree from
 * the layout resource and always passes it to bind. bind resolves each required child by id
 * beneath the root, then either returns a binding holding all of them or throws naming the first
 * id not found. The root must be a LinearLayout, since bind casts it without a check.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinovio.shopprr.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class LayoutCalendarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btOrderNow;

  @NonNull
  public final MaterialButton btUpdateShipment;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  /**
   * Not looked up by id: bind fills it with the root view itself, so parent and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  private LayoutCalendarBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btOrderNow, @NonNull MaterialButton btUpdateShipment,
      @NonNull CalendarView calenderView, @NonNull View divider, @NonNull TextView header,
      @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.btOrderNow = btOrderNow;
    this.btUpdateShipment = btUpdateShipment;
    this.calenderView = calenderView;
    this.divider = divider;
    this.header = header;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes get no container
    // to become LayoutParams; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching, so the parent only supplies LayoutParams.
    // addView below attaches only if asked, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, skipping the
    // return. Lookups run in field order, so if both calenderView and header are absent the
    // message names calenderView.
    missingId: {
      id = R.id.btOrderNow;
      MaterialButton btOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btOrderNow == null) {
        break missingId;
      }

      id = R.id.btUpdateShipment;
      MaterialButton btUpdateShipment = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateShipment == null) {
        break missingId;
      }

      id = R.id.calenderView;
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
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

      LinearLayout parent = (LinearLayout) rootView;

      return new LayoutCalendarBottomSheetBinding((LinearLayout) rootView, btOrderNow,
          btUpdateShipment, calenderView, divider, header, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
