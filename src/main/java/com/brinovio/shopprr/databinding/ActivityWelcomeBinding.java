/*
 * Holds the inflated activity_welcome tree and references to seven of its child views: an image, a
 * text view, two nested linear layouts and three buttons. A caller may go through either inflate
 * method, which inflates the layout and then delegates, or call bind on a root it already has.
 * bind checks the children one by one in a fixed order. It stops at the first missing one and
 * reports it by resource name, so an instance is created only when all seven exist.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_welcome layout.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from casting the bound root to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconLogo;

  @NonNull
  public final TextView guest;

  @NonNull
  public final LinearLayout justLoginBlock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton signIn;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final AppCompatButton signUp;

  /**
   * Only bind reaches this constructor, and only with all seven views found, so no public field is
   * null.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconLogo,
      @NonNull TextView guest, @NonNull LinearLayout justLoginBlock,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatButton signIn,
      @NonNull AppCompatButton signInBtn, @NonNull AppCompatButton signUp) {
    this.rootView = rootView;
    this.appIconLogo = appIconLogo;
    this.guest = guest;
    this.justLoginBlock = justLoginBlock;
    this.linearLayout = linearLayout;
    this.signIn = signIn;
    this.signInBtn = signInBtn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root instead of the parent, and bind
    // is given the right view. The parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Manual attach. This throws NullPointerException if attachToParent is true while parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the break always leaves it holding the failed id.
    // For example, if the first four views exist but sign_in does not, id ends as R.id.sign_in,
    // and sign_in_btn and sign_up are never looked up.
    missingId: {
      id = R.id.app_icon_logo;
      ImageView appIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (appIconLogo == null) {
        break missingId;
      }

      id = R.id.guest;
      TextView guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.just_login_block;
      LinearLayout justLoginBlock = ViewBindings.findChildViewById(rootView, id);
      if (justLoginBlock == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      AppCompatButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      AppCompatButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      AppCompatButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point.
      return new ActivityWelcomeBinding((LinearLayout) rootView, appIconLogo, guest, justLoginBlock,
          linearLayout, signIn, signInBtn, signUp);
    }
    // Resolves the numeric id to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
