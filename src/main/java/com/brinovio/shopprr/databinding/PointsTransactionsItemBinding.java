/*
 * Holds ready references to a points-transaction row: a LinearLayout root and three TextViews for
 * date, description and points change. Both inflate overloads build the tree from
 * points_transactions_item and pass its root to bind. bind looks up each child by id and either
 * returns a fully populated instance or throws. Fields are final and set only through bind, so an
 * instance never has a null child.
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

import com.brinovio.shopprr.R;

/**
 * View binding for the points_transactions_item layout.
 */
public final class PointsTransactionsItemBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it so the caller can place or show the row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pointsChange;

  private PointsTransactionsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView createdAt,
      @NonNull TextView description, @NonNull TextView pointsChange) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.description = description;
    this.pointsChange = pointsChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsTransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsTransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for resolving layout params. The inflater then returns
    // the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.points_transactions_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsTransactionsItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so a break leaves it at the first absent view.
    // Example: if created_at is found but description is not, the exception names description and
    // points_change is never searched.
    missingId: {
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.points_change;
      TextView pointsChange = ViewBindings.findChildViewById(rootView, id);
      if (pointsChange == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new PointsTransactionsItemBinding((LinearLayout) rootView, createdAt, description,
          pointsChange);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
