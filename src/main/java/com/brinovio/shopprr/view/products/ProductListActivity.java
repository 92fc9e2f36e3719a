/*
 * Shows the products of one collection, named by the intent extras, and lets the user re-sort and
 * filter them. Sort choices from a dialog and filter choices reported through FiltersCallback are
 * kept in fields. Each change reruns initViewModels, which loads app settings and optionally
 * favorites. It then calls initProducts, which builds a fresh ProductListViewModel from the
 * current fields and binds it to the list view. Filter picks collect in customFilterSet and reach
 * the model only when applyFilters copies them into productFilters.
 */
package com.brinovio.shopprr.view.products;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.analytics.AnalyticsHelper;
import com.brinovio.shopprr.domain.analytics.AnalyticsType;
import com.brinovio.shopprr.domain.model.CustomFilter;
import com.brinovio.shopprr.domain.model.Filter;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase;
import com.brinovio.shopprr.room.appMain.Settings;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase;
import com.brinovio.shopprr.util.ExtensionsKt;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.view.cart.CartActivity;
import com.brinovio.shopprr.view.product.RealProductViewModel;
import com.brinovio.shopprr.view.products.filters.FiltersBottomSheet;
import com.brinovio.shopprr.view.products.filters.FiltersCallback;
import com.brinovio.shopprr.view.products.filters.FiltersUseCase;
import com.r0adkll.slidr.Slidr;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ProductListActivity extends AppCompatActivity implements FiltersCallback {

    /**
     * Intent extra keys that callers must set; onCreate passes both values to Util.checkNotNull
     * before using them.
     */
    public static final String EXTRAS_COLLECTION_ID = "collection_id";
    public static final String EXTRAS_COLLECTION_TITLE = "collection_title";

    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.sort)
    FrameLayout sort;

    @BindView(R.id.filter)
    FrameLayout filter;

    @BindView(R.id.product_list)
    ProductListView productListView;

    /**
     * Field initializers, so both use cases receive the activity before onCreate has run.
     */
    private final FavoriteUseCase favoriteUseCase = new FavoriteUseCase(this);
    private final RoomAppMainUseCase appMainUseCase = new RoomAppMainUseCase(this);

    String collectionId;
    String collectionTitle;
    ProductListViewModel listViewModel;
    /**
     * Current sort key and direction, read each time a view model is created; RELEVANCE ascending
     * until the user picks an option in the sort dialog.
     */
    Storefront.ProductCollectionSortKeys productCollectionSortKeys = Storefront.ProductCollectionSortKeys.RELEVANCE;
    boolean isReverse = false;
    /**
     * Id of the last chosen sort radio button; 0 marks that nothing has been chosen yet.
     */
    int radioCheckedId = 0;
    /**
     * Filters actually handed to the view model; refilled from customFilterSet only in
     * applyFilters.
     */
    private List<Storefront.ProductFilter> productFilters = new ArrayList<>();
    /**
     * Filters staged in the bottom sheet but not yet applied; being a set, adding an equal filter
     * twice keeps one entry.
     */
    private Set<CustomFilter> customFilterSet = new HashSet<>();
    /**
     * Product detail settings passed to each new view model; not updated when loading app settings
     * fails, so it keeps its previous value or null.
     */
    Pdp pdp;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        Slidr.attach(this);

        collectionId = getIntent().getStringExtra(EXTRAS_COLLECTION_ID);
        collectionTitle = getIntent().getStringExtra(EXTRAS_COLLECTION_TITLE);
        Util.checkNotNull(collectionId, "collectionId == null");
        Util.checkNotNull(collectionTitle, "collectionTitle == null");

        setSupportActionBar(toolbarView);
        getSupportActionBar().setTitle(collectionTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The filter button gets its listener later, in initViewModels, and only when settings
        // enable filters.
        sort.setOnClickListener(view -> showSortingDialog());

        // First load, using the default sort and no filters.
        initViewModels();
    }


    /**
     * Builds a new dialog on every open, restores the previous choice, and applies the new sort as
     * soon as a radio button is picked.
     */
    private void showSortingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = (getLayoutInflater().inflate(R.layout.sort_dialog, null));
        RadioGroup group = view.findViewById(R.id.radioGroup);

        // Runs before the change listener is attached below, so restoring the earlier choice does
        // not trigger a reload.
        if (radioCheckedId != 0) {
            group.check(radioCheckedId);
        }

        builder.setView(view);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        // Example: highToLowPrice sets PRICE with isReverse true, while lowToHighPrice uses the
        // same key with isReverse false. An id missing from the switch leaves the sort fields
        // unchanged but still reloads.
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.featured:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.MANUAL;
                    isReverse = false;
                    break;
                case R.id.best_selling:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING;
                    isReverse = false;
                    break;
                case R.id.alphabeticallyAToZ:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.TITLE;
                    isReverse = false;
                    break;
                case R.id.alphabeticallyZToA:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.TITLE;
                    isReverse = true;
                    break;
                case R.id.lowToHighPrice:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.PRICE;
                    isReverse = false;
                    break;
                case R.id.highToLowPrice:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.PRICE;
                    isReverse = true;
                    break;
                case R.id.oldToNew:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.CREATED;
                    isReverse = false;
                    break;
                case R.id.newToOld:
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.CREATED;
                    isReverse = true;
                    break;
            }
            // Remembered so the next dialog opens with this option checked; the reload that
            // follows reads the updated sort fields.
            radioCheckedId = i;
            initViewModels();
            dialog.dismiss();
        });
        // Transparent window background, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem cart = menu.findItem(R.id.cart);
        // The cart item's action view opens CartActivity when tapped.
        cart.getActionView().setOnClickListener(view -> startActivity(new Intent(this, CartActivity.class)));

        MenuItem search = menu.findItem(R.id.search);
        // Search is hidden on this screen.
        search.setVisible(false);

        return true;
    }

    /**
     * Every path through here calls initProducts once. When loading app settings or favorites
     * fails, the products are loaded without favorites.
     */
    private void initViewModels() {
        // pdp is refreshed on every successful load. The filter button and wishlist loading both
        // depend on the settings features, and a null settings object loads products without
        // either.
        appMainUseCase.getAppMain(appMainModelEntity -> {
            pdp = appMainModelEntity.getData().getPdp();
            Settings settings = appMainModelEntity.getData().getSettings();
            if (settings != null) {
                if (settings.getFeatures().getFiltersEnabled()) {
                    filter.setVisibility(View.VISIBLE);
                    // A new bottom sheet and filters request are created on every call, so each
                    // sort change or applied filter refetches the collection's filter list.
                    FiltersUseCase fuc = new FiltersUseCase(this);
                    FiltersBottomSheet filtersBottomSheet = new FiltersBottomSheet();
                    if (collectionId != null)
                        fuc.getFiltersData(collectionId, new FiltersUseCase.FiltersCallbacks() {
                            @Override
                            public void onResponse(List<Filter> list) {
                                filtersBottomSheet.setFiltersData(list);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                    else
                        ExtensionsKt.showSomethingWentWrongToast(this);

                    // Before showing, pushes the ids of the staged filters so the sheet can show
                    // them as checked.
                    filter.setOnClickListener(view -> {
                        FiltersBottomSheet.setCheckedIds(getCheckedIds());
                        filtersBottomSheet.show(getSupportFragmentManager(), "MoreOptions");
                    });
                } else {
                    filter.setVisibility(View.GONE);
                }

                if (settings.getFeatures().getWishlistEnabled()) {
                    // Favorites are read on a new thread. The success callback calls initProducts
                    // directly, while the error callback posts initProducts(null) to the UI thread
                    // first.
                    new Thread(() -> favoriteUseCase.getAllFavoritesOneTime(this, list -> {
                        initProducts((List<FavoriteProduct>) list);
                        return Unit.INSTANCE;
                    }, appError -> {
                        runOnUiThread(() -> initProducts(null));
                        return Unit.INSTANCE;
                    })).start();
                } else {
                    initProducts(null);
                }
            } else {
                initProducts(null);
            }
            return Unit.INSTANCE;
        }, appError -> {
            initProducts(null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Clearing the store discards the cached ProductListViewModel, so the get() below calls the
     * factory again with the current sort, favorites, pdp and filters. Without it, the earlier
     * model would be returned unchanged.
     */
    private void initProducts(List<FavoriteProduct> favoriteProductList) {
        getViewModelStore().clear();
        listViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(final Class<T> modelClass) {
                if (modelClass.equals(ProductListViewModel.class)) {
                    return (T) new ProductListViewModel(collectionId, ProductListActivity.this,
                            productCollectionSortKeys, isReverse,
                            favoriteProductList, pdp, productFilters);
                }
                // Only ProductListViewModel is built here; any other class gets null.
                return null;
            }
        }).get(ProductListViewModel.class);

        // Handed over statically on every load, so it always points at this activity's current
        // fragment manager.
        RealProductViewModel.setFragmentManager(getSupportFragmentManager());
        productListView.bindViewModel(listViewModel);
        // Each reload, including those after sort and filter changes, sends another
        // COLLECTION_VIEWED event.
        sendAnalytics();
    }

    private void sendAnalytics() {
        // One parameter map is built for each analytics type, from the same collection id and
        // title.
        Map<String, Object> params = AnalyticsHelper.getViewParams(collectionId, collectionTitle, AnalyticsType.FIREBASE);
        Map<String, Object> genericParams = AnalyticsHelper.getViewParams(collectionId, collectionTitle, AnalyticsType.GENERIC);
        new AnalyticsHelper.Builder(this)
                .event(AnalyticsHelper.AnalyticsEventType.COLLECTION_VIEWED)
                .firebaseParams(params)
                .genericParams(genericParams)
                .build()
                .send();
    }

    @Override
    public void onFilterAddRequest(CustomFilter customFilter) {
        // Staged only; nothing reloads until applyFilters runs.
        customFilterSet.add(customFilter);
    }

    @Override
    public void applyFilters() {
        // Rebuilds the list from scratch so that removed filters drop out; an empty staged set
        // reloads the list with no filters.
        productFilters.clear();
        for (CustomFilter customFilter : customFilterSet) {
            productFilters.add(customFilter.getProductFilter());
        }
        initViewModels();
    }

    @Override
    public void resetFilters() {
        // Clears only the staged set; productFilters and the displayed list keep the old filters
        // until applyFilters runs.
        customFilterSet.clear();
    }

    @Override
    public void onFiltersAddedToList(Set<CustomFilter> customFilterSet1) {
        customFilterSet.addAll(customFilterSet1);
    }

    @Override
    public void onFilterRemoveRequest(CustomFilter customFilter) {
        customFilterSet.remove(customFilter);
    }

    /**
     * Collects the ids of the staged filters, which the bottom sheet uses to mark its checked
     * options.
     */
    private Set<String> getCheckedIds() {
        Set<String> ids = new HashSet<>();
        for (CustomFilter customFilter : customFilterSet) {
            ids.add(customFilter.getId());
        }
        return ids;
    }

}
