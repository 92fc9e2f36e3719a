/*
 * Binds the views of the activity_manage_subscription layout to typed final fields, so callers
 * reach each child without looking it up again. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds all 46 child IDs below that root and only then calls the private
 * constructor, so an instance never exists with a field unset. If an ID is absent, binding stops
 * with a NullPointerException that names it. A view whose class does not fit its field's type
 * fails with a ClassCastException when the lookup result is assigned. Beyond these references the
 * instance holds no state, and no field changes after construction.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each public field is a direct reference into the inflated view tree, so changes made through a
 * field show on screen at once. Ownership of the views stays with that tree; the binding only
 * points at them.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.add_products_card; the view there must be a MaterialCardView or a subclass,
   * unlike the other cards, which only need to be CardViews.
   */
  @NonNull
  public final MaterialCardView addProductsCard;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView billingTitle;

  @NonNull
  public final MaterialButton btOrderNow;

  @NonNull
  public final MaterialButton btSkipShipment;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final TextView cardOnVaultTitle;

  @NonNull
  public final TextView chargeDate;

  @NonNull
  public final CardView chargeDateCard;

  @NonNull
  public final TextView chargeDateTitle;

  @NonNull
  public final CardView customerDetailsCard;

  @NonNull
  public final TextView deliverySchedule;

  @NonNull
  public final CardView deliveryScheduleCard;

  @NonNull
  public final TextView deliveryScheduleTitle;

  /**
   * This field and the two divider fields after it are typed as plain View, so any view class
   * under their IDs satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerShipping;

  @NonNull
  public final ImageView editChargeDate;

  @NonNull
  public final ImageView editDeliverySchedule;

  @NonNull
  public final ImageView editQuantity;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CardView ivProductImageCard;

  /**
   * Found under R.id.main_ui_view; the view there must be a ScrollView or a subclass.
   */
  @NonNull
  public final ScrollView mainUiView;

  @NonNull
  public final TextView price;

  @NonNull
  public final CardView productDetailCard;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final TextView textView5;

  /**
   * This is the androidx appcompat Toolbar, so a framework android.widget.Toolbar under
   * R.id.toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The four billing address lines are four separate required IDs, and so are the four shipping
   * lines below; removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvBillingAddress1;

  @NonNull
  public final TextView tvBillingAddress2;

  @NonNull
  public final TextView tvBillingAddress3;

  @NonNull
  public final TextView tvBillingAddress4;

  @NonNull
  public final TextView tvBillingName;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvShippingAddress1;

  @NonNull
  public final TextView tvShippingAddress2;

  @NonNull
  public final TextView tvShippingAddress3;

  @NonNull
  public final TextView tvShippingAddress4;

  @NonNull
  public final TextView tvShippingName;

  private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addProductsCard, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView billingTitle, @NonNull MaterialButton btOrderNow,
      @NonNull MaterialButton btSkipShipment, @NonNull TextView cancelSubscription,
      @NonNull TextView cardOnVaultTitle, @NonNull TextView chargeDate,
      @NonNull CardView chargeDateCard, @NonNull TextView chargeDateTitle,
      @NonNull CardView customerDetailsCard, @NonNull TextView deliverySchedule,
      @NonNull CardView deliveryScheduleCard, @NonNull TextView deliveryScheduleTitle,
      @NonNull View divider, @NonNull View dividerCard, @NonNull View dividerShipping,
      @NonNull ImageView editChargeDate, @NonNull ImageView editDeliverySchedule,
      @NonNull ImageView editQuantity, @NonNull TextView email, @NonNull TextView emailTitle,
      @NonNull ImageView imageView4, @NonNull ImageView ivProductImage,
      @NonNull CardView ivProductImageCard, @NonNull ScrollView mainUiView, @NonNull TextView price,
      @NonNull CardView productDetailCard, @NonNull TextView productName,
      @NonNull ProgressBar progressBar, @NonNull TextView quantity, @NonNull TextView shippingTitle,
      @NonNull TextView textView5, @NonNull Toolbar toolbar, @NonNull TextView tvBillingAddress1,
      @NonNull TextView tvBillingAddress2, @NonNull TextView tvBillingAddress3,
      @NonNull TextView tvBillingAddress4, @NonNull TextView tvBillingName,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardType,
      @NonNull TextView tvShippingAddress1, @NonNull TextView tvShippingAddress2,
      @NonNull TextView tvShippingAddress3, @NonNull TextView tvShippingAddress4,
      @NonNull TextView tvShippingName) {
    this.rootView = rootView;
    this.addProductsCard = addProductsCard;
    this.appBarLayout = appBarLayout;
    this.billingTitle = billingTitle;
    this.btOrderNow = btOrderNow;
    this.btSkipShipment = btSkipShipment;
    this.cancelSubscription = cancelSubscription;
    this.cardOnVaultTitle = cardOnVaultTitle;
    this.chargeDate = chargeDate;
    this.chargeDateCard = chargeDateCard;
    this.chargeDateTitle = chargeDateTitle;
    this.customerDetailsCard = customerDetailsCard;
    this.deliverySchedule = deliverySchedule;
    this.deliveryScheduleCard = deliveryScheduleCard;
    this.deliveryScheduleTitle = deliveryScheduleTitle;
    this.divider = divider;
    this.dividerCard = dividerCard;
    this.dividerShipping = dividerShipping;
    this.editChargeDate = editChargeDate;
    this.editDeliverySchedule = editDeliverySchedule;
    this.editQuantity = editQuantity;
    this.email = email;
    this.emailTitle = emailTitle;
    this.imageView4 = imageView4;
    this.ivProductImage = ivProductImage;
    this.ivProductImageCard = ivProductImageCard;
    this.mainUiView = mainUiView;
    this.price = price;
    this.productDetailCard = productDetailCard;
    this.productName = productName;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.shippingTitle = shippingTitle;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvBillingAddress1 = tvBillingAddress1;
    this.tvBillingAddress2 = tvBillingAddress2;
    this.tvBillingAddress3 = tvBillingAddress3;
    this.tvBillingAddress4 = tvBillingAddress4;
    this.tvBillingName = tvBillingName;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardType = tvCardType;
    this.tvShippingAddress1 = tvShippingAddress1;
    this.tvShippingAddress2 = tvShippingAddress2;
    this.tvShippingAddress3 = tvShippingAddress3;
    this.tvShippingAddress4 = tvShippingAddress4;
    this.tvShippingName = tvShippingName;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the end runs only after all 46 lookups
   * succeed, so a wrong root class is reported after any missing ID.
   */
  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was just tried. For example, if every view before btSkipShipment
    // is found but that one is not, id equals R.id.btSkipShipment when the block ends.
    missingId: {
      // The order of lookups decides which absent ID is reported. If several are missing, fixing
      // the reported one exposes the next.
      id = R.id.add_products_card;
      MaterialCardView addProductsCard = ViewBindings.findChildViewById(rootView, id);
      if (addProductsCard == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.btOrderNow;
      MaterialButton btOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btOrderNow == null) {
        break missingId;
      }

      id = R.id.btSkipShipment;
      MaterialButton btSkipShipment = ViewBindings.findChildViewById(rootView, id);
      if (btSkipShipment == null) {
        break missingId;
      }

      id = R.id.cancelSubscription;
      TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.cardOnVaultTitle;
      TextView cardOnVaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardOnVaultTitle == null) {
        break missingId;
      }

      id = R.id.chargeDate;
      TextView chargeDate = ViewBindings.findChildViewById(rootView, id);
      if (chargeDate == null) {
        break missingId;
      }

      id = R.id.chargeDateCard;
      CardView chargeDateCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeDateCard == null) {
        break missingId;
      }

      id = R.id.chargeDateTitle;
      TextView chargeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeDateTitle == null) {
        break missingId;
      }

      id = R.id.customerDetailsCard;
      CardView customerDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsCard == null) {
        break missingId;
      }

      id = R.id.deliverySchedule;
      TextView deliverySchedule = ViewBindings.findChildViewById(rootView, id);
      if (deliverySchedule == null) {
        break missingId;
      }

      id = R.id.deliveryScheduleCard;
      CardView deliveryScheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScheduleCard == null) {
        break missingId;
      }

      id = R.id.deliveryScheduleTitle;
      TextView deliveryScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryScheduleTitle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views below rootView. A view using the same ID
      // elsewhere in the window is not found here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCard;
      View dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.dividerShipping;
      View dividerShipping = ViewBindings.findChildViewById(rootView, id);
      if (dividerShipping == null) {
        break missingId;
      }

      id = R.id.editChargeDate;
      ImageView editChargeDate = ViewBindings.findChildViewById(rootView, id);
      if (editChargeDate == null) {
        break missingId;
      }

      id = R.id.editDeliverySchedule;
      ImageView editDeliverySchedule = ViewBindings.findChildViewById(rootView, id);
      if (editDeliverySchedule == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      ImageView editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivProductImageCard;
      CardView ivProductImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageCard == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type. A layout that puts, say, a
      // NestedScrollView here would throw a ClassCastException rather than break out as missing.
      id = R.id.main_ui_view;
      ScrollView mainUiView = ViewBindings.findChildViewById(rootView, id);
      if (mainUiView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productDetailCard;
      CardView productDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCard == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      id = R.id.shippingTitle;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress1;
      TextView tvBillingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress1 == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress2;
      TextView tvBillingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress2 == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress3;
      TextView tvBillingAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress3 == null) {
        break missingId;
      }

      id = R.id.tvBillingAddress4;
      TextView tvBillingAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddress4 == null) {
        break missingId;
      }

      id = R.id.tvBillingName;
      TextView tvBillingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingName == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress1;
      TextView tvShippingAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress1 == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress2;
      TextView tvShippingAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress2 == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress3;
      TextView tvShippingAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress3 == null) {
        break missingId;
      }

      id = R.id.tvShippingAddress4;
      TextView tvShippingAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAddress4 == null) {
        break missingId;
      }

      id = R.id.tvShippingName;
      TextView tvShippingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingName == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument here is non-null; the root cast is the
      // last check made.
      return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, addProductsCard,
          appBarLayout, billingTitle, btOrderNow, btSkipShipment, cancelSubscription,
          cardOnVaultTitle, chargeDate, chargeDateCard, chargeDateTitle, customerDetailsCard,
          deliverySchedule, deliveryScheduleCard, deliveryScheduleTitle, divider, dividerCard,
          dividerShipping, editChargeDate, editDeliverySchedule, editQuantity, email, emailTitle,
          imageView4, ivProductImage, ivProductImageCard, mainUiView, price, productDetailCard,
          productName, progressBar, quantity, shippingTitle, textView5, toolbar,
          tvBillingAddress1, tvBillingAddress2, tvBillingAddress3, tvBillingAddress4, tvBillingName,
          tvCardExpiry, tvCardType, tvShippingAddress1, tvShippingAddress2, tvShippingAddress3,
          tvShippingAddress4, tvShippingName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a checked exception, so callers of inflate and bind
    // need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
