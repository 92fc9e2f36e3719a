/*
 * Binds fragment_shipping, a FrameLayout root with a CalendarView, a NestedScrollView
 * main_ui_view, a LinearLayout empty_view with its message TextView, a proceed_to_checkout button
 * and two more TextViews. inflate builds the tree, and bind looks up all seven ids in a fixed
 * order, stopping at the first absent one. On success every field points into the tree returned by
 * getRoot; on failure a NullPointerException names the missing id's resource. The class only holds
 * these views and does not switch between the empty and main views itself.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinovio.shopprr.R;

/**
 * View binding for the fragment_shipping layout.
 */
public final class FragmentShippingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calenderView;

  /**
   * emptyView and mainUiView must both exist in the layout; bind throws if either is absent.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewMessageTv;

  @NonNull
  public final NestedScrollView mainUiView;

  @NonNull
  public final AppCompatButton proceedToCheckout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textNote;

  private FragmentShippingBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calenderView,
      @NonNull LinearLayout emptyView, @NonNull TextView emptyViewMessageTv,
      @NonNull NestedScrollView mainUiView, @NonNull AppCompatButton proceedToCheckout,
      @NonNull TextView text, @NonNull TextView textNote) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.emptyView = emptyView;
    this.emptyViewMessageTv = emptyViewMessageTv;
    this.mainUiView = mainUiView;
    this.proceedToCheckout = proceedToCheckout;
    this.text = text;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout itself; asking the inflater to attach would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calender_view;
      // The applandeo CalendarView type, per the import, not the platform widget.
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_message_tv;
      TextView emptyViewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageTv == null) {
        break missingId;
      }

      id = R.id.main_ui_view;
      NestedScrollView mainUiView = ViewBindings.findChildViewById(rootView, id);
      if (mainUiView == null) {
        break missingId;
      }

      id = R.id.proceed_to_checkout;
      AppCompatButton proceedToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentShippingBinding((FrameLayout) rootView, calenderView, emptyView,
          emptyViewMessageTv, mainUiView, proceedToCheckout, text, textNote);
    }
    // Example: a tree with every id except text_note reaches here with id equal to R.id.text_note,
    // the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
