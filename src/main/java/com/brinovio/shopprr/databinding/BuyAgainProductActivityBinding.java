/*
 * Binds the buy_again_product_activity layout: a LinearLayout root with a toolbar, a swipe-refresh
 * container and a RecyclerView. inflate builds the tree detached, optionally adds it to a given
 * parent, and passes the root to bind. bind finds the three views in a fixed order (recycler view,
 * toolbar, swipe layout) and either builds the binding from all of them or throws naming the first
 * one missing. The binding only holds references; it adds no listeners or state.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

/**
 * View binding for the buy_again_product_activity layout.
 */
public final class BuyAgainProductActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buyAgainProductRecyclerView;

  @NonNull
  public final Toolbar buyAgainProductToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeBuyAgainProduct;

  private BuyAgainProductActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buyAgainProductRecyclerView, @NonNull Toolbar buyAgainProductToolbar,
      @NonNull SwipeRefreshLayout swipeBuyAgainProduct) {
    this.rootView = rootView;
    this.buyAgainProductRecyclerView = buyAgainProductRecyclerView;
    this.buyAgainProductToolbar = buyAgainProductToolbar;
    this.swipeBuyAgainProduct = swipeBuyAgainProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyAgainProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyAgainProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of the parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.buy_again_product_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyAgainProductActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor call and lands at the exception; a
    // normal pass returns from inside it.
    missingId: {
      id = R.id.buy_again_product_recycler_view;
      RecyclerView buyAgainProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.buy_again_product_toolbar;
      Toolbar buyAgainProductToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainProductToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_buy_again_product;
      SwipeRefreshLayout swipeBuyAgainProduct = ViewBindings.findChildViewById(rootView, id);
      if (swipeBuyAgainProduct == null) {
        break missingId;
      }

      return new BuyAgainProductActivityBinding((LinearLayout) rootView,
          buyAgainProductRecyclerView, buyAgainProductToolbar, swipeBuyAgainProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
