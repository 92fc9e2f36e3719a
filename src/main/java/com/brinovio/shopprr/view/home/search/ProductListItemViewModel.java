/*
 * Represents one product in the search results grid and binds it to the grid item layout. The
 * outer model holds the context, the caller's favorites list and the wishlist flag read from
 * preferences at construction, and the inner holder reads these at bind time. bindModel fills the
 * image, title, price, discount badge, old price and customizable label from the product and its
 * first variant, and sets up the wishlist toggle. When quick add is enabled in preferences, it
 * also wires the add-to-cart and view-options buttons. Taps on the image, title or price go
 * through onClick to the list's click listener.
 */
package com.brinovio.shopprr.view.home.search;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.common.ProductDiscountController;
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper;
import com.brinovio.shopprr.domain.analytics.AnalyticsType;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase;
import com.brinovio.shopprr.util.AnimateButtonKt;
import com.brinovio.shopprr.util.ImageLoader;
import com.brinovio.shopprr.util.Pref;
import com.brinovio.shopprr.util.PriceHelper;
import com.brinovio.shopprr.util.UtilNumberFormat;
import com.brinovio.shopprr.util.customviews.QuantityStepperHelper;
import com.brinovio.shopprr.util.customviews.QuantityStepperHorizontal;
import com.brinovio.shopprr.view.base.ListItemViewHolder;
import com.brinovio.shopprr.view.base.ListItemViewModel;
import com.brinovio.shopprr.view.bottomsheetmodel.ProductMoreOptionsBottomSheet;
import com.brinovio.shopprr.view.product.ProductDetailsActivity;
import com.brinovio.shopprr.view.product.RealProductViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

final class ProductListItemViewModel extends ListItemViewModel<Product> {

    /**
     * Read only: toggling the wish icon calls favoriteUseCase but never changes this list, so each
     * bind's initial icon comes from this list alone.
     */
    List<FavoriteProduct> favoriteProductList;
    /**
     * Created only when the wishlist is enabled, and null otherwise.
     */
    FavoriteUseCase favoriteUseCase;
    boolean wishlistEnabled = false;
    Context context;

    ProductListItemViewModel(Product element, Context context, List<FavoriteProduct> favoriteProductList) {
        super(element, R.layout.product_list_item_grid);
        this.context = context;
        this.favoriteProductList = favoriteProductList;

        // Read once per item model, so a later change to this preference does not affect models
        // already built.
        wishlistEnabled = new Pref(context).getPrefBoolean("wishlist_enabled");

        if (wishlistEnabled) {
            favoriteUseCase = new FavoriteUseCase(context);
        }
    }

    @Override
    public ListItemViewHolder<Product, ListItemViewModel<Product>> createViewHolder(ListItemViewHolder.OnClickListener onClickListener) {
        return new ItemViewHolder(onClickListener);
    }

    @Override
    public boolean equalsById(ListItemViewModel otherItem) {
        // An item of any other model type never matches.
        if (otherItem instanceof ProductListItemViewModel) {
            Product otherProduct = ((ProductListItemViewModel) otherItem).payload();
            // Matches product identity; equalsByContent below checks full equality through
            // Product.equals.
            return payload().equalsById(otherProduct);
        }
        return false;
    }

    @Override
    public boolean equalsByContent(ListItemViewModel otherItem) {
        if (otherItem instanceof ProductListItemViewModel) {
            Product otherProduct = ((ProductListItemViewModel) otherItem).payload();
            return payload().equals(otherProduct);
        }
        return false;
    }

    final class ItemViewHolder extends ListItemViewHolder<Product, ListItemViewModel<Product>> {

        @BindView(R.id.image) ImageView imageView;
        @BindView(R.id.title) TextView titleView;
        @BindView(R.id.price) TextView priceView;
        @BindView(R.id.oldPrice) TextView oldPrice;
        @BindView(R.id.addToCart) AppCompatButton addToCart;
        @BindView(R.id.soldOut) AppCompatButton soldOut;
        @BindView(R.id.viewOptions) AppCompatButton viewOptions;
        @BindView(R.id.quantity_stepper) QuantityStepperHorizontal quantityStepper;
        @BindView(R.id.markWish) ImageView markWish;
        @BindView(R.id.customizable) TextView customizable;
        @BindView(R.id.discount_layout) LinearLayout discountLayoutRoot;
        @BindView(R.id.discount_label) TextView discountLabel;

