/*
 * Fills the activity's four view fields from a view tree and sets them back to null on unbind. The
 * one-argument constructor searches the activity's window decor view. Each lookup passes the
 * field's name to Utils.findRequiredViewAsType for use in its error message.
 */
package com.brinovio.shopprr.view.products;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;

public final class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", FrameLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", FrameLayout.class);
    target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productListView'", ProductListView.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind is refused; target is set to null right after this check, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.sort = null;
    target.filter = null;
    target.productListView = null;
  }
}
