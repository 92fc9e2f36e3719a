/*
 * Binds the collection_title_list_item layout, a RelativeLayout root with a title text and a
 * see-all LinearLayout, to typed fields. inflate creates the root and passes it to bind, which
 * resolves the two children by id, seeAll first, and throws naming the first one that is absent.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class CollectionTitleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout seeAll;

  @NonNull
  public final TextView title;

  private CollectionTitleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout seeAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.collection_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionTitleListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If both children are missing, only seeAll is reported, because it is checked first.
    missingId: {
      id = R.id.seeAll;
      LinearLayout seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new CollectionTitleListItemBinding((RelativeLayout) rootView, seeAll, title);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
