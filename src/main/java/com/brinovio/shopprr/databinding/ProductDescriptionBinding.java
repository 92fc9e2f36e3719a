/*
 * Wraps the product_description layout, whose root is a ScrollView, in an object that holds typed
 * references to its descendant views plus a nested binding for the discount label. Callers get an
 * instance either through inflate, which builds the view tree from the layout and then passes its
 * root to bind, or through bind alone when the tree already exists. bind looks up each view by
 * resource id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names that id, so a returned binding never holds a null reference. Every field is final and
 * is set once, in the private constructor.
 */
package com.brinovio.shopprr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovio.shopprr.R;
import com.smarteist.autoimageslider.SliderView;

public final class ProductDescriptionBinding implements ViewBinding {
  /**
   * The view the binding was built from. It is kept private and reached through getRoot, whose
   * return type is narrowed from View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout collectionRailsParent;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout customerReviews;

  @NonNull
  public final TextView customizable;

  @NonNull
  public final RelativeLayout detailsAndDescription;

  /**
   * Not a plain view but the binding for the included discount label, made from the view with id
   * discount_layout; that label's own children are reached through this object.
   */
  @NonNull
  public final DiscountLabelViewBinding discountLayout;

  @NonNull
  public final TextView frequentlyBoughtTogetherTitleTv;

  @NonNull
  public final LinearLayout headingContentParent;

  @NonNull
  public final RadioGroup headingsRadioGroup;

  /**
   * Comes from a third-party library but is found with the same typed lookup as the platform
   * widgets, so the view with id imageSlider must be a SliderView or a subclass, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout liveChat;

  @NonNull
  public final ImageView markWish;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView productVariants;

  @NonNull
  public final TextView purchasedTv;

  /**
   * bind finds each of the three radio buttons by id anywhere beneath the root, so nothing in this
   * class ties them to subscriptionGroup or headingsRadioGroup.
   */
  @NonNull
  public final RadioButton radioBuyOnce;

  @NonNull
  public final RadioButton radioSubscribe;

  @NonNull
  public final RadioButton radioSubscribeShopify;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingParent;

  @NonNull
  public final TextView recommendationsTitleTv;

  @NonNull
  public final LinearLayout returnsPolicy;

  @NonNull
  public final TextView reviewsCountTv;

