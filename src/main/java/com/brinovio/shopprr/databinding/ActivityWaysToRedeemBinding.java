/*
 * Holds the inflated activity_ways_to_redeem view tree together with direct references to six of
 * its child views, so callers do not have to look each one up again. There are two ways to get an
 * instance. A caller can inflate the layout through one of the two inflate methods, or pass an
 * already inflated root to bind. Both routes end in bind, which finds every child by id and builds
 * the object through the private constructor. Every field is final, so a built instance always
 * points at the same views.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_ways_to_redeem layout.
 */
public final class ActivityWaysToRedeemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton signin;

  @NonNull
  public final AppCompatButton signup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a view.
   * Because of that, none of the public fields is ever null.
   */
  private ActivityWaysToRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginDialog, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton signin,
      @NonNull AppCompatButton signup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loginDialog = loginDialog;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.signin = signin;
    this.signup = signup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaysToRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a free-standing tree that the caller
    // must attach itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaysToRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent then only
    // supplies layout parameters, and inflate returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_ways_to_redeem, parent, false);
    // Attaching happens here, after inflation. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaysToRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // the missing view. For example, if login_dialog is found but progress_bar is not, the block
    // exits with id equal to R.id.progress_bar, and the four later lookups never run.
    missingId: {
      id = R.id.login_dialog;
      LinearLayout loginDialog = ViewBindings.findChildViewById(rootView, id);
      if (loginDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signin;
      AppCompatButton signin = ViewBindings.findChildViewById(rootView, id);
      if (signin == null) {
        break missingId;
      }

      id = R.id.signup;
      AppCompatButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWaysToRedeemBinding((LinearLayout) rootView, loginDialog, progressBar,
          recyclerView, signin, signup, toolbar);
    }
    // Turns the numeric id into its resource name for the message. The method throws rather than
    // returning a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
