/*
 * Gives typed access to the views of the cart_list_item layout, whose root is a LinearLayout. Both
 * inflate methods lead to bind, which looks up eight required children by id in a fixed order. It
 * builds the binding only when each lookup returns a view; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.google.android.material.card.MaterialCardView;

public final class CartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOnOptions;

  @NonNull
  public final TextView deliveryIntervalTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView price;

  /**
   * Typed as a view class from this app's customviews package. The lookup casts to that class, so
   * a view with this id of any other class throws ClassCastException.
   */
  @NonNull
  public final QuantityStepperHorizontal quantityStepper;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  private CartListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addOnOptions,
      @NonNull TextView deliveryIntervalTv, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView price,
      @NonNull QuantityStepperHorizontal quantityStepper, @NonNull TextView size,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addOnOptions = addOnOptions;
    this.deliveryIntervalTv = deliveryIntervalTv;
    this.image = image;
    this.imageCard = imageCard;
    this.price = price;
    this.quantityStepper = quantityStepper;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets layout parameters from the
    // parent but is added only by the check below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view under which all eight required ids can be found. The root itself must be a
   * LinearLayout, but that cast happens only in the final constructor call.
   */
  @NonNull
  public static CartListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code below with id left on the identifier that was tried,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.addOnOptions;
      TextView addOnOptions = ViewBindings.findChildViewById(rootView, id);
      if (addOnOptions == null) {
        break missingId;
      }

      id = R.id.delivery_interval_tv;
      TextView deliveryIntervalTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIntervalTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity_stepper;
      QuantityStepperHorizontal quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast comes after the lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new CartListItemBinding((LinearLayout) rootView, addOnOptions, deliveryIntervalTv,
          image, imageCard, price, quantityStepper, size, title);
    }
    // For example, if quantity_stepper is absent, the five lookups before it pass, id equals
    // R.id.quantity_stepper, and the exception message ends with id/quantity_stepper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
