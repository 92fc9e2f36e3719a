/*
 * Binds the product row's image, title, price and add-to-cart views into the view holder, and
 * makes taps on the image, title or price call its onClick. unbind nulls the fields and removes
 * those three click listeners.
 */
package com.brinovio.shopprr.view.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;

public final class ProductListItemViewModel$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductListItemViewModel.ItemViewHolder target;

  /**
   * The clicked views are kept here so unbind can remove the listeners it attached.
   */
  private View imageClickView;

  private View titleClickView;

  private View priceClickView;

  public ProductListItemViewModel$ItemViewHolder_ViewBinding(
      final ProductListItemViewModel.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The image, title and price ids are looked up twice: once typed for the fields, and once as
    // plain views for the click listeners below.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    target.addToCart = Utils.findRequiredViewAsType(source, R.id.addToCart, "field 'addToCart'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.image, "method 'onClick'");
    imageClickView = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so rapid repeat taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "method 'onClick'");
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductListItemViewModel.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.priceView = null;
    target.addToCart = null;

    // Removing the listeners drops their references to the holder.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
  }
}
