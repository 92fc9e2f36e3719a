/*
 * Shows an order list under a toolbar with up navigation and slide-to-close. onCreate binds the
 * views, reads a token from private preferences and hands it to a view model built by a local
 * factory. The list view binds to that view model, while an observer of its items shows a
 * no-result label when the list is empty.
 */
package com.brinovio.shopprr.view.orders;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinovio.shopprr.R;
import com.r0adkll.slidr.Slidr;

public class OrdersActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbarView;

    @BindView(R.id.orders_list)
    OrderListView orderListView;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        // This must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and every field used below depends on it.
        ButterKnife.bind(this);

        Slidr.attach(this);
        setSupportActionBar(toolbarView);
        getSupportActionBar().setTitle("My Orders");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences prefs = getSharedPreferences("TokenPref", MODE_PRIVATE);
        // A missing token yields the empty string, which is still passed on to the view model.
        String token = prefs.getString("token", "");
        initViewModels(token);
    }

    private void initViewModels(final String token) {
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(final Class<T> modelClass) {
                // The factory builds only OrderListViewModel; any other requested class yields
                // null.
                if (modelClass.equals(OrderListViewModel.class)) {
                    // The application context is passed so the view model, which can outlive this
                    // activity, holds no reference to it.
                    return (T) new OrderListViewModel(token, getApplicationContext());
                }
                return null;
            }
        };
        // The provider returns the stored instance on later calls for this activity, so the
        // factory and its token are used only when none exists yet.
        OrderListViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderListViewModel.class);
        orderListView.bindViewModel(viewModel);
        viewModel.items().observe(this, items -> {
            // The label toggles on every emission, so it reappears if the list becomes empty
            // again.
            if (items.isEmpty()) {
                tvNoResult.setVisibility(View.VISIBLE);
            } else {
                tvNoResult.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
