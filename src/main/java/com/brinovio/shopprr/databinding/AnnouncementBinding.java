/*
 * Holds the inflated announcement tree, whose root is a FrameLayout, and a reference to its title
 * text view. Both inflate methods end in bind. bind returns a binding only when title exists under
 * the root, and otherwise throws with that id's name.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the announcement layout.
 */
public final class AnnouncementBinding implements ViewBinding {
  /**
   * A FrameLayout root. The cast in bind throws ClassCastException if the root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private AnnouncementBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return this layout's root, which bind needs. A
    // parent, if given, only supplies layout parameters, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so any break leaves id as R.id.title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AnnouncementBinding((FrameLayout) rootView, title);
    }
    // Gives the missing id's resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
