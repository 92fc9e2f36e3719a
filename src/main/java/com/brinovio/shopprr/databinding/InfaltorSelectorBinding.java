/*
 * Binds the infaltor_selector layout to a holder with a RelativeLayout root and a tv_select text
 * view. inflate builds the tree and passes it to bind. bind needs to look up only tv_select, since
 * rlMain is the root itself; a missing tv_select ends in a NullPointerException naming it.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;

public final class InfaltorSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSelect;

  private InfaltorSelectorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfaltorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfaltorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. The addView below attaches
    // only on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.infaltor_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfaltorSelectorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // rlMain is the root view itself, obtained by cast rather than lookup, so it can never be
      // reported missing. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // id is assigned only here, so the failure path after the block always names tv_select.
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new InfaltorSelectorBinding((RelativeLayout) rootView, rlMain, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
