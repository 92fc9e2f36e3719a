/*
 * Binds a product list row holder to the views of its layout, then releases them again. The
 * constructor looks up each required view in `source` by id, casts it and stores it in the
 * matching field of `target`. The image, title and price views also get a click listener that
 * calls `target.onClick()`. Those three views are kept in fields of their own so that `unbind` can
 * detach the listeners later. `unbind` clears the fields and listeners and can run only once per
 * binding.
 */
package com.brinovio.shopprr.view.products;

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
   * The holder whose fields are filled in; it stays set until `unbind`, and null afterwards marks
   * the bindings as cleared.
   */
  private ProductListItemViewModel.ItemViewHolder target;

  /**
   * `page2131362257View` keeps the image view, `page2131362766View` the title view and
   * `page2131362497View` the price view, so `unbind` can remove their click listeners.
   */
  private View page2131362257View;

  private View page2131362766View;

  private View page2131362497View;

  public ProductListItemViewModel$ItemViewHolder_ViewBinding(final ProductListItemViewModel.ItemViewHolder target,
                                            View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when `source` has no view with this id, and the description string
    // is used in that error to name the field and method.
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    page2131362257View = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the image leads
    // to a single `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'titleView' and method 'onClick'");
    target.titleView = Utils.castView(view, R.id.title, "field 'titleView'", TextView.class);
    page2131362766View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price, "field 'priceView' and method 'onClick'");
    target.priceView = Utils.castView(view, R.id.price, "field 'priceView'", TextView.class);
    page2131362497View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining views only fill fields and get no listeners; `findRequiredViewAsType` does the
    // lookup and the cast in one call.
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
    // A second `unbind` on the same binding throws, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the views are released, so any later call is refused even if a
    // step below fails.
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
    // `target`.
    page2131362257View.setOnClickListener(null);
    page2131362257View = null;
    page2131362766View.setOnClickListener(null);
    page2131362766View = null;
    page2131362497View.setOnClickListener(null);
    page2131362497View = null;
  }
}
