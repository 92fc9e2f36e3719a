/*
 * Holds typed references to the views of the subscription product details layout, built either by
 * inflating that layout or by binding a root view that is already inflated. Both inflate overloads
 * end in bind, which looks up each of the twenty-four child views by id and throws on the first
 * one it cannot find. A binding object therefore exists only when all its fields were found. The
 * root stays private and is reached through getRoot. Every field is final and set once in the
 * private constructor, so the object keeps the views that were found at bind time.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.brinovio.shopprr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivitySubscriptionProductDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. getRoot's return type is narrowed to
   * ConstraintLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null and final. bind calls the constructor only after every lookup
   * has returned a view, so callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatButton addProductBtn;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView changeAddressBtn;

  @NonNull
  public final ImageButton decrementQuantity;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageButton incrementQuantity;

  @NonNull
  public final NestedScrollView mainUiView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final RadioButton radioBuyOnce;

  @NonNull
  public final RadioButton radioSubscribe;

  @NonNull
  public final RecyclerView rvSubscriptionDays;

  @NonNull
  public final TextView selectDateHeadingTv;

  @NonNull
  public final TextView shippingAndBillingHeadingTv;

  @NonNull
  public final RadioGroup subscriptionGroup;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView variantTitleTv;

  @NonNull
  public final TextView variantsHeadingTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them.
   */
  private ActivitySubscriptionProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addProductBtn, @NonNull TextView addressTv,
      @NonNull AppBarLayout appBarLayout5, @NonNull CalendarView calenderView,
      @NonNull TextView changeAddressBtn, @NonNull ImageButton decrementQuantity,
      @NonNull FrameLayout frameLayout2, @NonNull ShapeableImageView imageView,
      @NonNull ImageButton incrementQuantity, @NonNull NestedScrollView mainUiView,
      @NonNull TextView price, @NonNull ProgressBar progressBar, @NonNull TextView quantity,
      @NonNull LinearLayout quantityLayout, @NonNull RadioButton radioBuyOnce,
      @NonNull RadioButton radioSubscribe, @NonNull RecyclerView rvSubscriptionDays,
      @NonNull TextView selectDateHeadingTv, @NonNull TextView shippingAndBillingHeadingTv,
      @NonNull RadioGroup subscriptionGroup, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView variantTitleTv, @NonNull TextView variantsHeadingTv) {
    this.rootView = rootView;
    this.addProductBtn = addProductBtn;
    this.addressTv = addressTv;
    this.appBarLayout5 = appBarLayout5;
    this.calenderView = calenderView;
    this.changeAddressBtn = changeAddressBtn;
    this.decrementQuantity = decrementQuantity;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.incrementQuantity = incrementQuantity;
    this.mainUiView = mainUiView;
    this.price = price;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.quantityLayout = quantityLayout;
    this.radioBuyOnce = radioBuyOnce;
    this.radioSubscribe = radioSubscribe;
    this.rvSubscriptionDays = rvSubscriptionDays;
    this.selectDateHeadingTv = selectDateHeadingTv;
    this.shippingAndBillingHeadingTv = shippingAndBillingHeadingTv;
    this.subscriptionGroup = subscriptionGroup;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.variantTitleTv = variantTitleTv;
    this.variantsHeadingTv = variantsHeadingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivitySubscriptionProductDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then run
    // on the wrong view. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_subscription_product_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree holds these ids. The root itself must also be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ActivitySubscriptionProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is set before each one, so when several views
      // are missing the error names the earliest. For example, if both address_tv and toolbar are
      // absent, the error reports address_tv.
      id = R.id.addProductBtn;
      AppCompatButton addProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProductBtn == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.calenderView;
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.change_address_btn;
      TextView changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.decrement_quantity;
      ImageButton decrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (decrementQuantity == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.increment_quantity;
      ImageButton incrementQuantity = ViewBindings.findChildViewById(rootView, id);
      if (incrementQuantity == null) {
        break missingId;
      }

      id = R.id.main_ui_view;
      NestedScrollView mainUiView = ViewBindings.findChildViewById(rootView, id);
      if (mainUiView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.radio_buy_once;
      RadioButton radioBuyOnce = ViewBindings.findChildViewById(rootView, id);
      if (radioBuyOnce == null) {
        break missingId;
      }

      id = R.id.radio_subscribe;
      RadioButton radioSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (radioSubscribe == null) {
        break missingId;
      }

      id = R.id.rv_subscription_days;
      RecyclerView rvSubscriptionDays = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDays == null) {
        break missingId;
      }

      id = R.id.select_date_heading_tv;
      TextView selectDateHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateHeadingTv == null) {
        break missingId;
      }

      id = R.id.shipping_and_billing_heading_tv;
      TextView shippingAndBillingHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingAndBillingHeadingTv == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      RadioGroup subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variant_title_tv;
      TextView variantTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (variantTitleTv == null) {
        break missingId;
      }

      id = R.id.variants_heading_tv;
      TextView variantsHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (variantsHeadingTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The cast here is the only check on
      // the root's own type.
      return new ActivitySubscriptionProductDetailsBinding((ConstraintLayout) rootView,
          addProductBtn, addressTv, appBarLayout5, calenderView, changeAddressBtn,
          decrementQuantity, frameLayout2, imageView, incrementQuantity, mainUiView, price,
          progressBar, quantity, quantityLayout, radioBuyOnce, radioSubscribe, rvSubscriptionDays,
          selectDateHeadingTv, shippingAndBillingHeadingTv, subscriptionGroup, titleTv, toolbar,
          variantTitleTv, variantsHeadingTv);
    }
    // id still holds the value from the failed lookup, and getResourceName turns that number into
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
