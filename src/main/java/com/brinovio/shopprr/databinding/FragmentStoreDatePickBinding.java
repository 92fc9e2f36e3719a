/*
 * Gives typed access to the views of the fragment_store_date_pick layout: a NestedScrollView root
 * holding address, city and country text, a change link, a calendar, a pickup-time button and a
 * text view. Callers can call inflate, which inflates the layout and passes its root to bind, or
 * they can call bind on a root that is already inflated. Both paths end in the private
 * constructor, so every public field is set exactly once. When bind cannot find a required child
 * view, it throws a NullPointerException that names the view.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for the fragment_store_date_pick layout.
 */
public final class FragmentStoreDatePickBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final AppCompatButton selectPickupTime;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after each of the eight views has been found.
   */
  private FragmentStoreDatePickBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull CalendarView calenderView,
      @NonNull TextView change, @NonNull TextView city, @NonNull TextView country,
      @NonNull AppCompatButton selectPickupTime, @NonNull TextView text) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.calenderView = calenderView;
    this.change = change;
    this.city = city;
    this.country = country;
    this.selectPickupTime = selectPickupTime;
    this.text = text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, and bind
    // needs that root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store_date_pick, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDatePickBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was absent.
    int id;
    // The first absent view breaks out of this block and skips the rest. If address1 and address2
    // are found but calender_view is not, id is left as R.id.calender_view and the later five
    // lookups never run.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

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

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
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

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentStoreDatePickBinding((NestedScrollView) rootView, address1, address2,
          calenderView, change, city, country, selectPickupTime, text);
    }
    // Reached only through a break; the id is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