        ItemViewHolder(OnClickListener onClickListener) {
            super(onClickListener);
        }

        @Override
        public void bindModel(final ListItemViewModel<Product> listViewItemModel, int position) {
            super.bindModel(listViewItemModel, position);

            // This method only ever sets the icon to VISIBLE and never hides it.
            if (wishlistEnabled) {
                markWish.setVisibility(View.VISIBLE);
            }

            // A fresh AtomicBoolean each bind gives the click lambda a per-product flag it can
            // flip while the local itself stays effectively final.
            AtomicBoolean isWishlisted = new AtomicBoolean(false);
            // The icon is reset to not-favorite first because a reused view may still show the
            // previous product's favorite icon.
            ImageLoader.loadImage(context, R.drawable.not_favorite, markWish);

            if (favoriteProductList != null && favoriteProductList.size() > 0) {
                for (FavoriteProduct product : favoriteProductList) {
                    // A linear scan by product id, where the first match marks the product as
                    // wishlisted.
                    if (product.getProductId().equals(payload().id)) {
                        ImageLoader.loadImage(context, R.drawable.favorite, markWish);
                        isWishlisted.set(true);
                        break;
                    }
                }
            }


            List<Product.Variant> variants1 = listViewItemModel.payload().variants;

            // Requires at least one variant; an empty list throws here, outside any try block, and
            // stops the bind.
            Product.Variant variant = variants1.get(0);

            // The discount badge comes from the first variant's price and compare-at price; any
            // exception is logged, and the rest of the binding continues.
            try {
                new ProductDiscountController(context, listViewItemModel.payload().variants.get(0).price.doubleValue(), listViewItemModel.payload().variants.get(0).compareAtPriceV2)
                        .setDiscount(discountLayoutRoot, discountLabel);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
            }


            // The listener is replaced on every bind, so a tap always acts on the product
            // currently shown.
            markWish.setOnClickListener(view -> {

                // Removal goes by product id and reports analytics through the Product overload of
                // sendAnalytics.
                if (isWishlisted.get()) {
                    favoriteUseCase.removeFavorite(payload().id);
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, payload());
                    ImageLoader.loadImage(context, R.drawable.not_favorite, markWish);
                    isWishlisted.set(false);
                } else {

                    // Adding stores a snapshot: product id, title, image and price plus the first
                    // variant's title, price and id, the variant count and availability.
                    Product.Variant variant1 = payload().variants.get(0);
                    String variantId = variant1.id;

                    FavoriteProduct favoriteProducts = new FavoriteProduct(payload().id,
                            payload().title, payload().image, variant1.title, payload().price.toString(),
                            variant1.price.toString(), variantId, payload().variants.size(), payload().isAvailableForSale());

                    favoriteUseCase.markFavorite(favoriteProducts);
                    // Reports analytics through the FavoriteProduct overload of sendAnalytics.
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST, favoriteProducts);
                    isWishlisted.set(true);
                    AnimateButtonKt.animateWishListButton(markWish, context);

                }
            });

            ImageLoader.loadImage(context, listViewItemModel.payload().image, imageView);
            titleView.setText(listViewItemModel.payload().title);
            // The displayed price is the first variant's price, formatted as currency, not the
            // product-level price.
            PriceHelper.setPrice(priceView, UtilNumberFormat
                    .getInstance()
                    .formatToCurrency(variant.price), context);

