/*
 * Binds `ProductListView`'s `listView` field to the `products_list_rv` RecyclerView and releases
 * it on `unbind`. A second `unbind` throws.
 */
package com.brinovio.shopprr.view.products;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;

public final class ProductListView_ViewBinding implements Unbinder {
  private ProductListView target;

  public ProductListView_ViewBinding(ProductListView target) {
    // The one-argument form uses the target itself as the view searched for `products_list_rv`.
    this(target, target);
  }

  public ProductListView_ViewBinding(ProductListView target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.products_list_rv, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
