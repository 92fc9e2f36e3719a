/*
 * Holds typed references to the views of the item_subscription_header layout. inflate creates the
 * view tree and passes it to bind, which looks up the single header TextView under the root, and
 * getRoot hands back the ConstraintLayout root.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

@SuppressWarnings("unused")
public final class ItemSubscriptionHeaderBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  private ItemSubscriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. The view is added
    // afterwards only when attachToParent is true, and that case requires a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionHeaderBinding bind(@NonNull View rootView) {
    TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.header);
      // getResourceName turns the numeric id into its resource name for the message, so a layout
      // without the header view fails here at bind time rather than later on first use.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSubscriptionHeaderBinding((ConstraintLayout) rootView, header);
  }
}
