/*
 * Binds the inflater_group layout to a holder with a RecyclerView list, a header text view and a
 * seeAll container, under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind looks the three up in order and throws on the first one missing, naming its ID.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class InflaterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listHead;

  @NonNull
  public final LinearLayout seeAll;

  private InflaterGroupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView listHead, @NonNull LinearLayout seeAll) {
    this.rootView = rootView;
    this.list = list;
    this.listHead = listHead;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; it receives the view below when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.inflater_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterGroupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The lookups run in the order list, list_head, seeAll. For example, if list exists but
    // list_head does not, the message names list_head and seeAll is skipped.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_head;
      TextView listHead = ViewBindings.findChildViewById(rootView, id);
      if (listHead == null) {
        break missingId;
      }

      id = R.id.seeAll;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; other roots throw
      // ClassCastException instead of the missing-view error.
      return new InflaterGroupBinding((ConstraintLayout) rootView, list, listHead, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
