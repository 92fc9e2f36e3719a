/*
 * Builds and fills a scrolling product detail screen: an image slider, the title, price and
 * discount badge, a variant list, a wishlist toggle, configured metafield features, optional
 * heading and content tabs, collection rails, recommendation lists, a review summary, and two
 * kinds of subscription picker. The host sets the lifecycle owner, fragment manager and callbacks,
 * then calls renderProduct, which starts asynchronous loads of favorites and the app configuration
 * whose callbacks fill the lists later. Variant picks come back through SelectedVariantCallback
 * and re-price the price text and subscription buttons. Subscription picks write price, selling
 * plan id and delivery interval into static fields of ProductDetailsActivity and then notify the
 * hosting context through OnVariantSubscriptionSelected.
 */
package com.brinovio.shopprr.view.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.callbacks.SubscriptionClickListener;
import com.brinovio.shopprr.common.ProductDiscountController;
import com.brinovio.shopprr.databinding.CollectionProductListItemBinding;
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper;
import com.brinovio.shopprr.domain.analytics.AnalyticsType;
import com.brinovio.shopprr.domain.model.Metafield;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.domain.reviews.YoptoReviewCountResponse;
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts;
import com.brinovio.shopprr.room.appMain.AppMain;
import com.brinovio.shopprr.room.appMain.CollectionSecond;
import com.brinovio.shopprr.room.appMain.MetafieldData;
import com.brinovio.shopprr.room.appMain.Metafields;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase;
import com.brinovio.shopprr.util.AnimateButtonKt;
import com.brinovio.shopprr.util.AppUtils;
import com.brinovio.shopprr.util.ImageGetter;
import com.brinovio.shopprr.util.ImageLoader;
import com.brinovio.shopprr.util.Pref;
import com.brinovio.shopprr.util.PriceHelper;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.util.UtilNumberFormat;
import com.brinovio.shopprr.view.cart.CartUseCase;
import com.brinovio.shopprr.view.home.discover.CollectionWithProductsAdapter;
import com.brinovio.shopprr.view.product.reviews.ReviewsActivity;
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionShopifyAdapter;
import com.brinovio.shopprr.view.product.subscription.ProductionSubscriptionDaysAdapter;
import com.brinovio.shopprr.view.product.subscription.SubscriptionFrequency;
import com.brinovio.shopprr.view.products.ProductListActivity;
import com.brinovio.shopprr.view.products.ProductListViewModel;
import com.shopify.buy3.Storefront;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements three callback interfaces so that the adapters it creates can report back to it: the
 * variants adapter gets this as SelectedVariantCallback, and the selling plan adapter gets it as
 * OnSellingPlanSelected.
 */
