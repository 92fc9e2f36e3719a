/*
 * Binds fragment_delivery_time_pick, a LinearLayout root with a RadioGroup, a proceed_to_checkout
 * button and four TextViews (change_date, change_zip, date, zipcode). inflate creates the tree,
 * and bind resolves the six views in the same order as the fields. If any is absent, bind throws
 * NullPointerException naming the first missing id. On success it returns an object whose fields
 * all point into the tree returned by getRoot.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the fragment_delivery_time_pick layout.
 */
public final class FragmentDeliveryTimePickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is non-null once bind returns, because any absent view makes bind throw instead of
   * constructing the binding.
   */
  @NonNull
  public final TextView changeDate;

  @NonNull
  public final TextView changeZip;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatButton proceedToCheckout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView zipcode;

  private FragmentDeliveryTimePickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeDate, @NonNull TextView changeZip, @NonNull TextView date,
      @NonNull AppCompatButton proceedToCheckout, @NonNull RadioGroup radioGroup,
      @NonNull TextView zipcode) {
    this.rootView = rootView;
    this.changeDate = changeDate;
    this.changeZip = changeZip;
    this.date = date;
    this.proceedToCheckout = proceedToCheckout;
    this.radioGroup = radioGroup;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_time_pick, parent, false);
    if (attachToParent) {
      // This runs only after the detached inflate, so bind below still receives the layout root
      // and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTimePickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_date;
      TextView changeDate = ViewBindings.findChildViewById(rootView, id);
      if (changeDate == null) {
        break missingId;
      }

      id = R.id.change_zip;
      TextView changeZip = ViewBindings.findChildViewById(rootView, id);
      if (changeZip == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.proceed_to_checkout;
      AppCompatButton proceedToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (proceedToCheckout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.zipcode;
      TextView zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      return new FragmentDeliveryTimePickBinding((LinearLayout) rootView, changeDate, changeZip,
          date, proceedToCheckout, radioGroup, zipcode);
    }
    // Example: if change_date and change_zip are found but date is not, id is R.id.date and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
