/*
 * Wires an item view holder to its row layout. The constructor looks up each required child view
 * in the given source view and casts it into the holder's fields. It also attaches a debounced
 * click listener to the image, title and price views, and each of those listeners calls the
 * holder's onClick. Those three clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind clears every holder field and listener, and a second call throws
 * IllegalStateException, so each binding can be unbound exactly once.
 */
package com.brinovio.shopprr.view.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;

public final class ProductListItemViewModel$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind sets it to null, and later calls use that null to detect
   * that the bindings are already cleared.
   */
  private ProductListItemViewModel.ItemViewHolder target;

  /**
   * This field and the next two keep the image, title and price views, the only ones given
   * listeners, so unbind can remove those listeners.
   */
  private View view7f0a01d1;

  private View view7f0a03ce;

  private View view7f0a02c1;

  public ProductListItemViewModel$ItemViewHolder_ViewBinding(
      final ProductListItemViewModel.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    view7f0a01d1 = view;
    // The debouncing listener suppresses a repeat click that arrives right after an accepted one,
    // so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'titleView' and method 'onClick'");
    target.titleView = Utils.castView(view, R.id.title, "field 'titleView'", TextView.class);
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'priceView' and method 'onClick'");
    target.priceView = Utils.castView(view, R.id.price, "field 'priceView'", TextView.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views get no listener, so the holder fields are all unbind needs to clear for
    // them.
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
    target.addToCart = Utils.findRequiredViewAsType(source, R.id.addToCart, "field 'addToCart'", AppCompatButton.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.soldOut, "field 'soldOut'", AppCompatButton.class);
    target.viewOptions = Utils.findRequiredViewAsType(source, R.id.viewOptions, "field 'viewOptions'", AppCompatButton.class);
    target.quantityStepper = Utils.findRequiredViewAsType(source, R.id.quantity_stepper, "field 'quantityStepper'", QuantityStepperHorizontal.class);
    target.markWish = Utils.findRequiredViewAsType(source, R.id.markWish, "field 'markWish'", ImageView.class);
    target.customizable = Utils.findRequiredViewAsType(source, R.id.customizable, "field 'customizable'", TextView.class);
    target.discountLayoutRoot = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayoutRoot'", LinearLayout.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListItemViewModel.ItemViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.priceView = null;
    target.oldPrice = null;
    target.addToCart = null;
    target.soldOut = null;
    target.viewOptions = null;
    target.quantityStepper = null;
    target.markWish = null;
    target.customizable = null;
    target.discountLayoutRoot = null;
    target.discountLabel = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
  }
}
