/*
 * Binds the greeting_view layout to a holder so callers reach its one text view without repeated
 * lookups. Either inflate overload builds the tree and hands it to bind, which finds greet and
 * keeps it with the root. The root must be a LinearLayout, and greet must exist, or bind throws.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class GreetingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greet;

  private GreetingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView greet) {
    this.rootView = rootView;
    this.greet = greet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to parent
    // without adding the view. The add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.greeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // If greet is absent, the block is left early, and id still holds R.id.greet, so the message
    // names that view.
    missingId: {
      id = R.id.greet;
      TextView greet = ViewBindings.findChildViewById(rootView, id);
      if (greet == null) {
        break missingId;
      }

      return new GreetingViewBinding((LinearLayout) rootView, greet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
