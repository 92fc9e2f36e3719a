/*
 * Finds the activity's toolbar, order list and no-result label in its window's view tree, stores
 * them in the annotated fields, and clears them again on unbind.
 */
package com.brinovio.shopprr.view.orders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;

public class OrdersActivity_ViewBinding implements Unbinder {
  private OrdersActivity target;

  public OrdersActivity_ViewBinding(OrdersActivity target) {
    // Uses the window's decor view as the root for the lookups, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersActivity_ViewBinding(OrdersActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.orders_list, "field 'orderListView'", OrderListView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersActivity target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.orderListView = null;
    target.tvNoResult = null;
  }
}
