/*
 * Inflates or wraps the activity_forgot_password layout and exposes its email field, progress bar,
 * reset button and toolbar. inflate creates the tree unattached, adds it to the parent when asked,
 * and hands the root to bind. bind resolves the four ids in a fixed order and stops at the first
 * one it cannot find.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_forgot_password layout.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton reset;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton reset, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.progressBar = progressBar;
    this.reset = reset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only after inflation, so bind always works on the layout root; a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is email, progress bar, reset, toolbar; if both reset and toolbar are missing,
      // the error names reset, because the search stops at the first miss.
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, so no field of the binding is null.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, email, progressBar, reset,
          toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
