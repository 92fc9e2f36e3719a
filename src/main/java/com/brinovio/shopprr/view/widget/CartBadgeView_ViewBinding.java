/*
 * Butter Knife binding for `CartBadgeView`: it looks up the `count` view and stores it in
 * `countView`, and `unbind` clears that field and then refuses any second call.
 */
package com.brinovio.shopprr.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;

public final class CartBadgeView_ViewBinding implements Unbinder {
  private CartBadgeView target;

  public CartBadgeView_ViewBinding(CartBadgeView target) {
    // The badge itself is the lookup root, so `count` must be a view inside the badge's own
    // layout.
    this(target, target);
  }

  public CartBadgeView_ViewBinding(CartBadgeView target, View source) {
    this.target = target;

    target.countView = Utils.findRequiredViewAsType(source, R.id.count, "field 'countView'", TextView.class);
  }

  @Override
  public void unbind() {
    CartBadgeView target = this.target;
    // A second `unbind` throws, because the first call has already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countView = null;
  }
}
