/*
 * Maps the sign-in screen in activity_sign_in onto typed fields: email and password inputs, a
 * sign-in button, a progress bar, a back image, and two text views, forgotPassword and goToSignUp.
 * The inflate overloads produce the tree and route it through bind. bind checks every ID before
 * constructing the binding, so a caller never receives a partly filled instance. The binding does
 * not read or validate the inputs; it only holds references to the views.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_sign_in layout.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView goToSignUp;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton signIn;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull TextView forgotPassword, @NonNull TextView goToSignUp,
      @NonNull EditText password, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton signIn) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.goToSignUp = goToSignUp;
    this.password = password;
    this.progressBar = progressBar;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false gives the root layout parameters from
    // parent but keeps the return value the root. Attachment follows only if requested.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, email, forgot_password, go_to_sign_up, password, progress_bar, sign_in. A
    // tree lacking only sign_in passes six checks and reports sign_in.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up;
      TextView goToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUp == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in;
      AppCompatButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot returns.
      return new ActivitySignInBinding((LinearLayout) rootView, back, email, forgotPassword,
          goToSignUp, password, progressBar, signIn);
    }
    // Converts the int ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
