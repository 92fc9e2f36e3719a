/*
 * Binds the item_subscription_frequency layout to a holder with a ConstraintLayout root and a
 * tvDays text view. inflate creates the tree and passes it to bind. bind takes parentView from the
 * root itself and looks up only tvDays, throwing a NullPointerException naming that ID if it is
 * absent.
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

public final class ItemSubscriptionFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDays;

  private ItemSubscriptionFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching. The addView below attaches on
    // request only, and needs parent non-null then.
    View root = inflater.inflate(R.layout.item_subscription_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionFrequencyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // The root doubles as parentView, so it needs no lookup and is never reported missing. A
      // root of another type throws ClassCastException here, before tvDays is searched.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // Reached only when tvDays was found; rootView fills both the root and parentView arguments.
      return new ItemSubscriptionFrequencyBinding((ConstraintLayout) rootView, parentView, tvDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
