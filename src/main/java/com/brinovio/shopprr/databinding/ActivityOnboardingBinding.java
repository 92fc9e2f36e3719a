/*
 * Gives typed access to three views of activity_onboarding: the onboarding button, the dots
 * RecyclerView and the ViewPager2. Both inflate overloads end in bind, which looks up the three
 * children by ID in a fixed order and builds the binding around the LinearLayout root. A binding
 * returned from either path holds non-null references to all three views.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_onboarding layout.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView dots;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull RecyclerView dots, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.dots = dots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The root is attached by the addView call
    // instead, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run button, dots, view_pager. The first null breaks to the shared error path
    // below with id still set to that view's ID, so later views are not searched.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dots;
      RecyclerView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout. A tree whose root has another type
      // fails here with ClassCastException, even if all three IDs exist.
      return new ActivityOnboardingBinding((LinearLayout) rootView, button, dots, viewPager);
    }
    // getResourceName turns the int ID into a readable name such as package:id/dots for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
