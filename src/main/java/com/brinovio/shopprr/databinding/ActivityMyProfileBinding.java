/*
 * Binds the views of the activity_my_profile layout to final typed fields. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up ten child IDs and only then calls
 * the private constructor. A missing ID ends binding with a NullPointerException that names it, so
 * every constructed instance holds all ten fields.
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

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The root is a LinearLayout because bind casts it to that class; getRoot returns this same
   * object.
   */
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

  /**
   * mainLayout and progressBarLayout are LinearLayouts found below the root and are distinct from
   * rootView itself.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * Typed AppCompatButton, so the view under R.id.save must be that class or a subclass, or the
   * assignment in bind throws.
   */
  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText email, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull LinearLayout mainLayout, @NonNull EditText password,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull AppCompatButton save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mainLayout = mainLayout;
    this.password = password;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters; attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if every view up to save is present but R.id.toolbar is not, the break leaves
    // id equal to R.id.toolbar and the message names toolbar.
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

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a wrong root class surfaces
      // after any missing ID.
      return new ActivityMyProfileBinding((LinearLayout) rootView, checkbox, email, firstName,
          lastName, mainLayout, password, progressBar, progressBarLayout, save, toolbar);
    }
    // The ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
