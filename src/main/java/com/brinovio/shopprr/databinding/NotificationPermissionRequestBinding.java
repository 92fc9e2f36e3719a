/*
 * Gives typed access to the notification_permission_request layout: a LinearLayout root holding
 * two buttons, one to allow and one to defer. inflate inflates the layout and hands it to bind,
 * which finds both buttons or throws a NullPointerException naming the missing one.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * Holds the layout root and both buttons; all three fields are final and set only by the private
 * constructor.
 */
public final class NotificationPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final AppCompatButton laterButton;

  private NotificationPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton allowButton, @NonNull AppCompatButton laterButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup. If allowButton is found but laterButton is not, id is
    // R.id.laterButton when the block is left.
    int id;
    missingId: {
      id = R.id.allowButton;
      AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.laterButton;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new NotificationPermissionRequestBinding((LinearLayout) rootView, allowButton,
          laterButton);
    }
    // Only reached through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
