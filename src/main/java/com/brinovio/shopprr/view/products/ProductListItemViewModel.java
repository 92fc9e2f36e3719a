/*
 * Represents one product in a paginated grid list and draws it into a row holder. The row shows
 * the picture, title, price, an optional old price and discount badge, a wishlist heart and
 * optional quick-add controls. The constructor reads the wishlist preference once and creates
 * `FavoriteUseCase` only when it is on. The inner `ItemViewHolder` reads the outer fields
 * `context`, `favoriteProductList`, `wishlistEnabled` and `favoriteUseCase` on every `bindModel`.
 * Wishlist toggles go through `favoriteUseCase` and report an analytics event through one of the
 * two `sendAnalytics` overloads.
 */
package com.brinovio.shopprr.view.products;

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

    Context context;
    List<FavoriteProduct> favoriteProductList;
    FavoriteUseCase favoriteUseCase;
    /**
     * Set once in the constructor from the "wishlist_enabled" preference; when it is false,
     * `favoriteUseCase` stays null.
     */
    boolean wishlistEnabled = false;

    ProductListItemViewModel(Product payload, Context context, List<FavoriteProduct> favoriteProductList) {
        super(payload, R.layout.product_list_item_grid);
        this.context = context;
        this.favoriteProductList = favoriteProductList;
        // The preference is read when the item model is built, so a change only reaches item
        // models created afterwards.
        wishlistEnabled = new Pref(context).getPrefBoolean("wishlist_enabled");
        if(wishlistEnabled)
        {
            favoriteUseCase = new FavoriteUseCase(context);
        }
    }

    @Override
    public ListItemViewHolder<Product, ListItemViewModel<Product>> createViewHolder(ListItemViewHolder.OnClickListener onClickListener) {
        return new ItemViewHolder(onClickListener);
    }

    @Override
    public boolean equalsById(ListItemViewModel other) {
        if (other instanceof ProductListItemViewModel) {
            return payload().equalsById(((ProductListItemViewModel) other).payload());
        }
        return false;
    }

    @Override
    public boolean equalsByContent(ListItemViewModel other) {
        if (other instanceof ProductListItemViewModel) {
            return payload().equals(((ProductListItemViewModel) other).payload());
        }
        return false;
    }

    /**
     * An inner (non-static) class, so each holder reads the outer model's context, favorites and
     * wishlist state; the binding class fills its fields.
     */
    final class ItemViewHolder extends ListItemViewHolder<Product, ListItemViewModel<Product>> {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView titleView;

        @BindView(R.id.price)
        TextView priceView;

        @BindView(R.id.oldPrice)
        TextView oldPrice;

        @BindView(R.id.addToCart)
        AppCompatButton addToCart;

        @BindView(R.id.soldOut)
        AppCompatButton soldOut;

        @BindView(R.id.viewOptions)
        AppCompatButton viewOptions;

        @BindView(R.id.quantity_stepper)
        QuantityStepperHorizontal quantityStepper;

        @BindView(R.id.markWish)
        ImageView markWish;

        @BindView(R.id.customizable)
        TextView customizable;

        @BindView(R.id.discount_layout)
        LinearLayout discountLayoutRoot;

        @BindView(R.id.discount_label)
        TextView discountLabel;

        ItemViewHolder(OnClickListener onClickListener) {
            super(onClickListener);
        }

        @Override
        public void bindModel(ListItemViewModel<Product> listViewItemModel, int position) {
            super.bindModel(listViewItemModel, position);

            // Visibility is only ever set to visible here, so when the wishlist is off, `markWish`
            // keeps whatever visibility it already had.
            if(wishlistEnabled)
            {
                markWish.setVisibility(View.VISIBLE);
            }
            // The icon is reset first because a holder is reused for different products; only a
            // match below turns it back to the favorite image.
            markWish.setImageResource(R.drawable.not_favorite);
            // A mutable flag that the click lambda can change; it tracks whether this product is
            // currently marked as a favorite.
            AtomicBoolean ab = new AtomicBoolean(false);
            // A linear scan by product id; a null or empty list leaves the product unmarked, and
            // the first match sets the icon and the flag.
            if(favoriteProductList != null && favoriteProductList.size() > 0) {
                for (FavoriteProduct fav : favoriteProductList) {
                    if (fav.getProductId().equals(payload().id)) {
                        ImageLoader.loadImage(context, R.drawable.favorite, markWish);
                        ab.set(true);
                        break;
                    }
                }
            }
            // Requires at least one variant; only the first variant's price and compare-at price
            // are ever shown.
            Product.Variant defaultVariant = listViewItemModel.payload().variants.get(0);
            //set discountView
            try {
                Product product = listViewItemModel.payload();
                // Any exception while building or applying the discount is logged under the tag
                // "Error", and binding goes on with the discount views as they were.
                new ProductDiscountController(context, product.variants.get(0).price.doubleValue(),
                        product.variants.get(0).compareAtPriceV2)
                        .setDiscount(discountLayoutRoot, discountLabel);
            } catch (Exception ex) {
                Log.e("Error", String.valueOf(ex.getMessage()));
            }
            // The toggle uses `favoriteUseCase`, which exists only when the wishlist is enabled;
            // that is also the only case in which this method makes `markWish` visible.
            markWish.setOnClickListener(v -> {
                if(ab.get())
                {
                    // Removal is by product id and reports the event with the `Product` overload
                    // of `sendAnalytics`.
                    favoriteUseCase.removeFavorite(payload().id);
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST,payload());
                    ImageLoader.loadImage(context, R.drawable.not_favorite, markWish);
                    ab.set(false);
                }
                else
                {
                    // Builds the stored favorite from the product and its first variant, including
                    // the variant count and whether the product is for sale.
                    Product.Variant variant = payload().variants.get(0);
                    FavoriteProduct product = new FavoriteProduct(payload().id,
                            payload().title,
                            payload().image,
                            variant.title,
                            payload().price.toString(),
                            variant.price.toString(),
                            variant.id,
                            payload().variants.size(),
                            payload().isAvailableForSale());
                    favoriteUseCase.markFavorite(product);
                    // Adding reports the event with the `FavoriteProduct` overload, using the
                    // record just saved.
                    sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST,product);
                    ab.set(true);
                    AnimateButtonKt.animateWishListButton(markWish, context);
                }
            });

            ImageLoader.loadImage(context, listViewItemModel.payload().image, imageView);

            titleView.setText(listViewItemModel.payload().title);
            // The displayed price is the first variant's price formatted as currency, not the
            // product-level price.
            PriceHelper.setPrice(priceView, UtilNumberFormat.getInstance().formatToCurrency(defaultVariant.price),
                    context);
            // The old price is shown only when compareAtPriceV2 is above the variant price and the
            // product oldPrice is not zero. If compareAtPriceV2 is null, compareTo throws. In that
            // case the exception is caught and the old price is left hidden.
            oldPrice.setVisibility(View.GONE);
            try {
                int result = defaultVariant.compareAtPriceV2.compareTo(defaultVariant.price.doubleValue());
                if (defaultVariant.compareAtPriceV2 != null && listViewItemModel.payload().oldPrice.compareTo(BigDecimal.ZERO) != 0 && result > 0) {
                    // Example: variant price 20.0, `compareAtPriceV2` 25.0 and a non-zero product
                    // `oldPrice` give `result` > 0, so 25 is drawn as the old price; with a
                    // compare-at price of 20.0, `result` is 0 and the old price stays hidden.
                    PriceHelper.setOldPrice(oldPrice,
                            BigDecimal.valueOf(listViewItemModel.payload().variants.get(0).compareAtPriceV2.doubleValue()),
                            listViewItemModel.payload().price, context);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The "customizable" label is shown exactly when the product carries customization
            // data.
            if(listViewItemModel.payload().customizationData == null){
                customizable.setVisibility(View.GONE);
            }
            else {customizable.setVisibility(View.VISIBLE);}
            // Quick add is re-checked on every bind, so toggling the preference affects rows the
            // next time they bind.
            boolean pref = new Pref(context).getPrefBoolean("quick_add_enabled");
            if (pref) {
                new QuantityStepperHelper(quantityStepper, context, listViewItemModel.payload().id, addToCart, viewOptions, soldOut, listViewItemModel.payload(), null);

                // A product model is created per bind for this product id and used only by the
                // add-to-cart click.
                RealProductViewModel model = new RealProductViewModel(listViewItemModel.payload().id, context);
                // Read once per bind and captured by the click lambda below.
                boolean quantityStepperEnabled = new Pref(context).getPrefBoolean("quantity_stepper_enabled");

                addToCart.setOnClickListener(v -> {
                    // Customizable products open the shared options bottom sheet, which is
                    // configured through its companion setters before it is shown.
                    if(listViewItemModel.payload().customizationData != null){
                        final ProductMoreOptionsBottomSheet instance = ProductMoreOptionsBottomSheet.Companion.getInstance();
                        ProductMoreOptionsBottomSheet.Companion.setProductName(listViewItemModel.payload().title);
                        ProductMoreOptionsBottomSheet.Companion.setProductId(listViewItemModel.payload().id);
                        ProductMoreOptionsBottomSheet.Companion.setMetaFields(listViewItemModel.payload().customizationData);
                        FragmentManager fragmentManager = RealProductViewModel.getFragmentManager();
                        // Without a fragment manager, the click does nothing.
                        if (fragmentManager == null) return;
                        instance.show(fragmentManager,"MoreOptions");
                    }else{
                        // The product is fetched before `addToCart` is called. After that, the
                        // stepper is set to 1 when steppers are enabled; otherwise the button
                        // plays its animation.
                        model.fetchProduct(listViewItemModel.payload().id, context);
                        model.addToCart(null, "");
                        if (quantityStepperEnabled) {
                            quantityStepper.setValue(1);
                        } else {
                            AnimateButtonKt.animateAddToCartButton(addToCart, context);
                        }
                    }
                });

                viewOptions.setOnClickListener(v -> {
                    // Opens the product details screen, passing the product id and title as
                    // extras.
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("product_id", listViewItemModel.payload().id);
                    intent.putExtra("product_title", listViewItemModel.payload().title);
                    context.startActivity(intent);
                });
            } else {
                // With quick add off, all four purchase controls are hidden.
                addToCart.setVisibility(View.GONE);
                viewOptions.setVisibility(View.GONE);
                soldOut.setVisibility(View.GONE);
                quantityStepper.setVisibility(View.GONE);
            }
        }

        /**
         * Bound to the title, price and image by the binding class; it passes the currently bound
         * item model to the list's listener.
         */
        @OnClick({R.id.title, R.id.price, R.id.image})
        void onClick() {
            onClickListener().onClick(itemModel());
        }
    }

    /**
     * Builds wishlist parameter maps in two formats, FIREBASE and GENERIC, from a saved favorite,
     * and sends them as one event of the given type.
     */
    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType eventType, FavoriteProduct payload){
        Map<String, Object> firebaseMap = AnalyticsHelper.getWishlistParams(payload, AnalyticsType.FIREBASE);
        Map<String, Object> genericMap = AnalyticsHelper.getWishlistParams(payload, AnalyticsType.GENERIC);
        AnalyticsHelper analyticsHelper = new AnalyticsHelper.Builder(context)
                .event(eventType)
                .firebaseParams(firebaseMap)
                .genericParams(genericMap)
                .build();
        analyticsHelper.send();
    }

    /**
     * Same as the overload above, but the parameters come from a `Product`; used when a favorite
     * is removed.
     */
    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType eventType, Product payload){
        Map<String, Object> firebaseMap = AnalyticsHelper.getWishlistParams(payload, AnalyticsType.FIREBASE);
        Map<String, Object> genericMap = AnalyticsHelper.getWishlistParams(payload, AnalyticsType.GENERIC);
        AnalyticsHelper analyticsHelper = new AnalyticsHelper.Builder(context)
                .event(eventType)
                .firebaseParams(firebaseMap)
                .genericParams(genericMap)
                .build();
        analyticsHelper.send();
    }
}
