/*
 * Loads recommended products for a product id and a Pdp through the fetchRecommendedProducts use
 * case. fetchProduct publishes the result into a products LiveData that items() exposes.
 * onFetchData sends the same request through the paginated base class, with this object as the
 * callback.
 */
package com.brinovio.shopprr.view.product;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.domain.model.Product;
import com.brinovio.shopprr.room.appMain.Pdp;
import com.brinovio.shopprr.view.base.BasePaginatedListViewModel;

import java.util.List;

public class ProductListViewModel extends BasePaginatedListViewModel<Product> {

    private final String productId;
    private final MutableLiveData<List<Product>> products = new MutableLiveData<>();
    private Context context;
    private Pdp pdp;

    public ProductListViewModel(String productId, Context context, Pdp pdp) {
        this.productId = productId;
        this.context = context;
        this.pdp = pdp;
    }

    public LiveData<List<Product>> items() {
        return products;
    }

    public void fetchProduct(String productId) {
        UseCase.Callback1<List<Product>> callback = new UseCase.Callback1<List<Product>>() {
            @Override
            public void onResponse(List<Product> data) {
                // A null response is ignored, so observers keep the last list; errors only print
                // their stack trace.
                if (data != null)
                    products.setValue(data);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }
        };

        // The id passed to this method is used here, not the productId field.
        useCases().fetchRecommendedProducts().execute(productId, pdp, callback);
    }

    @Override
    protected UseCase.Cancelable onFetchData(final List<Product> data) {
        // The loaded list is not used: every page requests the same productId and pdp from the
        // constructor.
        return useCases().fetchRecommendedProducts().execute(productId, pdp, this);
    }
}
