/*
 * Binds fragment_delivery_date_pick, a NestedScrollView root with a CalendarView, a ProgressBar, a
 * select_pickup_time button and three TextViews (change, text, zipcode). inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind checks six ids one after another and
 * stops at the first missing one. A layout change that drops or renames any of them therefore
 * fails at bind time with that id's resource name, not later through a null field.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * View binding for the fragment_delivery_date_pick layout.
 */
public final class FragmentDeliveryDatePickBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The type is the CalendarView from com.applandeo.materialcalendarview, per the import, not
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView change;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton selectPickupTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView zipcode;

  private FragmentDeliveryDatePickBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calenderView, @NonNull TextView change,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton selectPickupTime,
      @NonNull TextView text, @NonNull TextView zipcode) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.change = change;
    this.progressBar = progressBar;
    this.selectPickupTime = selectPickupTime;
    this.text = text;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated NestedScrollView; with true it would return
    // the parent, which is not what the cast in bind expects.
    View root = inflater.inflate(R.layout.fragment_delivery_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDatePickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calender_view;
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // The lookup is limited to views under rootView, so the progress_bar id used in other
      // layouts has no effect here.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_pickup_time;
      AppCompatButton selectPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (selectPickupTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zipcode;
      TextView zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentDeliveryDatePickBinding((NestedScrollView) rootView, calenderView, change,
          progressBar, selectPickupTime, text, zipcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
