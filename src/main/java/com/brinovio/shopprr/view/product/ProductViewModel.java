package com.brinovio.shopprr.view.product;

import androidx.lifecycle.LiveData;

import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts;
import com.brinovio.shopprr.view.ViewModel;

/**
 * What the product details screen needs from its view model: the product, its subscription
 * options and the three ways of adding it to the cart.
 */
public interface ProductViewModel extends ViewModel {
  int REQUEST_ID_PRODUCT_DETAILS = 1;

  LiveData<ProductDetails> productLiveData();

  LiveData<ProductDetails> selectedVariantLiveData();

  LiveData<SubscriptionProducts> productSubscriptionLiveData();

  void refetch();

  void addToCart(ProductDetails.Variant selectedVariant, String deliveryInterval);

  void addToCartRecharge(ProductDetails.Variant selectedVariant, SubscriptionProducts subscriptionProducts,
      String deliveryInterval);

  void addToCartShopify(ProductDetails.Variant selectedVariant, String sellingPlanId, String deliveryInterval,
      String price);
}