public final class ProductDescriptionView extends NestedScrollView implements
        AdapterView.OnItemSelectedListener, SelectedVariantCallback, ProductSubscriptionShopifyAdapter.OnSellingPlanSelected {
    /**
     * Backs productMetafieldsAdapter, which is built from this same list instance. renderProduct
     * appends to the list and then notifies the adapter instead of replacing the adapter.
     */
    List<Metafield> metafields = new ArrayList<>();
    /**
     * Handed to each collection rail adapter, so it must be set before the rails load inside
     * renderProduct.
     */
    FragmentManager fragmentManager;
    /**
     * Created only in handleShopifySubscription; onSellingPlanSelected reads it to mark the chosen
     * plan.
     */
    ProductSubscriptionShopifyAdapter subscriptionShopifyAdapter;
    /**
     * Resolved in renderProduct by casting the hosting context. The subscription listeners call it
     * after every buy-once or subscribe change.
     */
    private OnVariantSubscriptionSelected onVariantSubscriptionSelected;
    /**
     * Non-null only after handleSubscription found at least one subscription product; getChipData
     * uses that to decide whether to re-price the subscribe buttons.
     */
    private SubscriptionProducts subscriptionProducts;
    private SubscriptionClickListener subscriptionClickListener;
    @BindView(R.id.imageSlider)
    SliderView imageSlider;
    @BindView(R.id.slider_parent_view)
    ConstraintLayout sliderParentView;
    @BindView(R.id.discount_layout)
    LinearLayout discountLayout;
    @BindView(R.id.liveChat)
    LinearLayout liveChat;
    @BindView(R.id.heading_content_parent)
    LinearLayout headingContentParent;
    @BindView(R.id.headings_radio_group)
    RadioGroup headingsRadioGroup;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.detailsAndDescription)
    RelativeLayout detailsAndDescription;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.reviews_count_tv)
    TextView reviewCountTv;
    @BindView(R.id.returnsPolicy)
    LinearLayout returnsPolicy;
    @BindView(R.id.customerReviews)
    RelativeLayout customerReviews;
    @BindView(R.id.rating_parent)
    LinearLayout ratingParent;
    @BindView(R.id.rv_frequently_bought_together)
    RecyclerView rvFrequentlyBoughtTogether;
    @BindView(R.id.frequently_bought_together_title_tv)
    TextView frequentlyBoughtTogetherTv;
    @BindView(R.id.purchased_tv)
    TextView purchasedTv;
    @BindView(R.id.rv_purchased)
    RecyclerView rvPurchased;
    @BindView(R.id.top_sellers_title_tv)
    TextView topSellersTitleTv;
    @BindView(R.id.rv_top_sellers)
    RecyclerView rvTopSellers;
    @BindView(R.id.collection_rails_parent)
    LinearLayout collectionRailsParent;
    @BindView(R.id.radio_subscribe_shopify)
    RadioButton subscribeShopifyRadioButton;
    /**
     * External listener that getSelectedVariantPrice forwards chip data to, so the host also
     * learns which variant was selected.
     */
    private SelectedVariantCallback variantCallback;
    @BindView(3290) SliderView sliderView;
    @BindView(3792) TextView titleView;
    @BindView(3089) TextView customizable;
    @BindView(3523) TextView priceView;
    @BindView(3368) ImageView markWish;
    @BindView(3612) RecyclerView rvRecommendedProducts;
    @BindView(3567) TextView recommendationsTitleTv;
    @BindView(3609) RecyclerView rvFeaturesMetafield;
    @BindView(3732) RadioGroup subscriptionRadioGroup;
    @BindView(3558) RadioButton subscribeRadioButton;
    @BindView(3556) RadioButton buyOnceRadioButton;
    /**
     * Chooses which recycler view and title pair renderProducts fills.
     */
    enum ProductsType {TOP_SELLERS, RECOMMENDED, SIMILAR_PRODUCTS, PURCHASED}

    @BindView(3532)
    RecyclerView productVariants;
    /**
     * Starts as the first selling plan in handleShopifySubscription and is replaced by
     * onSellingPlanSelected. It is copied to ProductDetailsActivity.sellingPlanId when the selling
     * plan radio button is checked.
     */
    private String selectedSellingPlanId;
    @BindView(3614)
    RecyclerView subscriptionDays;
    /**
     * Must be set before renderProduct: the variants adapter receives it, and each collection rail
     * observes its LiveData with it.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Field initializers run after the NestedScrollView constructor returns, so getContext()
     * already yields the inflating context here.
     */
    private ProductMetafieldsAdapter productMetafieldsAdapter = new ProductMetafieldsAdapter(metafields, getContext());
    private FavoriteUseCase favoriteUseCase = new FavoriteUseCase(getContext());
    private final RoomAppMainUseCase appMainUseCase = new RoomAppMainUseCase(getContext());
    /**
     * Set to true by getMetafields when the configured product metafields include a heading or
     * content key. It is read only after getMetafields runs in the delayed runnable.
     */
    private boolean headingContentMetafieldsEnabled = false;

    public ProductDescriptionView(final Context context) {
        super(context);
    }

    public ProductDescriptionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDescriptionView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until the children are inflated, because the @BindView fields stay
        // null until this call.
        ButterKnife.bind(this);
    }

    public void setVariantCallback(SelectedVariantCallback selectedVariantCallback) {
        this.variantCallback = selectedVariantCallback;
    }
    public void setSubscriptionClickListener(SubscriptionClickListener subscriptionClickListener) {
        this.subscriptionClickListener = subscriptionClickListener;
    }

    /**
     * Sets up the synchronous parts first (images, discount, title, variants, wishlist click). It
     * then starts the favorites and configuration loads, and finally reports the initial selection
     * to the host. Rails, metafields and heading tabs appear only after their callbacks run.
     */
    public void renderProduct(final ProductDetails product, Activity activity) {
        // Tapping an image opens the zoom screen with the whole image list. The cast requires
        // product.images to be an ArrayList at runtime.
        ProductImagesAdapter imagesAdapter = new ProductImagesAdapter(getContext(),
                product.images,
                () -> {
                    Intent intent = new Intent(getContext(), ZoomableImagesActivity.class);
                    intent.putStringArrayListExtra("extra_images", (ArrayList<String>) product.images);
                    getContext().startActivity(intent);
                });
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderAdapter(imagesAdapter);

        // The discount badge uses the first variant's price and compare-at price. Any exception
        // here, including an IndexOutOfBoundsException when there are no variants, is printed and
        // leaves the badge as inflated.
        try {
            ProductDiscountController productDiscountController = new ProductDiscountController(getContext(),
                    product.variants.get(0).price.doubleValue(), product.variants.get(0).compareAtPriceV2);
            TextView discountLabel = discountLayout.findViewById(R.id.discount_label);

            productDiscountController.setDiscount(discountLayout, discountLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Title.
        titleView.setText(product.title);

        // Customization
        if (product.customizationData == null) customizable.setVisibility(GONE);
        else customizable.setVisibility(VISIBLE);

        // Variant selected
        try {
            // If the hosting context does not implement OnVariantSubscriptionSelected, the
            // ClassCastException is printed and the field keeps its previous value.
            onVariantSubscriptionSelected = (OnVariantSubscriptionSelected) getContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks the number of variants.
        // If there is at most one variant then hides the variants list.
        if (product.variants.size() <= 1) {
            // With no variants, the price text is left untouched. With exactly one variant, its
            // price fills the price_from string.
            productVariants.setVisibility(GONE);

            // Setting the price from the first variant.
            if (!product.variants.isEmpty()) {
                PriceHelper.setPrice(priceView, getResources().getString(R.string.price_from, UtilNumberFormat.getInstance().formatToCurrency(product.variants.get(0).price)), getContext());
            }

        } else {          // If there are variants then sets up the variants list.

            // Each variant row re-prices the screen through this view: the adapter gets this as
            // SelectedVariantCallback and a RealProductViewModel keyed on the product id.
            productVariants.setHasFixedSize(true);
            productVariants.setLayoutManager(new LinearLayoutManager(getContext()));

            ProductVariantsAdapter productVariantsAdapter = new ProductVariantsAdapter(
                    product,
                    product.options,
                    getContext(),
                    this,
                    lifecycleOwner,
                    new RealProductViewModel(product.id, getContext()), onVariantSubscriptionSelected);

            productVariants.setAdapter(productVariantsAdapter);
        }

        // Marks wishes.
        final AtomicBoolean ab = new AtomicBoolean(false);

        // Wishlist button
        final FavoriteUseCase fuc = new FavoriteUseCase(getContext());

        // The favorites load is asynchronous. If the product id is found, the heart turns filled
        // and the flag is set, so a later tap removes the product instead of adding it. Errors are
        // ignored and the icon keeps its inflated drawable.
        fuc.getAllFavorites(favoriteProducts -> {
            for (FavoriteProduct favoriteProduct : favoriteProducts) {

                if (favoriteProduct.getProductId().equals(product.id)) {
                    ImageLoader.loadImage(getContext(), R.drawable.favorite, markWish);
                    ab.set(true);
                    break;
                }

            }
            return Unit.INSTANCE;
        }, throwable -> Unit.INSTANCE);


        // The shared flag decides the direction of each tap and is flipped after each change, so
        // taps alternate between add and remove. Adding uses the first variant and the first
        // image, so it requires at least one of each.
        markWish.setOnClickListener(v -> {

            if (ab.get()) {            // Removing product for wishlist
                fuc.removeFavorite(product.id);
                sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_REMOVED_FROM_WISHLIST, product, product.variants.get(0));
                ImageLoader.loadImage(getContext(), R.drawable.not_favorite, markWish);
                ab.set(false);

            } else {      // Adding as well as displaying product to wishlist.

                ProductDetails.Variant variant = product.variants.get(0);

                final FavoriteProduct favoriteProduct = new FavoriteProduct(product.id,
                        product.title,
                        product.images.get(0),
                        variant.title,
                        variant.price.toString(),
                        variant.compareAtPriceV2.toString(),
                        variant.id,
                        product.variants.size(),
                        product.availableForSale);

                fuc.markFavorite(favoriteProduct);
                sendAnalytics(AnalyticsHelper.AnalyticsEventType.PRODUCT_ADDED_TO_WISHLIST, favoriteProduct);
                AnimateButtonKt.animateWishListButton(markWish, getContext());
                ab.set(true);
            }
        });

        // Attached while the list is still empty; the delayed runnable fills it once the
        // configuration has loaded.
        rvFeaturesMetafield.setAdapter(productMetafieldsAdapter);

        // Loads collection products.
        RoomAppMainUseCase databaseUtils = new RoomAppMainUseCase(getContext());
        // Each configured collection rail is inflated and appended in list order, so rails appear
        // in configuration order whatever order their products arrive in.
        databaseUtils.getAppMain(appMain -> {

            List<CollectionSecond> collectionSecondList = appMain.getData().getPdp().getCollectionsRails();

            if (collectionSecondList != null) {
                for (int i = 0; i < collectionSecondList.size(); i++) {
                    CollectionSecond collectionSecond = collectionSecondList.get(i);
                    loadCollectionWithProducts(collectionSecond, appMain, fuc);
                }
            }

            // Sets metafields after a short delay.
            new Handler().postDelayed(() -> {
                // getMetafields must run before the heading check below, because it is what sets
                // headingContentMetafieldsEnabled from the configuration.
                metafields.addAll(getMetafields(appMain, product.metafieldList));
                productMetafieldsAdapter.notifyDataSetChanged();

                // Setup aboutProduct heading and content.
                if (headingContentMetafieldsEnabled) setupHeadingContentMetafields(product, activity);

            }, 500);

            return Unit.INSTANCE;
        }, (t) -> Unit.INSTANCE);


        // Notifies the initial variant/subscription selection.
        onVariantSubscriptionSelected.onVariantSubscriptionSelected();

    }

    /**
     * Private method that loads collection products.
     */
    private void loadCollectionWithProducts(final CollectionSecond collectionSecond, final AppMain appMain, final FavoriteUseCase favoriteUseCase) {
        // The wishlist setting is read once per rail and given to its adapter, which decides
        // whether product cards show a heart.
        final boolean wishlistEnabled = appMain.getData().getSettings().getFeatures().getWishlistEnabled();
        // Inflated without attaching so the binding can be set up first. The root is added at the
        // end of this method and hidden later if the collection turns out empty.
        final CollectionProductListItemBinding binding = CollectionProductListItemBinding
                .inflate(LayoutInflater.from(getContext()), collectionRailsParent, false);

        // Collection products data callback.
        final String originalId = collectionSecond.getAdminGraphQLApiId();
        // One view model per rail, keyed by the collection's admin GraphQL id and sorted by the
        // collection's default order, with the page configuration passed in.
        ProductListViewModel plvm = new ProductListViewModel(originalId, getContext(), Storefront.ProductCollectionSortKeys.COLLECTION_DEFAULT,
                false, null, appMain.getData().getPdp(), new ArrayList<>());
        // Only starts the load; the results arrive through the data() LiveData observed below.
        plvm.fetchDataIfNecessary();

        binding.title.setText(collectionSecond.getTitle());
        binding.seeAll.setOnClickListener(view -> goToProductListActivity(originalId, collectionSecond));

        // Runs on every emission while the lifecycle owner is active. An empty product list hides
        // the whole rail, title included.
        plvm.data().observe(lifecycleOwner, products -> {
            if (products.isEmpty()) {
                binding.getRoot().setVisibility(GONE);
                return;
            }

            binding.collectionProducts.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            binding.collectionProducts.setLayoutManager(layoutManager);
            int defaultPadding = getResources().getDimensionPixelOffset(R.dimen.default_padding_half);
            // Only the first card gets a left inset, half of default_padding_half; for example, 16
            // px of half padding gives an 8 px inset.
            binding.collectionProducts.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) == 0) outRect.left = defaultPadding / 2;
                }
            });
            CollectionWithProductsAdapter adapter = new CollectionWithProductsAdapter(getContext(),
                    products, getResources().getString(R.string.horizontal),
                    wishlistEnabled, collectionSecond.getScale(), appMain, new CartUseCase(getContext()));
            adapter.setFragmentManager(fragmentManager);
            // The adapter is attached only after favorites load, so cards appear with their hearts
            // already correct. If the favorites load fails, the error is printed and the rail
            // shows its title without items.
            favoriteUseCase.getAllFavorites(favoriteProducts ->
                    {
                        if (!products.isEmpty()) {
                            adapter.setFavorite(favoriteProducts);
                            binding.collectionProducts.setAdapter(adapter);
                        }

                        return Unit.INSTANCE;
                    },
                    throwable -> {
                        throwable.printStackTrace();
                        return Unit.INSTANCE;
                    });

        });

        collectionRailsParent.addView(binding.getRoot());
    }

    /**
     * Method to navigate to ProductListActivity.
     */
    private void goToProductListActivity(String originalId, CollectionSecond collectionSecond) {
        // The list screen receives the collection id and title as extras; the id is the same admin
        // GraphQL id the rail loaded with.
        Intent intent = new Intent(getContext(), ProductListActivity.class);
        intent.putExtra("collection_id", originalId);
        intent.putExtra("collection_title", collectionSecond.getTitle());
        getContext().startActivity(intent);
    }

    /**
     * Sets up heading and content metafields.
     */
    private void setupHeadingContentMetafields(ProductDetails product, Activity activity) {
        // Holds the content entries in JSON order across the whole metafield loop, so headings and
        // contents are paired by index.
        List<String> content = new ArrayList<>();

        // Get heading array and populate in heading radiogroup.
        for (int i = 0; i < product.metafieldList.size(); i++) {
            // The heading metafield value must be a JSON array of strings. A parse failure is
            // printed and adds no buttons, possibly after some buttons were already added for
            // earlier elements.
            if (Objects.equals(product.metafieldList.get(i).getKey(), "heading")) {
                try {
                    JSONArray headingArray = new JSONArray(product.metafieldList.get(i).getValue());
                    for (int j = 0; j < headingArray.length(); j++) {
                        ContextThemeWrapper newContext = new ContextThemeWrapper(getContext(), R.style.MetafieldsRadioButtonStyle);
                        RadioButton radioButton = new RadioButton(newContext);
                        radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                        // The button id equals its index, so checkedId in the listener can be used
                        // directly as an index into content, and formatStyle can find buttons by
                        // position.
                        radioButton.setId(j);
                        radioButton.setText(headingArray.getString(j));
                        radioButton.setBackground(getContext().getResources().getDrawable(R.drawable.filters_radio_selector));
                        // A transparent button drawable hides the radio circle, so each heading
                        // looks like a tab styled by the selector background.
                        radioButton.setButtonDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                        headingsRadioGroup.addView(radioButton);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Stores content array.
            if (Objects.equals(product.metafieldList.get(i).getKey(), "content")) {
                try {
                    // Content values are parsed the same way. If a parse fails, content can end up
                    // shorter than the headings, which the bounds check in the listener handles.
                    JSONArray contentArray = new JSONArray(product.metafieldList.get(i).getValue());
                    for (int j = 0; j < contentArray.length(); j++) {
                        content.add(contentArray.getString(j));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Making heading content parent visible.
        headingContentParent.setVisibility(VISIBLE);


        // Every change first resets all headings to the medium grey style and then bolds the
        // checked one, so only one heading appears selected.
        headingsRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            formatStyle(group);
            makeRadioButtonBold(group.findViewById(checkedId));

            // Headings and content are paired by position, and a heading without a content entry
            // shows nothing. For example, heading 2 shows content.get(2).
            if (checkedId >= 0 && checkedId < content.size()) displayHtml(content.get(checkedId), activity);
            else contentTv.setText("");
        });

        // Checking id 0 fires the listener once, so the first heading's content shows without a
        // tap.
        headingsRadioGroup.check(0);

    }

    /**
     * Null-guarded because findViewById returns null when no button carries the checked id.
     */
    private void makeRadioButtonBold(RadioButton radioButton) {
        if (radioButton != null) {
            radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.bold_font));
            radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Looks buttons up by ids 0 to childCount minus 1. This matches only because
     * setupHeadingContentMetafields assigns each button its index as id.
     */
    private void formatStyle(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = radioGroup.findViewById(i);
            if (radioButton != null) {
                radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.medium_font));
                radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
            }
        }
    }

    /**
     * Renders HTML content.
     */
    private void displayHtml(String content, Activity activity) {
        // Legacy HTML mode keeps block spacing. The ImageGetter loads img sources into contentTv,
        // and LinkMovementMethod makes anchors tappable.
        Spanned spanned = HtmlCompat.fromHtml(content,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                new ImageGetter(getContext().getResources(), contentTv, activity), null);
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spanned);
    }

    /**
     * This method gets metafields with the correct
     * position from storefront API.
     * @param appMain getting namespace, title, and template from it.
     * @param metafieldList getting namespace, description, value, id, page, and type from it
     * @return list of all metafields.
     */
    private List<Metafield> getMetafields(AppMain appMain, List<Metafield> metafieldList){
        List<MetafieldData> productMetaFields;
        List<MetafieldData> variantMetaFields;
        // A comma-separated list from the configuration; its order sets the order of the returned
        // metafields.
        String keys = "";
        List<MetafieldData> metafieldDataList = new ArrayList<>();
        List<Metafield> result = new ArrayList<>();

        // Getting the metafields.
        Pdp pdp = appMain.getData().getPdp();
        if (pdp != null){
            Metafields metafields = pdp.getMetafields();
            if (metafields != null){
                keys = pdp.getMetafields().getKeys();
                productMetaFields = metafields.getProductMetaFields();
                if (productMetaFields != null){
                    for (int i = 0; i < productMetaFields.size(); i++) {
                        // Heading and content keys are not shown as feature rows; they only switch
                        // on the heading and content tabs.
                        if (Objects.equals(productMetaFields.get(i).getKey(), "heading")){
                            headingContentMetafieldsEnabled = true;
                        } else if (Objects.equals(productMetaFields.get(i).getKey(), "content")){
                            headingContentMetafieldsEnabled = true;
                        } else {
                            metafieldDataList.add(productMetaFields.get(i));
                        }
                    }
                }
                // Variant metafields are appended after product ones, so when both carry a
                // matching key, indexOf returns the product entry.
                variantMetaFields = metafields.getVariantMetaFields();
                if (variantMetaFields != null) metafieldDataList.addAll(variantMetaFields);
            }
        }

        // Adding metafields to the result list according to the positions.
        for (String key : keys.split(",")) {
            // Lookup is through Metafield.equals on a template that carries only the key at this
            // point. For example, keys material,care returns material then care, and any key
            // missing from the configuration or from the product's list is skipped.
            Metafield template = new Metafield();
            template.setKey(key);
            int index = metafieldDataList.indexOf(template);
            if (index != -1) {
                MetafieldData metafieldData = metafieldDataList.get(index);
                if (metafieldData != null){
                    // A configured title takes priority; the product's own title is used further
                    // down only when the configured one is empty.
                    if (metafieldData.getTitle() != null)
                        template.setTitle(metafieldData.getTitle());
                    template.setTemplate(metafieldData.getTemplate());
                    template.setNamespace(metafieldData.getNamespace());

                    // The second lookup uses the template after the configuration fields were
                    // copied in. A match then overwrites the namespace with the product's own and
                    // copies the stored value and ids.
                    int index1 = metafieldList.indexOf(template);
                    if (index1 != -1) {
                        Metafield metafield = metafieldList.get(index1);
                        if (metafield != null){
                            template.setNamespace(metafield.getNamespace());
                            template.setDescription(metafield.getDescription());
                            template.setValue(metafield.getValue());
                            template.setId(metafield.getId());
                            template.setPage(metafield.getPage());
                            template.setType(metafield.getType());
                            if (template.getTitle().isEmpty()) template.setTitle(metafield.getTitle());
                            // Only keys present in both the configuration and the product's
                            // metafield list reach the result.
                            result.add(template);
                        }
                    }
                }
            }
        }

        return result;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * A null list does nothing. Otherwise the configuration is loaded, the matching recycler gets
     * an adapter at once, and the title shows only for a non-empty list. Favorites, when the
     * wishlist is enabled, arrive in a second asynchronous step.
     */
    public void renderProducts(final List<Product> products, final FragmentManager fragmentManager, ProductsType productsType) {
        // Carries the wishlist setting from the configuration callback into the nested favorites
        // callback.
        final AtomicBoolean ab = new AtomicBoolean(false);
        final List<Product> recommendedProduct = products;
        final List<FavoriteProduct> favorites = new ArrayList<>();

        if (recommendedProduct != null) {
            appMainUseCase.getAppMain(appMain -> {
                RecyclerView rv;
                TextView titleTv;

                switch (productsType) {
                    case RECOMMENDED:
                        rv = rvRecommendedProducts;
                        titleTv = recommendationsTitleTv;
                        break;

                    case PURCHASED:
                        rv = rvPurchased;
                        titleTv = purchasedTv;
                        break;

                    case SIMILAR_PRODUCTS:
                        rv = rvFrequentlyBoughtTogether;
                        titleTv = frequentlyBoughtTogetherTv;
                        break;

                    case TOP_SELLERS:
                        rv = rvTopSellers;
                        titleTv = topSellersTitleTv;
                        break;

                    default: return Unit.INSTANCE;
                }

                ProductRecommendationsAdapter productRecommendationsAdapter = new ProductRecommendationsAdapter(getContext(),
                        recommendedProduct, fragmentManager, appMain);
                // Attached before favorites load, so cards first render without heart state and
                // are refreshed by notifyDataSetChanged below.
                rv.setAdapter(productRecommendationsAdapter);
                if (!recommendedProduct.isEmpty()) titleTv.setVisibility(VISIBLE);

                // Checks if wishlist is enabled.
                ab.set(appMain.getData().getSettings().getFeatures().getWishlistEnabled());

                // If wishlist is enabled then get favorites and replace favorites in adapter.
                if (ab.get()) {
                    favoriteUseCase.getAllFavorites(favList -> {
                        // The same list instance is cleared and refilled, so the adapter keeps its
                        // reference across repeated loads.
                        favorites.clear();
                        favorites.addAll(favList);
                        productRecommendationsAdapter.setWishListEnabled(ab.get());
                        productRecommendationsAdapter.setFavorite(favorites);
                        productRecommendationsAdapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }, throwable -> Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }, throwable -> Unit.INSTANCE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}

    @Override
    public void onSellingPlanSelected(ProductDetails.SellingPlan sellingPlan) {
        // Only the adapter created in handleShopifySubscription calls this, so
        // subscriptionShopifyAdapter is already set. The static fields let ProductDetailsActivity
        // read the chosen plan and its name as the delivery interval.
        ProductDetailsActivity.sellingPlanId = sellingPlan.id;
        this.selectedSellingPlanId = sellingPlan.id;
        ProductDetailsActivity.deliveryInterval = sellingPlan.name;
        subscriptionShopifyAdapter.setCheckedId(sellingPlan.id);
    }

    public void renderReview(YoptoReviewCountResponse.Response.Bottomline bottomline, String productId, ProductDetails product) {
        // The section is always shown and opens reviews when tapped, even with zero reviews. The
        // rating row and its own tap target appear only when the total is above zero.
        customerReviews.setVisibility(VISIBLE);
        if (bottomline.getTotal_reviews() <= 0) {
            ratingParent.setVisibility(GONE);
        } else {
            ratingParent.setVisibility(VISIBLE);
            ratingBar.setRating(bottomline.getAverage_score());
            String reviewCount = AppUtils.getFormattedNumbersText( bottomline.getTotal_reviews() , "review");
            reviewCountTv.setText(reviewCount);
            ratingParent.setOnClickListener(v -> gotoReviewsActivity(product, productId));
        }

        customerReviews.setOnClickListener(v -> gotoReviewsActivity(product, productId));
    }

    private void gotoReviewsActivity(ProductDetails product, String productId) {
        // The reviews screen receives the product id that was passed in, together with the title
        // and image URL from the product.
        Intent intent = new Intent(getContext(), ReviewsActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_title", product.title);
        intent.putExtra("product_image_url", product.getImageUrl());
        getContext().startActivity(intent);
    }

    /**
     * @param analyticsEventType type of event.
     * @param favoriteProduct fav product
     */
    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType analyticsEventType, FavoriteProduct favoriteProduct) {
        // Two parameter maps are built from the same favorite, one per analytics type, and the
        // builder sends both in one event.
        Map<String, Object> firebaseParams = AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.FIREBASE);
        Map<String, Object> genericParams = AnalyticsHelper.getWishlistParams(favoriteProduct, AnalyticsType.GENERIC);

        new AnalyticsHelper.Builder(getContext())
                .event(analyticsEventType)
                .firebaseParams(firebaseParams)
                .genericParams(genericParams)
                .build()
                .send();
    }

    /**
     * @param analyticsEventType type of event.
     * @param product product
     * @param variant variant
     */
    private void sendAnalytics(AnalyticsHelper.AnalyticsEventType analyticsEventType, ProductDetails product, ProductDetails.Variant variant) {
        // Used when removing from the wishlist, where no FavoriteProduct is built, so parameters
        // come from the product and its first variant.
        Map<String, Object> firebaseParams = AnalyticsHelper.getWishlistParams(product, variant, AnalyticsType.FIREBASE);
        Map<String, Object> genericParams = AnalyticsHelper.getWishlistParams(product, variant, AnalyticsType.GENERIC);

        new AnalyticsHelper.Builder(getContext())
                .event(analyticsEventType)
                .firebaseParams(firebaseParams)
                .genericParams(genericParams)
                .build()
                .send();
    }


    // This method shows subscription views, retrieves and sets their data.
    public void handleSubscription(SubscriptionProducts subscriptionProducts, ProductDetails product) {
        // This flow uses subscribeRadioButton, while handleShopifySubscription hides that button
        // and uses the selling plan one instead, so each call leaves only one subscribe option
        // visible.
        subscribeShopifyRadioButton.setVisibility(GONE);

        // With no subscription products, both the radio group and the frequency list are hidden
        // and no listener is set.
        if (subscriptionProducts.getProducts().size() > 0) {

            // Frequencies come from the first subscription product's defaults. Each pick reports
            // the subscribe state with a copy carrying that frequency, then notifies the host.
            ProductionSubscriptionDaysAdapter subscriptionDaysAdapter = new ProductionSubscriptionDaysAdapter(subscriptionProducts.getProducts().get(0).getSubscriptionDefaults(),
                    subscriptionFrequency -> {

                        // Calling to callback
                        subscriptionClickListener.onSubscribeClick(subscribeRadioButton.isChecked(),subscriptionProducts.copy(subscriptionProducts.getProducts(),
                                subscriptionFrequency.getFrequency()));
                        onVariantSubscriptionSelected.onVariantSubscriptionSelected();
                    });

            // Stored before any variant change, so getChipData can re-price the buttons from it.
            this.subscriptionProducts = subscriptionProducts;
            setupSubscriptionRadioGroup(product);
            // The frequency list stays hidden until subscribe is checked.
            subscriptionDays.setVisibility(GONE);
            subscriptionDays.setAdapter(subscriptionDaysAdapter);

            // The discount is a percentage applied to the lowest variant price. For example, 10
            // and a minimum of 20.0 give 18.0, shown with 10%. A zero discount uses the plain
            // subscribe label at full price.
            if(subscriptionProducts.getProducts().get(0).getDiscountAmount() == 0) {

                subscribeRadioButton.setText(getResources().getString(R.string.subscribe,
                        UtilNumberFormat.getInstance().formatToCurrency
                                (Double.valueOf(calculateDiscount(subscriptionProducts.getProducts().get(0).getDiscountAmount(),
                                formatMinPrice(product).doubleValue())))));
            } else {

                subscribeRadioButton.setText(getResources().getString(R.string.subscribe_and_save,

                        subscriptionProducts.getProducts().get(0).getDiscountAmount() + "%",
                        UtilNumberFormat.getInstance().formatToCurrency(Double.valueOf(calculateDiscount(subscriptionProducts.getProducts().get(0).getDiscountAmount(),
                                formatMinPrice(product).doubleValue())))));
            }

            // Buy once reports no subscription. Subscribe reports the frequency currently selected
            // in the days adapter, read from the first component of its current selection.
            subscriptionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

                switch (checkedId) {

                    case R.id.radio_buy_once:
                        subscriptionClickListener.onSubscribeClick(false, null);
                        subscriptionDays.setVisibility(GONE);
                        onVariantSubscriptionSelected.onVariantSubscriptionSelected();
                        break;

                    case R.id.radio_subscribe:
                        subscriptionClickListener.onSubscribeClick(true, subscriptionProducts.copy(subscriptionProducts.getProducts(),
                                ((SubscriptionFrequency) subscriptionDaysAdapter.getCurrentSelectedVariant().component1()).getFrequency()));
                        subscriptionDays.setVisibility(VISIBLE);
                        onVariantSubscriptionSelected.onVariantSubscriptionSelected();
                        break;
                }
            });

        } else {
            subscriptionRadioGroup.setVisibility(GONE);
            subscriptionDays.setVisibility(GONE);
        }

    }

    /**
     * Private method that sets up subscription radio buttons and the show or hide the subscription
     * radioGroup on the basis of user logged in or not.
     */
    private void setupSubscriptionRadioGroup(ProductDetails product) {
        // The buy-once label shows the lowest variant price until a variant pick replaces it in
        // getChipData.
        buyOnceRadioButton.setText(getResources().getString(R.string.subscribe_buy_once,
                UtilNumberFormat.getInstance().formatToCurrency(formatMinPrice(product))));

        // When prices require sign-in, the whole subscription choice is hidden from signed-out
        // users; otherwise it is always visible.
        if (new Pref(getContext()).getPrefBoolean("sign_in_required_for_price")) {
            if (AppUtils.isUserSignedIn(getContext())) {
                subscriptionRadioGroup.setVisibility(VISIBLE);
            } else {
                subscriptionRadioGroup.setVisibility(GONE);
            }
        } else {
            subscriptionRadioGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets up the Shopify selling plan subscription views.
     */
    public void handleShopifySubscription(ProductDetails product) {
        setupSubscriptionRadioGroup(product);
        // sellingPlanDiscount is treated as a percentage off the lowest variant price; for
        // example, 15 and 40.0 give 34.0. This subscribe price is computed once and does not
        // follow later variant picks.
        final Double price = Double.valueOf(calculateDiscount(Double.valueOf(product.sellingPlanDiscount), formatMinPrice(product).doubleValue()));
        subscribeRadioButton.setVisibility(GONE);

        if (product.sellingPlans.size() > 0) {
            // The first plan is preselected, so switching to subscribe right away publishes a
            // valid plan id.
            this.selectedSellingPlanId = product.sellingPlans.get(0).id;
            // The adapter gets this view as its OnSellingPlanSelected listener, so plan taps
            // update selectedSellingPlanId.
            subscriptionShopifyAdapter = new ProductSubscriptionShopifyAdapter(product.sellingPlans, this, onVariantSubscriptionSelected);
            subscriptionDays.setVisibility(GONE);
            subscriptionDays.setAdapter(subscriptionShopifyAdapter);

            subscribeShopifyRadioButton.setText(getResources().getString(R.string.subscribe_and_save, product.sellingPlanDiscount + "%",
                    UtilNumberFormat.getInstance().formatToCurrency(price)));

            // Price for individual item
            final String priceOnce = ProductDetailsActivity.price = formatMinPrice(product).toString();

            // At setup, ProductDetailsActivity.price is set to the one-time price captured in
            // priceOnce. Each radio change then rewrites the price, plan id and delivery interval
            // before notifying the host.
            subscriptionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

                switch (checkedId) {
                    case R.id.radio_buy_once:
                        // Respective item prices
                        ProductDetailsActivity.price = priceOnce;
                        // Empty strings clear the plan and interval, so the activity treats the
                        // purchase as one-time.
                        ProductDetailsActivity.sellingPlanId = "";
                        ProductDetailsActivity.deliveryInterval = "";
                        subscriptionDays.setVisibility(GONE);
                        onVariantSubscriptionSelected.onVariantSubscriptionSelected();
                        break;

                    case R.id.radio_subscribe_shopify:
                        // Respective item prices

                        ProductDetailsActivity.price = price.toString();
                        subscriptionDays.setVisibility(VISIBLE);
                        // The interval is looked up by plan id; if no plan matches,
                        // deliveryInterval keeps its previous value.
                        ProductDetailsActivity.sellingPlanId = selectedSellingPlanId;
                        for (ProductDetails.SellingPlan plan : product.sellingPlans) {
                            if (Objects.equals(plan.id, selectedSellingPlanId)) ProductDetailsActivity.deliveryInterval = plan.name;
                        }
                        subscriptionShopifyAdapter.notifyDataSetChanged();
                        onVariantSubscriptionSelected.onVariantSubscriptionSelected();
                        break;
                }
            });

        } else {
            subscriptionRadioGroup.setVisibility(GONE);
            subscriptionDays.setVisibility(GONE);
        }
    }


    private BigDecimal formatMinPrice(final ProductDetails product) {
        // Returns the lowest variant price, compared with BigDecimal.compareTo so that 9.90 and
        // 9.9 count as equal. BigDecimal.ZERO is the fallback value passed to Util.minItem.
        final List<BigDecimal> prices = Util.mapItems(product.variants, variant -> variant.price);

        BigDecimal minItem = Util.minItem(prices,
                BigDecimal.ZERO, (item, otherItem) -> item.compareTo(otherItem));

        return minItem;
    }

    private String calculateDiscount(Double discount, Double displayPrice) {
        // Computes price times (1 minus discount/100) in double arithmetic and returns it as text,
        // for example 25 and 40.0 give 30.0. Callers turn it back into a Double before currency
        // formatting.
        return String.valueOf(displayPrice * (1 - (discount/100)));
    }


    // Selected Variant Callback
    @Override
    public void getChipData(HashMap<String, Object> selectedVariant) {
        // Setting the price.
        PriceHelper.setPrice(priceView, getResources().getString(R.string.price_from,
                UtilNumberFormat.getInstance().formatToCurrency(selectedVariant.get("price"))), getContext());

        // Re-prices the subscription buttons only when the radio group is visible and
        // handleSubscription has run. The map's price entry must be a BigDecimal for the casts
        // below.
        if(subscriptionRadioGroup.getVisibility() == VISIBLE && subscriptionProducts != null) {
            buyOnceRadioButton.setText(getResources().getString(R.string.subscribe_buy_once,
                    UtilNumberFormat.getInstance().formatToCurrency(selectedVariant.get("price"))));

            if(subscriptionProducts.getProducts().get(0).getDiscountAmount() == 0) {
                subscribeRadioButton.setText(getResources().getString(R.string.subscribe,
                        UtilNumberFormat.getInstance().formatToCurrency
                                (Double.valueOf(calculateDiscount(subscriptionProducts.getProducts().get(0).getDiscountAmount(),
                                        ((BigDecimal) (selectedVariant.get("price"))).doubleValue())))));
            } else {

                subscribeRadioButton.setText(getResources().getString(R.string.subscribe_and_save,

                        subscriptionProducts.getProducts().get(0).getDiscountAmount() + "%",
                        UtilNumberFormat.getInstance().formatToCurrency(Double.valueOf(calculateDiscount(subscriptionProducts.getProducts().get(0).getDiscountAmount(),
                                ((BigDecimal) (selectedVariant.get("price"))).doubleValue())))));
            }
        }
    }


    @Override
    public void getSelectedVariantPrice(HashMap<String, Object> selectedVariant, String price) {
        // The metafields adapter gets the price as text, and the chip data goes to the external
        // variantCallback, not to this view's own getChipData.
        if (productMetafieldsAdapter != null) productMetafieldsAdapter.setSelectedVariantPrice(price);
        if (variantCallback != null) variantCallback.getChipData(selectedVariant);
    }
}
