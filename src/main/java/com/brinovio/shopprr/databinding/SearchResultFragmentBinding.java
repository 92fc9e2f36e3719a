/*
 * Binds a results screen: a FrameLayout root holding a LinearLayout for the empty state and a
 * ProductListView. inflate builds search_result_fragment and passes the root to bind. bind
 * resolves both children by id and returns a binding only when both exist. Callers then use the
 * two fields directly, for example to show one or the other.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.view.home.search.ProductListView;

/**
 * View binding for the search_result_fragment layout.
 */
public final class SearchResultFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noResultFound;

  /**
   * Typed as the app's ProductListView, so the view declared at product_list must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProductListView productList;

  private SearchResultFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noResultFound, @NonNull ProductListView productList) {
    this.rootView = rootView;
    this.noResultFound = noResultFound;
    this.productList = productList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the FrameLayout root rather than the parent; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // no_result_found is checked before product_list. If both are missing, the message names
    // no_result_found only.
    missingId: {
      id = R.id.no_result_found;
      LinearLayout noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.product_list;
      ProductListView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new SearchResultFragmentBinding((FrameLayout) rootView, noResultFound, productList);
    }
    // getResourceName gives the package:type/name of the missing id; it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