            // The old price shows only when compareAtPriceV2 is above the variant price and the
            // product's oldPrice is nonzero. For example, price 80 with compare-at 100 shows 100.
            oldPrice.setVisibility(View.GONE);
            // A null compareAtPriceV2 or payload oldPrice throws inside this block and lands in
            // the catch, leaving the old price hidden.
            try {

                // Positive when the compare-at price exceeds the price; for example, 100 against
                // 80 gives a positive result.
                int result = variant.compareAtPriceV2.compareTo(variant.price.doubleValue());

                if (variant.compareAtPriceV2 != null &&
                        listViewItemModel.payload().oldPrice.compareTo(BigDecimal.ZERO) != 0 && result > 0) {

                    BigDecimal oldPriceValue = BigDecimal.valueOf(listViewItemModel.payload().variants.get(0).compareAtPriceV2);

                    // The shown value is the variant's compare-at price, and PriceHelper also
                    // receives the product-level price.
                    PriceHelper.setOldPrice(oldPrice, oldPriceValue, listViewItemModel.payload().price, context);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // A non-null customizationData both shows this label and makes add-to-cart open the
            // options sheet instead of adding directly.
            if (listViewItemModel.payload().customizationData == null) {
                customizable.setVisibility(View.GONE);
            } else {
                customizable.setVisibility(View.VISIBLE);
            }

            // Unlike the wishlist flag, this preference is read again on every bind.
            if (new Pref(context).getPrefBoolean("quick_add_enabled")) {
                QuantityStepperHelper quantityStepperHelper = new QuantityStepperHelper(quantityStepper,
                        context, listViewItemModel.payload().id, addToCart, viewOptions, soldOut, listViewItemModel.payload(), null);

                // One product model is created per bind and captured by the add-to-cart listener
                // below.
                RealProductViewModel model = new RealProductViewModel(listViewItemModel.payload().id, context);

                boolean quantityStepperEnabled = new Pref(context).getPrefBoolean("quantity_stepper_enabled");

                addToCart.setOnClickListener(view -> {

                    // The sheet's product name, id and metafields are set through the companion
                    // before show, so the shared instance displays this product.
                    if (listViewItemModel.payload().customizationData != null) {
                        ProductMoreOptionsBottomSheet instance = ProductMoreOptionsBottomSheet.Companion.getInstance();
                        ProductMoreOptionsBottomSheet.Companion.setProductName(listViewItemModel.payload().title);
                        ProductMoreOptionsBottomSheet.Companion.setProductId(listViewItemModel.payload().id);
                        ProductMoreOptionsBottomSheet.Companion.setMetaFields(listViewItemModel.payload().customizationData);

                        FragmentManager fragmentManager = RealProductViewModel.getFragmentManager();
                        // Without a fragment manager, the tap does nothing.
                        if (fragmentManager == null) return;

                        instance.show(fragmentManager, "MoreOptions");
                    } else {

                        // Fetches by id, then adds to cart on the same model; after that, the
                        // stepper is set to 1 if enabled, otherwise the button animates.
                        model.fetchProduct(listViewItemModel.payload().id, context);
                        model.addToCart(null, "");

                        if (quantityStepperEnabled) {
                            quantityStepper.setValue(1);
                        } else {
                            AnimateButtonKt.animateAddToCartButton(addToCart, context);
                        }
                    }
                });

                // Opens product details with the id and title passed as extras.
                viewOptions.setOnClickListener(view -> {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("product_id", listViewItemModel.payload().id);
                    intent.putExtra("product_title", listViewItemModel.payload().title);
                    context.startActivity(intent);
                });
            } else {
                // With quick add off, all four cart controls are hidden.
                addToCart.setVisibility(View.GONE);
                viewOptions.setVisibility(View.GONE);
                soldOut.setVisibility(View.GONE);
                quantityStepper.setVisibility(View.GONE);
            }
        }

        /**
         * The binding class attaches this handler to the image, title and price views; it forwards
         * the holder's current item model.
         */
        @OnClick({R.id.image, R.id.title, R.id.price})
        void onClick() {
            onClickListener().onClick(itemModel());
        }
    }

    /**
     * Both overloads build Firebase and generic parameter maps with getWishlistParams and send one
     * event; the add path uses this one, and the remove path uses the Product overload.
     */
    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType eventName, FavoriteProduct favoriteProduct) {

        Map<String, Object> firebase_params = AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.FIREBASE);
        Map<String, Object> generic_params = AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.GENERIC);

        new AnalyticsHelper.Builder(context)
                .event(eventName)
                .firebaseParams(firebase_params)
                .genericParams(generic_params)
                .build()
                .send();
    }

    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType eventName, Product product) {

        Map<String, Object> firebase_params = AnalyticsHelper.getWishlistParams(product, AnalyticsType.FIREBASE);
        Map<String, Object> generic_params = AnalyticsHelper.getWishlistParams(product, AnalyticsType.GENERIC);

        new AnalyticsHelper.Builder(context)
                .event(eventName)
                .firebaseParams(firebase_params)
                .genericParams(generic_params)
                .build()
                .send();
    }
}
