/*
 * Exposes the sign-up form in activity_sign_up as typed fields under a LinearLayout root: first
 * name, last name, email and password inputs, a checkbox, a sign-up button, a progress bar and a
 * toolbar. Both inflate paths end in bind, which resolves the eight IDs in order and throws
 * NullPointerException naming the first missing one. IDs shared with other layouts, such as email,
 * password, progress_bar and toolbar, are looked up only under the root passed to bind, so views
 * from other screens with the same IDs are never picked up.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding for the activity_sign_up layout.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton signUp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the field order and the lookup order in bind.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull EditText password, @NonNull ProgressBar progressBar, @NonNull AppCompatButton signUp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.progressBar = progressBar;
    this.signUp = signUp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and the boolean only decides whether addView runs
    // afterwards. A true value with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that the error path after it can still read
    // which lookup failed. For example, if last_name is missing, checkbox, email and first_name
    // succeed, the fourth check breaks, and id equals R.id.last_name.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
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

      id = R.id.sign_up;
      AppCompatButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eight checks have passed.
      return new ActivitySignUpBinding((LinearLayout) rootView, checkbox, email, firstName,
          lastName, password, progressBar, signUp, toolbar);
    }
    // Builds the name of the failing ID, for example package:id/last_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
