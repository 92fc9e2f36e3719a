/*
 * Holds typed references to the views of the cart_header layout, so callers can reach them without
 * looking them up themselves. An instance comes from one of the two inflate methods or from
 * calling bind on a view that was already inflated. Both inflate routes end in bind, which looks
 * up each required child by id and passes them all to the private constructor. Lookup stops at the
 * first id that finds no view and throws a NullPointerException naming that id, so an instance
 * exists only when every view was found.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so getRoot gives callers the top view of the layout to put on screen.
 * Each other public field except clMain is a view found inside that root.
 */
public final class CartHeaderBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object as clMain, because bind casts the one view it
   * receives for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always refers to the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView codeClear;

  @NonNull
  public final ImageView codeClearGiftCard;

  @NonNull
  public final TextView codeType;

  @NonNull
  public final ImageView deliveryClear;

  @NonNull
  public final TextView deliveryDateTime;

  @NonNull
  public final ImageView deliveryEdit;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryType;

  @NonNull
  public final RelativeLayout discountCodeLayout;

  @NonNull
  public final TextView giftCardCode;

  @NonNull
  public final RelativeLayout giftCardCodeLayout;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llShopPay;

  @NonNull
  public final MaterialCardView minCartLayout;

  @NonNull
  public final TextView minCartValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shopPay;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout tncBtn;

  @NonNull
  public final CheckBox tncCheckbox;

  @NonNull
  public final LinearLayout tncLayout;

  @NonNull
  public final AppCompatButton webCheckout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The constructor only stores the references and does no checks itself.
   */
  private CartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull TextView code, @NonNull ImageView codeClear, @NonNull ImageView codeClearGiftCard,
      @NonNull TextView codeType, @NonNull ImageView deliveryClear,
      @NonNull TextView deliveryDateTime, @NonNull ImageView deliveryEdit,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryType,
      @NonNull RelativeLayout discountCodeLayout, @NonNull TextView giftCardCode,
      @NonNull RelativeLayout giftCardCodeLayout, @NonNull TextView giftCardTitle,
      @NonNull TextView itemCount, @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llShopPay,
      @NonNull MaterialCardView minCartLayout, @NonNull TextView minCartValue,
      @NonNull ProgressBar progressBar, @NonNull ImageView shopPay, @NonNull TextView subtotal,
      @NonNull TextView textView4, @NonNull LinearLayout tncBtn, @NonNull CheckBox tncCheckbox,
      @NonNull LinearLayout tncLayout, @NonNull AppCompatButton webCheckout) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.code = code;
    this.codeClear = codeClear;
    this.codeClearGiftCard = codeClearGiftCard;
    this.codeType = codeType;
    this.deliveryClear = deliveryClear;
    this.deliveryDateTime = deliveryDateTime;
    this.deliveryEdit = deliveryEdit;
    this.deliveryLayout = deliveryLayout;
    this.deliveryType = deliveryType;
    this.discountCodeLayout = discountCodeLayout;
    this.giftCardCode = giftCardCode;
    this.giftCardCodeLayout = giftCardCodeLayout;
    this.giftCardTitle = giftCardTitle;
    this.itemCount = itemCount;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llButtons = llButtons;
    this.llShopPay = llShopPay;
    this.minCartLayout = minCartLayout;
    this.minCartValue = minCartValue;
    this.progressBar = progressBar;
    this.shopPay = shopPay;
    this.subtotal = subtotal;
    this.textView4 = textView4;
    this.tncBtn = tncBtn;
    this.tncCheckbox = tncCheckbox;
    this.tncLayout = tncLayout;
    this.webCheckout = webCheckout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has nothing to
   * build layout parameters from, so the root's layout_ attributes from the XML are not turned
   * into layout parameters.
   */
  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout parameters for the root, and the branch below decides whether to add it, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cart_header, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly. With false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from any view that already holds the cart_header hierarchy, whether
   * inflated here or elsewhere. Each child is found by id under the root and kept in a local, and
   * the constructor runs only after the last lookup succeeds.
   */
  @NonNull
  public static CartHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup jumps past the return to the code after the block, where id
    // still holds the identifier that was not found. The return at the end is the only normal way
    // out of the block.
    missingId: {
      // Casts the root with no check, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on failure, the message names exactly this lookup.
      // findChildViewById also casts its result to the local's declared type, so a view with this
      // id but a different class throws ClassCastException at the assignment.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeClear;
      ImageView codeClear = ViewBindings.findChildViewById(rootView, id);
      if (codeClear == null) {
        break missingId;
      }

      id = R.id.codeClearGiftCard;
      ImageView codeClearGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (codeClearGiftCard == null) {
        break missingId;
      }

      id = R.id.codeType;
      TextView codeType = ViewBindings.findChildViewById(rootView, id);
      if (codeType == null) {
        break missingId;
      }

      id = R.id.deliveryClear;
      ImageView deliveryClear = ViewBindings.findChildViewById(rootView, id);
      if (deliveryClear == null) {
        break missingId;
      }

      id = R.id.deliveryDateTime;
      TextView deliveryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTime == null) {
        break missingId;
      }

      id = R.id.deliveryEdit;
      ImageView deliveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEdit == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryType;
      TextView deliveryType = ViewBindings.findChildViewById(rootView, id);
      if (deliveryType == null) {
        break missingId;
      }

      id = R.id.discountCodeLayout;
      RelativeLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLayout == null) {
        break missingId;
      }

      // The resource id gift_card_code becomes the field giftCardCode: underscores are dropped and
      // the next letter is capitalised, as with ll_buttons and llButtons further down.
      id = R.id.gift_card_code;
      TextView giftCardCode = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCode == null) {
        break missingId;
      }

      id = R.id.giftCardCodeLayout;
      RelativeLayout giftCardCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardCodeLayout == null) {
        break missingId;
      }

      id = R.id.giftCardTitle;
      TextView giftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardTitle == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_shop_pay;
      LinearLayout llShopPay = ViewBindings.findChildViewById(rootView, id);
      if (llShopPay == null) {
        break missingId;
      }

      id = R.id.min_cart_layout;
      MaterialCardView minCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (minCartLayout == null) {
        break missingId;
      }

      id = R.id.min_cart_value;
      TextView minCartValue = ViewBindings.findChildViewById(rootView, id);
      if (minCartValue == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_pay;
      ImageView shopPay = ViewBindings.findChildViewById(rootView, id);
      if (shopPay == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tnc_btn;
      LinearLayout tncBtn = ViewBindings.findChildViewById(rootView, id);
      if (tncBtn == null) {
        break missingId;
      }

      id = R.id.tnc_checkbox;
      CheckBox tncCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tncCheckbox == null) {
        break missingId;
      }

      id = R.id.tnc_layout;
      LinearLayout tncLayout = ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      id = R.id.web_checkout;
      AppCompatButton webCheckout = ViewBindings.findChildViewById(rootView, id);
      if (webCheckout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is passed twice, once as rootView
      // and once as clMain.
      return new CartHeaderBinding((ConstraintLayout) rootView, clMain, code, codeClear,
          codeClearGiftCard, codeType, deliveryClear, deliveryDateTime, deliveryEdit, deliveryLayout,
          deliveryType, discountCodeLayout, giftCardCode, giftCardCodeLayout, giftCardTitle,
          itemCount, layout1, layout2, llButtons, llShopPay, minCartLayout, minCartValue,
          progressBar, shopPay, subtotal, textView4, tncBtn, tncCheckbox, tncLayout, webCheckout);
    }
    // Runs only after a break out of the block. getResourceName turns the numeric id into a name
    // of the form package:id/entry. For example, if codeType is absent while the three lookups
    // before it succeeded, id holds R.id.codeType and the message ends with id/codeType.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so callers never
    // need to null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
