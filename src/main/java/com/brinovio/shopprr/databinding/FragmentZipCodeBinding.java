/*
 * Gives typed access to the views of the fragment_zip_code layout: a LinearLayout root with a
 * heading, a note, a zip code input field, a progress bar and a continue button. inflate inflates
 * the layout detached, optionally adds it to parent, then calls bind. bind checks the five views
 * in order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding for the fragment_zip_code layout.
 */
public final class FragmentZipCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextView note;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText zipcodeEditText;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentZipCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull TextView headingTextView,
      @NonNull TextView note, @NonNull ProgressBar progressBar, @NonNull EditText zipcodeEditText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.headingTextView = headingTextView;
    this.note = note;
    this.progressBar = progressBar;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, as bind expects.
    View root = inflater.inflate(R.layout.fragment_zip_code, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipCodeBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so it identifies the missing view after a break.
    int id;
    // The first null breaks out. If note is absent, id equals R.id.note and the progress_bar and
    // zipcode_edit_text lookups never run.
    missingId: {
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zipcode_edit_text;
      EditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentZipCodeBinding((LinearLayout) rootView, continueButton, headingTextView,
          note, progressBar, zipcodeEditText);
    }
    // Only reached after a break; the resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
