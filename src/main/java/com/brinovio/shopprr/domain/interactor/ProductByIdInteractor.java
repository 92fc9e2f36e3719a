/*
 * Declares how product details are loaded as a single asynchronous result, either by product ID
 * alone or by ID plus chosen option values that select one variant.
 */
package com.brinovio.shopprr.domain.interactor;

import android.content.Context;

import com.brinovio.shopprr.domain.model.ProductDetails;
import com.shopify.buy3.Storefront;

import io.reactivex.Single;

import java.util.List;

public interface ProductByIdInteractor {
  Single<ProductDetails> execute(String productId, Context context);
  Single<ProductDetails> executeForSelectedVariant(String productId,List<Storefront.SelectedOptionInput> selectedOptions ,Context context);
}