  /**
   * Like the other RecyclerView fields, it is only looked up here; this class sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFrequentlyBoughtTogether;

  @NonNull
  public final RecyclerView rvMetafields;

  @NonNull
  public final RecyclerView rvPageBlock;

  @NonNull
  public final RecyclerView rvPurchased;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final RecyclerView rvSubscriptionDays;

  @NonNull
  public final RecyclerView rvTopSellers;

  @NonNull
  public final ConstraintLayout sliderParentView;

  @NonNull
  public final RadioGroup subscriptionGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topSellersTitleTv;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * checks nothing, relying on bind having already rejected missing views.
   */
  private ProductDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout collectionRailsParent, @NonNull TextView contentTv,
      @NonNull RelativeLayout customerReviews, @NonNull TextView customizable,
      @NonNull RelativeLayout detailsAndDescription, @NonNull DiscountLabelViewBinding discountLayout,
      @NonNull TextView frequentlyBoughtTogetherTitleTv,
      @NonNull LinearLayout headingContentParent, @NonNull RadioGroup headingsRadioGroup,
      @NonNull SliderView imageSlider, @NonNull LinearLayout liveChat, @NonNull ImageView markWish,
      @NonNull TextView price, @NonNull RecyclerView productVariants,
      @NonNull TextView purchasedTv, @NonNull RadioButton radioBuyOnce,
      @NonNull RadioButton radioSubscribe, @NonNull RadioButton radioSubscribeShopify,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingParent,
      @NonNull TextView recommendationsTitleTv, @NonNull LinearLayout returnsPolicy,
      @NonNull TextView reviewsCountTv, @NonNull RecyclerView rvFrequentlyBoughtTogether,
      @NonNull RecyclerView rvMetafields, @NonNull RecyclerView rvPageBlock,
      @NonNull RecyclerView rvPurchased, @NonNull RecyclerView rvRecommendedProducts,
      @NonNull RecyclerView rvSubscriptionDays, @NonNull RecyclerView rvTopSellers,
      @NonNull ConstraintLayout sliderParentView, @NonNull RadioGroup subscriptionGroup,
      @NonNull TextView title, @NonNull TextView topSellersTitleTv) {
    this.rootView = rootView;
    this.collectionRailsParent = collectionRailsParent;
    this.contentTv = contentTv;
    this.customerReviews = customerReviews;
    this.customizable = customizable;
    this.detailsAndDescription = detailsAndDescription;
    this.discountLayout = discountLayout;
    this.frequentlyBoughtTogetherTitleTv = frequentlyBoughtTogetherTitleTv;
    this.headingContentParent = headingContentParent;
    this.headingsRadioGroup = headingsRadioGroup;
    this.imageSlider = imageSlider;
    this.liveChat = liveChat;
    this.markWish = markWish;
    this.price = price;
    this.productVariants = productVariants;
    this.purchasedTv = purchasedTv;
    this.radioBuyOnce = radioBuyOnce;
    this.radioSubscribe = radioSubscribe;
    this.radioSubscribeShopify = radioSubscribeShopify;
    this.ratingBar = ratingBar;
    this.ratingParent = ratingParent;
    this.recommendationsTitleTv = recommendationsTitleTv;
    this.returnsPolicy = returnsPolicy;
    this.reviewsCountTv = reviewsCountTv;
    this.rvFrequentlyBoughtTogether = rvFrequentlyBoughtTogether;
    this.rvMetafields = rvMetafields;
    this.rvPageBlock = rvPageBlock;
    this.rvPurchased = rvPurchased;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.rvSubscriptionDays = rvSubscriptionDays;
    this.rvTopSellers = rvTopSellers;
    this.sliderParentView = sliderParentView;
    this.subscriptionGroup = subscriptionGroup;
    this.title = title;
    this.topSellersTitleTv = topSellersTitleTv;
  }

  /**
   * Returns the top view that was passed to bind; the ScrollView return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent. The root then gets no layout params from
   * a container, and the caller must add it to one.
   */
  @NonNull
  public static ProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from its layout_
    // attributes, but attachToRoot is always false, so the root itself comes back rather than
    // parent. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.product_description, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing tree whose root must be a ScrollView, because the root is cast just
   * before the constructor call. A root of another type fails with ClassCastException only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ProductDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id of the view that was not found. The block can end normally only
    // through its return.
    missingId: {
      id = R.id.collection_rails_parent;
      // findChildViewById searches the descendants of rootView. Because the lookups run in this
      // fixed order, only the first absent view is reported: if both content_tv and price are
      // missing, the message names content_tv and price is never checked.
      LinearLayout collectionRailsParent = ViewBindings.findChildViewById(rootView, id);
      if (collectionRailsParent == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.customerReviews;
      RelativeLayout customerReviews = ViewBindings.findChildViewById(rootView, id);
      if (customerReviews == null) {
        break missingId;
      }

      id = R.id.customizable;
      TextView customizable = ViewBindings.findChildViewById(rootView, id);
      if (customizable == null) {
        break missingId;
      }

      id = R.id.detailsAndDescription;
      RelativeLayout detailsAndDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailsAndDescription == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      // Fetched as a plain View, because the included layout gets its own binding in the next step
      // rather than a widget type.
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this object, not the raw view, is what the
      // constructor receives.
      DiscountLabelViewBinding binding_discountLayout = DiscountLabelViewBinding.bind(discountLayout);

      id = R.id.frequently_bought_together_title_tv;
      TextView frequentlyBoughtTogetherTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyBoughtTogetherTitleTv == null) {
        break missingId;
      }

      id = R.id.heading_content_parent;
      LinearLayout headingContentParent = ViewBindings.findChildViewById(rootView, id);
      if (headingContentParent == null) {
        break missingId;
      }

      id = R.id.headings_radio_group;
      RadioGroup headingsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (headingsRadioGroup == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.liveChat;
      LinearLayout liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.markWish;
      ImageView markWish = ViewBindings.findChildViewById(rootView, id);
      if (markWish == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productVariants;
      RecyclerView productVariants = ViewBindings.findChildViewById(rootView, id);
      if (productVariants == null) {
        break missingId;
      }

      id = R.id.purchased_tv;
      TextView purchasedTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTv == null) {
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

      id = R.id.radio_subscribe_shopify;
      RadioButton radioSubscribeShopify = ViewBindings.findChildViewById(rootView, id);
      if (radioSubscribeShopify == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_parent;
      LinearLayout ratingParent = ViewBindings.findChildViewById(rootView, id);
      if (ratingParent == null) {
        break missingId;
      }

      id = R.id.recommendations_title_tv;
      TextView recommendationsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitleTv == null) {
        break missingId;
      }

      id = R.id.returnsPolicy;
      LinearLayout returnsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (returnsPolicy == null) {
        break missingId;
      }

      id = R.id.reviews_count_tv;
      TextView reviewsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCountTv == null) {
        break missingId;
      }

      id = R.id.rv_frequently_bought_together;
      RecyclerView rvFrequentlyBoughtTogether = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequentlyBoughtTogether == null) {
        break missingId;
      }

      id = R.id.rv_metafields;
      RecyclerView rvMetafields = ViewBindings.findChildViewById(rootView, id);
      if (rvMetafields == null) {
        break missingId;
      }

      id = R.id.rv_page_block;
      RecyclerView rvPageBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvPageBlock == null) {
        break missingId;
      }

      id = R.id.rv_purchased;
      RecyclerView rvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchased == null) {
        break missingId;
      }

      id = R.id.rv_recommended_products;
      RecyclerView rvRecommendedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedProducts == null) {
        break missingId;
      }

      id = R.id.rv_subscription_days;
      RecyclerView rvSubscriptionDays = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDays == null) {
        break missingId;
      }

      id = R.id.rv_top_sellers;
      RecyclerView rvTopSellers = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSellers == null) {
        break missingId;
      }

      id = R.id.slider_parent_view;
      ConstraintLayout sliderParentView = ViewBindings.findChildViewById(rootView, id);
      if (sliderParentView == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      RadioGroup subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_sellers_title_tv;
      TextView topSellersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topSellersTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor receives no
      // null argument.
      return new ProductDescriptionBinding((ScrollView) rootView, collectionRailsParent, contentTv,
          customerReviews, customizable, detailsAndDescription, binding_discountLayout,
          frequentlyBoughtTogetherTitleTv, headingContentParent, headingsRadioGroup, imageSlider,
          liveChat, markWish, price, productVariants, purchasedTv, radioBuyOnce, radioSubscribe,
          radioSubscribeShopify, ratingBar, ratingParent, recommendationsTitleTv, returnsPolicy,
          reviewsCountTv, rvFrequentlyBoughtTogether, rvMetafields, rvPageBlock, rvPurchased,
          rvRecommendedProducts, rvSubscriptionDays, rvTopSellers, sliderParentView,
          subscriptionGroup, title, topSellersTitleTv);
    }
    // Turns the numeric id into its full resource name, such as com.brinovio.shopprr:id/price, so
    // the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so callers of bind and of both inflate methods get this
    // exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
