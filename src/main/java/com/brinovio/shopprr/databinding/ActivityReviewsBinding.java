/*
 * Binds the activity_reviews layout, whose root is a FrameLayout, to eleven typed fields. They
 * cover a close button, two rating bars, two review-count texts, a review RecyclerView, a progress
 * bar and a write-a-review button. inflate creates the tree and calls bind, which finds each child
 * by ID in a fixed order and throws on the first one absent. Callers reach the views through the
 * public fields and the whole tree through getRoot.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_reviews layout.
 */
public final class ActivityReviewsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout, and bind must be given a tree whose
   * root is one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * ratingBar and ratingBarMain are separate views with separate IDs; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final RatingBar ratingBarMain;

  @NonNull
  public final TextView reviewsCountTv;

  /**
   * reviewsCountTvSmall is looked up apart from reviewsCountTv, and a missing one fails bind on
   * its own.
   */
  @NonNull
  public final TextView reviewsCountTvSmall;

  @NonNull
  public final RecyclerView reviewsRv;

  @NonNull
  public final TextView titleTv;

  /**
   * A LinearLayout somewhere under the FrameLayout root, found by the ui_layout ID; it is not the
   * root itself.
   */
  @NonNull
  public final LinearLayout uiLayout;

  @NonNull
  public final AppCompatButton writeAReviewBtn;

  private ActivityReviewsBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull RatingBar ratingBarMain, @NonNull TextView reviewsCountTv,
      @NonNull TextView reviewsCountTvSmall, @NonNull RecyclerView reviewsRv,
      @NonNull TextView titleTv, @NonNull LinearLayout uiLayout,
      @NonNull AppCompatButton writeAReviewBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingBarMain = ratingBarMain;
    this.reviewsCountTv = reviewsCountTv;
    this.reviewsCountTvSmall = reviewsCountTvSmall;
    this.reviewsRv = reviewsRv;
    this.titleTv = titleTv;
    this.uiLayout = uiLayout;
    this.writeAReviewBtn = writeAReviewBtn;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    // Attaching is left to this addView so that the value inflate returns stays the FrameLayout
    // root. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from close_btn to write_a_review_btn, and each failure leaves id at the failing
    // ID. For example, if only reviews_rv is absent, the first seven lookups succeed, the eighth
    // breaks, and the message names reviews_rv.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_main;
      RatingBar ratingBarMain = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarMain == null) {
        break missingId;
      }

      id = R.id.reviews_count_tv;
      TextView reviewsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTv == null) {
        break missingId;
      }

      id = R.id.reviews_count_tv_small;
      TextView reviewsCountTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTvSmall == null) {
        break missingId;
      }

      id = R.id.reviews_rv;
      RecyclerView reviewsRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.ui_layout;
      LinearLayout uiLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLayout == null) {
        break missingId;
      }

      id = R.id.write_a_review_btn;
      AppCompatButton writeAReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeAReviewBtn == null) {
        break missingId;
      }

      // If the tree's root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-ID error.
      return new ActivityReviewsBinding((FrameLayout) rootView, closeBtn, imageView, progressBar,
          ratingBar, ratingBarMain, reviewsCountTv, reviewsCountTvSmall, reviewsRv, titleTv,
          uiLayout, writeAReviewBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
