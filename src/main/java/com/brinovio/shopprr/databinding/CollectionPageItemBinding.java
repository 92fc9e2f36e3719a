/*
 * Binds the collection_page_item layout, a LinearLayout root with a page image, title,
 * description, a section title and a button, to typed non-null fields. inflate builds the view
 * from the layout and hands it to bind; bind can also wrap a view inflated elsewhere. bind
 * resolves the five children by id in a fixed order and throws if any one is absent, so a returned
 * binding always has every field set.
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

public final class CollectionPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton pageButton;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView titleTv;

  private CollectionPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton pageButton, @NonNull TextView pageDescription,
      @NonNull ImageView pageImage, @NonNull TextView pageTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.pageButton = pageButton;
    this.pageDescription = pageDescription;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params without the view being attached;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPageItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order is pageButton, pageDescription, pageImage, pageTitle, title_tv; if both
    // pageImage and title_tv are missing, the error names only pageImage.
    missingId: {
      id = R.id.pageButton;
      AppCompatButton pageButton = ViewBindings.findChildViewById(rootView, id);
      if (pageButton == null) {
        break missingId;
      }

      id = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new CollectionPageItemBinding((LinearLayout) rootView, pageButton, pageDescription,
          pageImage, pageTitle, titleTv);
    }
    // A resolved name such as <package>:id/title_tv makes the failing layout id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
