/*
 * Keeps references to a review row: a LinearLayout root, four TextViews and a RatingBar. Either
 * inflate overload inflates review_item and hands the root to bind. bind checks for all five
 * children in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first absent id. Callers then write text and rating through the public final
 * fields and show getRoot().
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the review_item layout.
 */
public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * The only non-TextView child. findChildViewById casts to the declared local type, so the widget
   * at rating_bar must be a RatingBar or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usernameTv;

  private ReviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView descriptionTv, @NonNull RatingBar ratingBar, @NonNull TextView titleTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.ratingBar = ratingBar;
    this.titleTv = titleTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the row root itself rather than the parent,
    // so bind receives the review layout.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    // Attaching is a separate step here; a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date_tv, description_tv, rating_bar, title_tv, username_tv. If only username_tv
    // is absent, the first four succeed and id ends as username_tv, which the message then names.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException here.
      return new ReviewItemBinding((LinearLayout) rootView, dateTv, descriptionTv, ratingBar,
          titleTv, usernameTv);
    }
    // Only reached after a break. The name lookup throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
