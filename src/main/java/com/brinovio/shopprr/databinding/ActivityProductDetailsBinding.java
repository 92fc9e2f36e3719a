/*
 * Exposes eight views of activity_product_details as final fields beside the LinearLayout root,
 * including the custom QuantityStepperHorizontal and ProductDescriptionView. inflate builds the
 * tree from the layout and passes its root to bind. bind resolves the IDs one after another and
 * constructs the binding only when all of them are present. The private constructor sets the
 * fields once, and nothing reassigns them.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.brinovio.shopprr.view.product.ProductDescriptionView;

/**
 * View binding for the activity_product_details layout.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final ProductDescriptionView productDescription;

  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  /**
   * Resolved by its own ID, separately from quantityStepper; bind requires both.
   */
  @NonNull
  public final LinearLayout quantityStepperParent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton viewCartBtn;

  /**
   * Arguments follow the order of the lookups in bind, which is alphabetical by ID. A new view has
   * to be added to the fields, this parameter list and bind together.
   */
  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addToCart, @NonNull ImageView brandLogo,
      @NonNull ProductDescriptionView productDescription,
      @NonNull QuantityStepperHorizontal quantityStepper,
      @NonNull LinearLayout quantityStepperParent, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull AppCompatButton viewCartBtn) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.brandLogo = brandLogo;
    this.productDescription = productDescription;
    this.quantityStepper = quantityStepper;
    this.quantityStepperParent = quantityStepperParent;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.viewCartBtn = viewCartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always sees the layout's own root rather than parent.
    // The optional addView afterwards attaches that root.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in ID order. For a tree missing both brand_logo and toolbar, the break
    // happens at brand_logo, so only that ID is reported.
    missingId: {
      id = R.id.add_to_cart;
      AppCompatButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.product_description;
      ProductDescriptionView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.quantity_stepper;
      QuantityStepperHorizontal quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = R.id.quantity_stepper_parent;
      LinearLayout quantityStepperParent = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepperParent == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_cart_btn;
      AppCompatButton viewCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCartBtn == null) {
        break missingId;
      }

      // By this point all eight references are non-null, which matches the @NonNull fields.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, addToCart, brandLogo,
          productDescription, quantityStepper, quantityStepperParent, swipeRefresh, toolbar,
          viewCartBtn);
    }
    // The message carries the full resource name of the first missing view, for example
    // package:id/brand_logo in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
