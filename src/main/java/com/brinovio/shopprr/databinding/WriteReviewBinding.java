/*
 * Holds typed references to the views of the write_review layout: name, email, title and
 * description text inputs, a rating bar, submit and close controls, a progress bar and a scrolling
 * container. Callers get an instance from one of the inflate overloads, which inflate the layout
 * and hand its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up every child by ID and throws as soon as one is absent, so a returned binding always has
 * every field set. The root is kept private and is exposed only through getRoot.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WriteReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextInputEditText descriptionEt;

  @NonNull
  public final TextInputLayout descriptionTil;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final NestedScrollView linearLayout6;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextInputEditText titleEt;

  @NonNull
  public final TextInputLayout titleTil;

  private WriteReviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout closeBtn,
      @NonNull TextInputEditText descriptionEt, @NonNull TextInputLayout descriptionTil,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTil,
      @NonNull NestedScrollView linearLayout6, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameTil, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull AppCompatButton submitBtn,
      @NonNull TextInputEditText titleEt, @NonNull TextInputLayout titleTil) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionEt = descriptionEt;
    this.descriptionTil = descriptionTil;
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.linearLayout6 = linearLayout6;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
    this.titleEt = titleEt;
    this.titleTil = titleTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attachment is
    // done by hand below, so bind still receives the layout's own root and not the parent. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so when one fails, the break leaves id holding
    // exactly the missing view's ID. For example, if rating_bar is absent, the nine earlier
    // lookups succeed and the exception names rating_bar. The order only decides which missing
    // view is reported first.
    missingId: {
      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_et;
      TextInputEditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_til;
      TextInputLayout descriptionTil = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTil == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      NestedScrollView linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.name_et;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_til;
      TextInputLayout nameTil = ViewBindings.findChildViewById(rootView, id);
      if (nameTil == null) {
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

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_et;
      TextInputEditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.title_til;
      TextInputLayout titleTil = ViewBindings.findChildViewById(rootView, id);
      if (titleTil == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new WriteReviewBinding((ConstraintLayout) rootView, closeBtn, descriptionEt,
          descriptionTil, emailEt, emailTil, linearLayout6, nameEt, nameTil, progressBar, ratingBar,
          submitBtn, titleEt, titleTil);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // com.brinovio.shopprr:id/title_til, so the message is readable. This runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
