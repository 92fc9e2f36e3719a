/*
 * Inflates or wraps the activity_group_list layout and holds its toolbar2 and an inner
 * LinearLayout. The inner LinearLayout is a child found by id and is distinct from the root, which
 * is also a LinearLayout. inflate builds the tree unattached, adds it to the parent when asked,
 * and then calls bind, which throws on the first id it cannot find.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the activity_group_list layout.
 */
public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar toolbar2;

  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so bind gets the layout root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's children, so this finds the nested container, not the root
      // itself.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The root is cast as well, so the layout's top element must also be a LinearLayout.
      return new ActivityGroupListBinding((LinearLayout) rootView, linearLayout, toolbar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
