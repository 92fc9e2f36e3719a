/*
 * Copies the product description view's child views into its fields, searching the view's own
 * subtree, and nulls them all again on unbind.
 */
package com.brinovio.shopprr.view.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinovio.shopprr.R;
import com.smarteist.autoimageslider.SliderView;

public final class ProductDescriptionView_ViewBinding implements Unbinder {
  private ProductDescriptionView target;

  public ProductDescriptionView_ViewBinding(ProductDescriptionView target) {
    // The view is both the target and the search root, so only ids within its own subtree are
    // found.
    this(target, target);
  }

  public ProductDescriptionView_ViewBinding(ProductDescriptionView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message, so the layout must contain every id below with the stated class.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
    // The imageSlider id is also bound into imageSlider further down, so both fields refer to the
    // same SliderView.
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'sliderView'", SliderView.class);
    target.productVariants = Utils.findRequiredViewAsType(source, R.id.productVariants, "field 'productVariants'", RecyclerView.class);
    // The group and the three radio buttons after it are four separate lookups, and nothing here
    // links the buttons to the group.
    target.subscriptionRadioGroup = Utils.findRequiredViewAsType(source, R.id.subscription_group, "field 'subscriptionRadioGroup'", RadioGroup.class);
    target.buyOnceRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_buy_once, "field 'buyOnceRadioButton'", RadioButton.class);
    target.subscribeRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_subscribe, "field 'subscribeRadioButton'", RadioButton.class);
    target.subscribeShopifyRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_subscribe_shopify, "field 'subscribeShopifyRadioButton'", RadioButton.class);
    // The heading group, the content text and its parent layout are looked up independently of one
    // another.
    target.headingsRadioGroup = Utils.findRequiredViewAsType(source, R.id.headings_radio_group, "field 'headingsRadioGroup'", RadioGroup.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.headingContentParent = Utils.findRequiredViewAsType(source, R.id.heading_content_parent, "field 'headingContentParent'", LinearLayout.class);
    target.subscriptionDays = Utils.findRequiredViewAsType(source, R.id.rv_subscription_days, "field 'subscriptionDays'", RecyclerView.class);
    target.markWish = Utils.findRequiredViewAsType(source, R.id.markWish, "field 'markWish'", ImageView.class);
    target.customizable = Utils.findRequiredViewAsType(source, R.id.customizable, "field 'customizable'", TextView.class);
    // Each product rail below is a RecyclerView, and most have a separate title TextView, so code
    // that hides a rail may need to hide its title too.
    target.rvFeaturesMetafield = Utils.findRequiredViewAsType(source, R.id.rv_metafields, "field 'rvFeaturesMetafield'", RecyclerView.class);
    target.rvRecommendedProducts = Utils.findRequiredViewAsType(source, R.id.rv_recommended_products, "field 'rvRecommendedProducts'", RecyclerView.class);
    target.recommendationsTitleTv = Utils.findRequiredViewAsType(source, R.id.recommendations_title_tv, "field 'recommendationsTitleTv'", TextView.class);
    target.rvTopSellers = Utils.findRequiredViewAsType(source, R.id.rv_top_sellers, "field 'rvTopSellers'", RecyclerView.class);
    target.topSellersTitleTv = Utils.findRequiredViewAsType(source, R.id.top_sellers_title_tv, "field 'topSellersTitleTv'", TextView.class);
    target.rvFrequentlyBoughtTogether = Utils.findRequiredViewAsType(source, R.id.rv_frequently_bought_together, "field 'rvFrequentlyBoughtTogether'", RecyclerView.class);
    // The rating parent, review count text and rating bar are bound as separate views.
    target.ratingParent = Utils.findRequiredViewAsType(source, R.id.rating_parent, "field 'ratingParent'", LinearLayout.class);
    target.reviewCountTv = Utils.findRequiredViewAsType(source, R.id.reviews_count_tv, "field 'reviewCountTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.frequentlyBoughtTogetherTv = Utils.findRequiredViewAsType(source, R.id.frequently_bought_together_title_tv, "field 'frequentlyBoughtTogetherTv'", TextView.class);
    target.rvPurchased = Utils.findRequiredViewAsType(source, R.id.rv_purchased, "field 'rvPurchased'", RecyclerView.class);
    target.purchasedTv = Utils.findRequiredViewAsType(source, R.id.purchased_tv, "field 'purchasedTv'", TextView.class);
    // These container lookups expect exactly LinearLayout, RelativeLayout or ConstraintLayout as
    // written, and a type change in the layout makes the constructor throw.
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.collectionRailsParent = Utils.findRequiredViewAsType(source, R.id.collection_rails_parent, "field 'collectionRailsParent'", LinearLayout.class);
    target.customerReviews = Utils.findRequiredViewAsType(source, R.id.customerReviews, "field 'customerReviews'", RelativeLayout.class);
    target.sliderParentView = Utils.findRequiredViewAsType(source, R.id.slider_parent_view, "field 'sliderParentView'", ConstraintLayout.class);
    // Same id as sliderView above, so both fields point at one view.
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderView.class);
    target.returnsPolicy = Utils.findRequiredViewAsType(source, R.id.returnsPolicy, "field 'returnsPolicy'", LinearLayout.class);
    target.liveChat = Utils.findRequiredViewAsType(source, R.id.liveChat, "field 'liveChat'", LinearLayout.class);
    target.detailsAndDescription = Utils.findRequiredViewAsType(source, R.id.detailsAndDescription, "field 'detailsAndDescription'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductDescriptionView target = this.target;
    // unbind works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the view keeps no references to its children after unbinding;
    // a field added to the constructor needs a matching line here.
    target.titleView = null;
    target.priceView = null;
    target.sliderView = null;
    target.productVariants = null;
    target.subscriptionRadioGroup = null;
    target.buyOnceRadioButton = null;
    target.subscribeRadioButton = null;
    target.subscribeShopifyRadioButton = null;
    target.headingsRadioGroup = null;
    target.contentTv = null;
    target.headingContentParent = null;
    target.subscriptionDays = null;
    target.markWish = null;
    target.customizable = null;
    target.rvFeaturesMetafield = null;
    target.rvRecommendedProducts = null;
    target.recommendationsTitleTv = null;
    target.rvTopSellers = null;
    target.topSellersTitleTv = null;
    target.rvFrequentlyBoughtTogether = null;
    target.ratingParent = null;
    target.reviewCountTv = null;
    target.ratingBar = null;
    target.frequentlyBoughtTogetherTv = null;
    target.rvPurchased = null;
    target.purchasedTv = null;
    target.discountLayout = null;
    target.collectionRailsParent = null;
    target.customerReviews = null;
    target.sliderParentView = null;
    // Clearing this field also drops the second reference to the shared slider.
    target.imageSlider = null;
    target.returnsPolicy = null;
    target.liveChat = null;
    target.detailsAndDescription = null;
  }
}
