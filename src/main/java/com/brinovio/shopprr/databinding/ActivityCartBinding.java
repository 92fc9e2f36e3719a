/*
 * Gives the cart screen typed, non-null references to the views of R.layout.activity_cart, so
 * callers use fields instead of repeated ID lookups. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. bind resolves 37 IDs beneath the given root in a
 * fixed order, casts the root itself to ConstraintLayout, and builds the binding only when every
 * lookup has succeeded. The first absent ID stops the sequence and becomes a NullPointerException
 * naming it. The cart_bottom block is kept as a nested CartHeaderBinding, every other field is a
 * plain view, and no reference is reassigned after construction.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Final, with a private constructor, so every instance has passed each check in bind and callers
 * can use any field without a null test.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The view that bind received, narrowed to ConstraintLayout; getRoot returns it, and it is the
   * same object stored in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFromFavoritesTitleTv;

  @NonNull
  public final TextView addNoteToCheckoutText;

  @NonNull
  public final LinearLayout applyDiscountCode;

  @NonNull
  public final LinearLayout applyGiftCard;

  /**
   * Not a view but a nested binding, made by CartHeaderBinding.bind from the view with ID
   * cart_bottom; that block's children are reached through it.
   */
  @NonNull
  public final CartHeaderBinding cartBottom;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final LinearLayout checkOutInputLayout;

  @NonNull
  public final TextInputEditText checkoutInput;

  @NonNull
  public final LinearLayout emptyCartView;

  @NonNull
  public final TextView freeGiftAwayText;

  @NonNull
  public final LinearLayout freeGiftIcon;

  @NonNull
  public final LinearLayout freeGiftParent;

  @NonNull
  public final ShapeableImageView freeGiftProductIv;

  @NonNull
  public final TextView freeGiftProductTitle;

  @NonNull
  public final LinearProgressIndicator freeGiftProgressBar;

  @NonNull
  public final LinearLayout freeGiftProgressParent;

  @NonNull
  public final TextView freeGiftStatusTv;

  @NonNull
  public final TextView freeShippingIndicator;

  @NonNull
  public final LinearLayout freeShippingIndicatorParent;

  @NonNull
  public final LinearLayout freeShippingParent;

  @NonNull
  public final LinearProgressIndicator freeShippingProgressBar;

  @NonNull
  public final MaterialCardView llSignup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendationsTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, made public; unlike every other public field it comes from a cast in
   * bind, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvAddFromFavorites;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final RecyclerView rvTopSellers;

  @NonNull
  public final TextView shippingAwayText;

  @NonNull
  public final TextView shopMoreFreeGift;

  @NonNull
  public final TextView shopMoreFreeShipping;

  @NonNull
  public final AppCompatButton shopNow;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signInHelperTv;

  @NonNull
  public final AppCompatButton signUp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topSellersTitleTv;

  /**
   * Argument order must match bind's call exactly. Many parameters share a type (TextView,
   * LinearLayout, RecyclerView), so swapping two of them still compiles but wires a field to the
   * wrong view.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFromFavoritesTitleTv, @NonNull TextView addNoteToCheckoutText,
      @NonNull LinearLayout applyDiscountCode, @NonNull LinearLayout applyGiftCard,
      @NonNull CartHeaderBinding cartBottom, @NonNull ConstraintLayout cartLayout,
      @NonNull LinearLayout checkOutInputLayout, @NonNull TextInputEditText checkoutInput,
      @NonNull LinearLayout emptyCartView, @NonNull TextView freeGiftAwayText,
      @NonNull LinearLayout freeGiftIcon, @NonNull LinearLayout freeGiftParent,
      @NonNull ShapeableImageView freeGiftProductIv, @NonNull TextView freeGiftProductTitle,
      @NonNull LinearProgressIndicator freeGiftProgressBar,
      @NonNull LinearLayout freeGiftProgressParent, @NonNull TextView freeGiftStatusTv,
      @NonNull TextView freeShippingIndicator, @NonNull LinearLayout freeShippingIndicatorParent,
      @NonNull LinearLayout freeShippingParent,
      @NonNull LinearProgressIndicator freeShippingProgressBar,
      @NonNull MaterialCardView llSignup, @NonNull ProgressBar progressBar,
      @NonNull TextView recommendationsTitleTv, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAddFromFavorites,
      @NonNull RecyclerView rvRecommendedProducts, @NonNull RecyclerView rvTopSellers,
      @NonNull TextView shippingAwayText, @NonNull TextView shopMoreFreeGift,
      @NonNull TextView shopMoreFreeShipping, @NonNull AppCompatButton shopNow,
      @NonNull TextView signIn, @NonNull TextView signInHelperTv, @NonNull AppCompatButton signUp,
      @NonNull Toolbar toolbar, @NonNull TextView topSellersTitleTv) {
    // Only stores references; nothing in the view tree is read or changed while the binding is
    // built.
    this.rootView = rootView;
    this.addFromFavoritesTitleTv = addFromFavoritesTitleTv;
    this.addNoteToCheckoutText = addNoteToCheckoutText;
    this.applyDiscountCode = applyDiscountCode;
    this.applyGiftCard = applyGiftCard;
    this.cartBottom = cartBottom;
    this.cartLayout = cartLayout;
    this.checkOutInputLayout = checkOutInputLayout;
    this.checkoutInput = checkoutInput;
    this.emptyCartView = emptyCartView;
    this.freeGiftAwayText = freeGiftAwayText;
    this.freeGiftIcon = freeGiftIcon;
    this.freeGiftParent = freeGiftParent;
    this.freeGiftProductIv = freeGiftProductIv;
    this.freeGiftProductTitle = freeGiftProductTitle;
    this.freeGiftProgressBar = freeGiftProgressBar;
    this.freeGiftProgressParent = freeGiftProgressParent;
    this.freeGiftStatusTv = freeGiftStatusTv;
    this.freeShippingIndicator = freeShippingIndicator;
    this.freeShippingIndicatorParent = freeShippingIndicatorParent;
    this.freeShippingParent = freeShippingParent;
    this.freeShippingProgressBar = freeShippingProgressBar;
    this.llSignup = llSignup;
    this.progressBar = progressBar;
    this.recommendationsTitleTv = recommendationsTitleTv;
    this.recyclerView = recyclerView;
    this.root = root;
    this.rvAddFromFavorites = rvAddFromFavorites;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.rvTopSellers = rvTopSellers;
    this.shippingAwayText = shippingAwayText;
    this.shopMoreFreeGift = shopMoreFreeGift;
    this.shopMoreFreeShipping = shopMoreFreeShipping;
    this.shopNow = shopNow;
    this.signIn = signIn;
    this.signInHelperTv = signInHelperTv;
    this.signUp = signUp;
    this.toolbar = toolbar;
    this.topSellersTitleTv = topSellersTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, so after inflate this is the layout's top-level view, ready
    // for setContentView or for adding to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root is detached, and its
    // layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it directly.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. LayoutInflater still uses a non-null
    // parent to build the root's layout params. Attaching afterwards with addView keeps the
    // returned view as the layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so if bind throws, the inflated view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate; the view must be a ConstraintLayout that
   * contains all 37 IDs below, or this method throws.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below while every
    // view found so far stays a local for the constructor call. On success the block ends in
    // return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.add_from_favorites_title_tv;
      // findChildViewById returns null for an absent ID, which each null check relies on. Its
      // generic result is cast to the local's declared type, so a view of the wrong class under
      // this ID fails with ClassCastException, not with the missing-view error.
      TextView addFromFavoritesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addFromFavoritesTitleTv == null) {
        break missingId;
      }

      id = R.id.add_note_to_checkout_text;
      TextView addNoteToCheckoutText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteToCheckoutText == null) {
        break missingId;
      }

      id = R.id.apply_discount_code;
      LinearLayout applyDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountCode == null) {
        break missingId;
      }

      id = R.id.apply_gift_card;
      LinearLayout applyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (applyGiftCard == null) {
        break missingId;
      }

      id = R.id.cart_bottom;
      // Fetched as a plain View, since its concrete type only matters to the nested binding made
      // on the next step.
      View cartBottom = ViewBindings.findChildViewById(rootView, id);
      if (cartBottom == null) {
        break missingId;
      }
      // The nested binding is made mid-sequence, so anything CartHeaderBinding.bind throws
      // surfaces before cart_layout and the later IDs are checked.
      CartHeaderBinding binding_cartBottom = CartHeaderBinding.bind(cartBottom);

      id = R.id.cart_layout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      // checkOutInputLayout and checkoutInput are separate IDs that also differ in the capital O;
      // each must match its android:id exactly, or the lookup returns null.
      id = R.id.checkOutInputLayout;
      LinearLayout checkOutInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutInputLayout == null) {
        break missingId;
      }

      id = R.id.checkoutInput;
      TextInputEditText checkoutInput = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInput == null) {
        break missingId;
      }

      id = R.id.emptyCartView;
      LinearLayout emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }

      id = R.id.free_gift_away_text;
      TextView freeGiftAwayText = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftAwayText == null) {
        break missingId;
      }

      id = R.id.free_gift_icon;
      LinearLayout freeGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftIcon == null) {
        break missingId;
      }

      id = R.id.free_gift_parent;
      LinearLayout freeGiftParent = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftParent == null) {
        break missingId;
      }

      id = R.id.free_gift_product_iv;
      ShapeableImageView freeGiftProductIv = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProductIv == null) {
        break missingId;
      }

      id = R.id.free_gift_product_title;
      TextView freeGiftProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProductTitle == null) {
        break missingId;
      }

      id = R.id.free_gift_progress_bar;
      LinearProgressIndicator freeGiftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProgressBar == null) {
        break missingId;
      }

      id = R.id.free_gift_progress_parent;
      LinearLayout freeGiftProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftProgressParent == null) {
        break missingId;
      }

      id = R.id.free_gift_status_tv;
      TextView freeGiftStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftStatusTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_indicator;
      TextView freeShippingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingIndicator == null) {
        break missingId;
      }

      id = R.id.free_shipping_indicator_parent;
      LinearLayout freeShippingIndicatorParent = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingIndicatorParent == null) {
        break missingId;
      }

      id = R.id.free_shipping_parent;
      LinearLayout freeShippingParent = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingParent == null) {
        break missingId;
      }

      id = R.id.free_shipping_progress_bar;
      LinearProgressIndicator freeShippingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      MaterialCardView llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      // Declared as the framework ProgressBar, while the two progress bars above are Material
      // LinearProgressIndicator; each view found is cast to its local's type.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendations_title_tv;
      TextView recommendationsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitleTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and at this point in the order. A missing view listed
      // above is reported before a root that is not a ConstraintLayout can raise
      // ClassCastException, while views listed below are only checked after the cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_add_from_favorites;
      RecyclerView rvAddFromFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFromFavorites == null) {
        break missingId;
      }

      id = R.id.rv_recommended_products;
      RecyclerView rvRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.rv_top_sellers;
      RecyclerView rvTopSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSellers == null) {
        break missingId;
      }

      id = R.id.shipping_away_text;
      TextView shippingAwayText = ViewBindings.findChildViewById(rootView, id);
      if (shippingAwayText == null) {
        break missingId;
      }

      id = R.id.shop_more_free_gift;
      TextView shopMoreFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (shopMoreFreeGift == null) {
        break missingId;
      }

      id = R.id.shop_more_free_shipping;
      TextView shopMoreFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (shopMoreFreeShipping == null) {
        break missingId;
      }

      // shopNow, signIn and signUp use camelCase IDs among snake_case neighbours; renaming an ID
      // on only one side, layout or code, makes this lookup return null and bind throw.
      id = R.id.shopNow;
      AppCompatButton shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_helper_tv;
      TextView signInHelperTv = ViewBindings.findChildViewById(rootView, id);
      if (signInHelperTv == null) {
        break missingId;
      }

      id = R.id.signUp;
      AppCompatButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last of the 37 lookups; passing it is the only way to reach the constructor call.
      id = R.id.top_sellers_title_tv;
      TextView topSellersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topSellersTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here to the same
      // ConstraintLayout already held in root, so the private rootView and the public root end up
      // as one object.
      return new ActivityCartBinding((ConstraintLayout) rootView, addFromFavoritesTitleTv,
          addNoteToCheckoutText, applyDiscountCode, applyGiftCard, binding_cartBottom, cartLayout,
          checkOutInputLayout, checkoutInput, emptyCartView, freeGiftAwayText, freeGiftIcon,
          freeGiftParent, freeGiftProductIv, freeGiftProductTitle, freeGiftProgressBar,
          freeGiftProgressParent, freeGiftStatusTv, freeShippingIndicator,
          freeShippingIndicatorParent, freeShippingParent, freeShippingProgressBar, llSignup,
          progressBar, recommendationsTitleTv, recyclerView, root, rvAddFromFavorites,
          rvRecommendedProducts, rvTopSellers, shippingAwayText, shopMoreFreeGift,
          shopMoreFreeShipping, shopNow, signIn, signInHelperTv, signUp, toolbar, topSellersTitleTv);
    }
    // getResourceName yields "package:type/entry". For example, it gives
    // "com.brinovio.shopprr:id/toolbar" when the toolbar is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException even though nothing was dereferenced,
    // so a caller that handles a layout without these IDs must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
