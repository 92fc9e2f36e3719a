/*
 * Gives typed access to the views of the fragment_subscriptions layout: a ConstraintLayout root
 * with two view Groups, a progress bar, two RecyclerViews, sign-in, sign-up and shop-now buttons,
 * a SwipeRefreshLayout and two text views. Callers either inflate the layout, which then binds it,
 * or bind an existing root. bind resolves all eleven views in order before calling the private
 * constructor, so every public field holds a live view. If any view is missing, bind stops at the
 * first one and throws a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the fragment_subscriptions layout.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together.
   */
  @NonNull
  public final Group loginGroup;

  /**
   * A second Group, toggled separately from loginGroup.
   */
  @NonNull
  public final Group noSubscriptionsGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCharges;

  @NonNull
  public final RecyclerView rvManageSubscription;

  @NonNull
  public final AppCompatButton shopNowButton;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group loginGroup, @NonNull Group noSubscriptionsGroup,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCharges,
      @NonNull RecyclerView rvManageSubscription, @NonNull AppCompatButton shopNowButton,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatButton signupButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.loginGroup = loginGroup;
    this.noSubscriptionsGroup = noSubscriptionsGroup;
    this.progressBar = progressBar;
    this.rvCharges = rvCharges;
    this.rvManageSubscription = rvManageSubscription;
    this.shopNowButton = shopNowButton;
    this.signInButton = signInButton;
    this.signupButton = signupButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the failure message can name it.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. If rv_charges is absent, id
    // stays R.id.rv_charges and the remaining seven lookups are skipped, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.login_group;
      Group loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.no_subscriptions_group;
      Group noSubscriptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_charges;
      RecyclerView rvCharges = ViewBindings.findChildViewById(rootView, id);
      if (rvCharges == null) {
        break missingId;
      }

      id = R.id.rv_manage_subscription;
      RecyclerView rvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvManageSubscription == null) {
        break missingId;
      }

      id = R.id.shop_now_button;
      AppCompatButton shopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, loginGroup,
          noSubscriptionsGroup, progressBar, rvCharges, rvManageSubscription, shopNowButton,
          signInButton, signupButton, swipeRefreshLayout, textView, textView1);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
