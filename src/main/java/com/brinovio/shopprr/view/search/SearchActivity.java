/*
 * Runs a product search when the user submits a query from the keyboard, then shows the results or
 * an empty state. A non-empty query triggers an asynchronous load of the app configuration, which
 * stores `pdp` and reads the settings. When the wishlist is enabled, the favorites are loaded
 * first and passed on. `initProducts` then replaces the product list view model with one built for
 * this query and binds it to the list view. An observer on the view model's items switches the
 * empty-result views.
 */
package com.brinovio.shopprr.view.search;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase;
import com.brinovio.shopprr.room.appMain.Settings;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct;
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase;
import com.brinovio.shopprr.view.home.search.ProductListView;
import com.brinovio.shopprr.view.home.search.ProductListViewModel;
import com.brinovio.shopprr.view.product.RealProductViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.r0adkll.slidr.Slidr;

import java.util.List;

import kotlin.Unit;

public class SearchActivity extends AppCompatActivity {

    /**
     * Both use cases are created at field initialization with the activity as their context, and
     * they serve every search on this screen.
     */
    private final FavoriteUseCase favoriteUseCase = new FavoriteUseCase(this);
    private final RoomAppMainUseCase appMainUseCase = new RoomAppMainUseCase(this);
    @BindView(R.id.toolbar)
    Toolbar toolbarView;
    @BindView(R.id.noResultFound)
    LinearLayout noResultFound;
    @BindView(R.id.shopNow)
    AppCompatButton shopNow;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.product_list)
    ProductListView productListView;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.text)
    TextView text;
    /**
     * Replaced by `initProducts` on each search, and observed for its item list.
     */
    ProductListViewModel listViewModel;

    /**
     * Set from the app configuration before `initProducts` runs, because the view model factory
     * reads it when it builds the list model.
     */
    private Pdp pdp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        Slidr.attach(this);
        setSupportActionBar(toolbarView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the keyboard's search action is handled; returning false for any other action
        // leaves it to the default editor handling.
        search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = search.getText().toString().trim();
                // A whitespace-only query trims to empty and shows a snackbar instead of
                // searching; the keyboard is hidden in either case.
                if (!s.equals("")) {
                    text.setVisibility(View.GONE);
                    initViewModels(s);
                } else {
                    Snackbar.make(view, "Enter something", Snackbar.LENGTH_SHORT).show();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
                return true;
            }
            return false;
        });
        shopNow.setOnClickListener(view -> finish());
    }

    /**
     * Loads the app configuration asynchronously; if the settings are null, no list is built, and
     * failures from either use case are ignored by the second callbacks.
     */
    private void initViewModels(final String search) {
        appMainUseCase.getAppMain(appMain -> {
            pdp = appMain.getData().getPdp();
            Settings settings = appMain.getData().getSettings();
            if (settings != null) {
                if (settings.getFeatures().getWishlistEnabled()) {
                    // With the wishlist enabled, the favorites list is fetched before the view
                    // model is built so it can be passed to it.
                    favoriteUseCase.getAllFavorites(products -> {
                        initProducts(search, products);
                        listViewModel.items().observe(this, productListItemModels -> {
                            // An empty result always shows `tvNoResult`, but the `noResultFound`
                            // panel stays hidden while the list is still refreshing and appears
                            // only once refreshing has stopped.
                            if (productListItemModels.isEmpty()) {
                                tvNoResult.setVisibility(View.VISIBLE);
                                if (productListView.isRefreshing())
                                    noResultFound.setVisibility(View.GONE);
                                else
                                    noResultFound.setVisibility(View.VISIBLE);
                            } else {
                                noResultFound.setVisibility(View.GONE);
                                tvNoResult.setVisibility(View.GONE);
                            }
                        });
                        return Unit.INSTANCE;
                    }, unused -> Unit.INSTANCE);
                } else {
                    // With the wishlist disabled, null is passed in place of a favorites list.
                    initProducts(search, null);
                    listViewModel.items().observe(this, productListItemModels -> {
                        if (productListItemModels.isEmpty()) {
                            tvNoResult.setVisibility(View.VISIBLE);
                            if (productListView.isRefreshing())
                                noResultFound.setVisibility(View.GONE);
                            else
                                noResultFound.setVisibility(View.VISIBLE);
                        } else {
                            tvNoResult.setVisibility(View.GONE);
                            noResultFound.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // The callbacks return `Unit.INSTANCE` to satisfy the Kotlin function types that the
            // use case expects.
            return Unit.INSTANCE;
        }, unused -> Unit.INSTANCE);
    }

    private void initProducts(final String search, final List<FavoriteProduct> favoriteProductList) {
        // Clearing the store drops the previous search's view model; without this, the provider
        // would return the cached instance and the factory would not run with the new query.
        getViewModelStore().clear();
        //noinspection unchecked
        listViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The factory builds only `ProductListViewModel`, capturing the query, favorites
                // and `pdp`; any other class gets null.
                if (modelClass.equals(ProductListViewModel.class)) {
                    return (T) new ProductListViewModel(search, SearchActivity.this, favoriteProductList, pdp);
                } else {
                    return null;
                }
            }
        }).get(ProductListViewModel.class);
        // The static fragment manager is set before the list is bound to the new model.
        RealProductViewModel.setFragmentManager(getSupportFragmentManager());
        productListView.bindViewModel(listViewModel);
    }

    /**
     * The toolbar's up arrow closes the screen, as the `shopNow` button does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
