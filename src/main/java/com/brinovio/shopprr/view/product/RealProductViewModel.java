/*
 * Loads one product's details and its subscription offers into LiveData, and builds cart items
 * from the loaded product. The two-argument constructor loads app settings asynchronously, then
 * builds the interactor and calls refetch. The three-argument constructor only builds the
 * interactor, for callers that issue fetchSelectedVariant themselves. A product response starts
 * the subscription lookup, hides progress and publishes to productLiveData. Every add-to-cart
 * method reads productLiveData, so none adds anything while it is empty. Selected-variant
 * responses go to their own LiveData, and all requests share REQUEST_ID_PRODUCT_DETAILS.
 */
package com.brinovio.shopprr.view.product;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brinovio.shopprr.domain.interactor.RealProductByIdInteractor;
import com.brinovio.shopprr.domain.model.CartItem;
import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.domain.subscription.SubscriptionProducts;
import com.brinovio.shopprr.room.appMain.AppMain;
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase;
import com.brinovio.shopprr.util.ExtensionsKt;
import com.brinovio.shopprr.util.OneSignalUtilsKt;
import com.brinovio.shopprr.util.Util;
import com.brinovio.shopprr.util.WeakObserver;
import com.brinovio.shopprr.view.BaseViewModel;
import com.brinovio.shopprr.view.base.BasePaginatedListView;
import com.brinovio.shopprr.view.cart.CartUseCase;
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase;
import com.shopify.buy3.Storefront;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

public final class RealProductViewModel extends BaseViewModel implements ProductViewModel {
  /**
   * Static, so one value is shared by every instance; set and read only through the static
   * accessors.
   */
  private static FragmentManager fragmentManager;
  private final String productId;
  private final CartUseCase cartUseCase;
  /**
   * Null until settings load (two-argument constructor), or for good when appMain is null; refetch
   * checks for this, while fetchProduct and fetchSelectedVariant need it set.
   */
  private RealProductByIdInteractor productByIdInteractor;
  private final MutableLiveData<ProductDetails> productLiveData = new MutableLiveData<>();
  private final MutableLiveData<SubscriptionProducts> subscriptionProductLiveData = new MutableLiveData<>();
  private final MutableLiveData<ProductDetails> selectedVariantLiveData = new MutableLiveData<>();
  private final ProductSubscriptionUseCase productSubscriptionUseCase = new ProductSubscriptionUseCase();
  /**
   * Set only by the two-argument constructor; refetch passes it to the interactor.
   */
  private Context context;

  public RealProductViewModel(@NonNull final String productId, Context context) {
    this.productId = Util.checkNotNull(productId, "productId == null");
    this.context = context;
    cartUseCase = new CartUseCase(context);

    // Settings arrive asynchronously; on success the first load starts, and on failure the error
    // is reported under the product request id.
    new RoomAppMainUseCase(context).getAppMain(appMain -> {
      productByIdInteractor = new RealProductByIdInteractor(appMain, context);
      refetch();
      return Unit.INSTANCE;
    }, error -> {
      notifyUserError(REQUEST_ID_PRODUCT_DETAILS, error);
      return Unit.INSTANCE;
    });

  }

  /**
   * Starts no load; a null appMain leaves the interactor unset, so later fetch calls on this
   * instance need a non-null one.
   */
  public RealProductViewModel(@NonNull final String productId, Context context, AppMain appMain) {
    this.productId = Util.checkNotNull(productId, "productId == null");
    cartUseCase = new CartUseCase(context);

    if (appMain != null) {
      productByIdInteractor = new RealProductByIdInteractor(appMain, context);
    }
  }

  public static void setFragmentManager(FragmentManager fragmentManager) {
    RealProductViewModel.fragmentManager = fragmentManager;
  }

  public static FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  /**
   * Loads any product id without showing progress; results reach the same handlers as refetch, on
   * the main thread.
   */
  public void fetchProduct(String id, Context context) {
    registerRequest(REQUEST_ID_PRODUCT_DETAILS,
      productByIdInteractor.execute(id, context)
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(WeakObserver.forTarget(this)
          .delegateOnNext(RealProductViewModel::onProductDetailsResponse)
          .delegateOnError(RealProductViewModel::onProductDetailsError)
          .create()));
  }

  /**
   * Queries on the io scheduler and delivers on the main thread. Success fills only
   * selectedVariantLiveData; errors use the product error handler, which hides progress and
   * reports.
   */
  public void fetchSelectedVariant(String id, List<Storefront.SelectedOptionInput> inputs, Context context) {
    registerRequest(REQUEST_ID_PRODUCT_DETAILS,
      productByIdInteractor.executeForSelectedVariant(id, inputs, context)
        .toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(WeakObserver.forTarget(this)
          .delegateOnNext(RealProductViewModel::onSelectedVariantResponse)
          .delegateOnError(RealProductViewModel::onProductDetailsError)
          .create()));
  }

  @Override public void refetch() {
    // Without the app settings there is no interactor to fetch with; the refresh just stops.
    if (productByIdInteractor == null) {
      hideProgress(REQUEST_ID_PRODUCT_DETAILS);
      return;
    }
    // Progress is shown before the request; onProductDetailsResponse or onProductDetailsError
    // hides it.
    showProgress(REQUEST_ID_PRODUCT_DETAILS);
    registerRequest(REQUEST_ID_PRODUCT_DETAILS,
        productByIdInteractor.execute(productId, context)
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(WeakObserver.forTarget(this)
                .delegateOnNext(RealProductViewModel::onProductDetailsResponse)
                .delegateOnError(RealProductViewModel::onProductDetailsError)
                .create()));
  }

  /**
   * The product id is converted with toRestId for the subscription lookup; failures are only
   * logged and the LiveData keeps its old value.
   */
  private void fetchSubscriptions(){
    productSubscriptionUseCase.getProductSubscriptionDetails(
            ExtensionsKt.toRestId(this.productId),
            subscriptionProducts -> {
              subscriptionProductLiveData.setValue(subscriptionProducts);
              return Unit.INSTANCE;
            },
            error -> {
              Log.e("Error", String.valueOf(error.getMessage()));
              return Unit.INSTANCE;
            });
  }

  @Override public LiveData<ProductDetails> productLiveData() {
    return productLiveData;
  }

  @Override public LiveData<ProductDetails> selectedVariantLiveData(){
    return selectedVariantLiveData;
  }

  @Override public LiveData<SubscriptionProducts> productSubscriptionLiveData() {
    return subscriptionProductLiveData;
  }

  @Override public void addToCart(ProductDetails.Variant selectedVariant, String deliveryInterval) {

    // Runs before the product is checked, so it happens even when nothing is added to the cart.
    OneSignalUtilsKt.addItemToAbandonedCart(selectedVariant, null, null);

    final ProductDetails productDetails = productLiveData.getValue();

    if (productDetails != null) {
      // Each tag is followed by " ,", e.g. tags [a, b] give "a ,b ,"; no tags give "".
      String tempString = "";
      for (int i = 0; i < productDetails.tags.size(); i++) {
        tempString = tempString + productDetails.tags.get(i) + " ,";
      }
      // A null selection falls back to the first variant, which checkNotNull rejects with "can't
      // find default variant" when there is none.
      if (selectedVariant == null) {
        final ProductDetails.Variant variant =
          Util.checkNotNull(Util.firstItem(productDetails.variants),
            "can't find default variant");

        // Passes false and null where addToCartRecharge passes true and the subscription products,
        // and uses product id plus variant id as the key value.
        final CartItem cartItem = new CartItem(productDetails.id, variant.id, productDetails.title,
          variant.title, variant.price,
          Util.mapItems(variant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), false, null, "",
          tempString, new ArrayList<>(),productDetails.id + variant.id,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      } else {

        final CartItem cartItem = new CartItem(productDetails.id, selectedVariant.id, productDetails.title,
          selectedVariant.title, selectedVariant.price,
          Util.mapItems(selectedVariant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), false, null, "",
          tempString, new ArrayList<>(),productDetails.id + selectedVariant.id,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      }
    }else{
      Log.e("ProductDetails", "NULL");
    }
  }

  /**
   * Adds the product as addToCart(null, "") does, once a fetch has delivered it.
   */
  public void addToCartWhenFetched(Context context) {
    whenFetched(context, () -> addToCart(null, ""));
  }

  /**
   * Runs add once the product has been delivered, at once when it already has, and stops watching
   * then. The screen behind context keeps the watch until it is destroyed.
   */
  public void whenFetched(Context context, Runnable add) {
    productLiveData.observe(BasePaginatedListView.lifecycleOwner(context), new Observer<ProductDetails>() {
      @Override public void onChanged(ProductDetails productDetails) {
        // Removed before add runs, so a later value from refetch cannot add the product a second
        // time.
        productLiveData.removeObserver(this);
        add.run();
      }
    });
  }

  /**
   * Builds the same item as addToCart but with true and subscriptionProducts, and this.productId
   * where addToCart joins product and variant ids.
   */
  @Override public void addToCartRecharge(ProductDetails.Variant selectedVariant, SubscriptionProducts subscriptionProducts, String deliveryInterval) {

    OneSignalUtilsKt.addItemToAbandonedCart(selectedVariant, null, null);

    final ProductDetails productDetails = productLiveData.getValue();
    if (productDetails != null) {
      String tempString = "";
      for (int i = 0; i < productDetails.tags.size(); i++) {
        tempString = tempString + productDetails.tags.get(i) + " ,";
      }
      // With no selection the first variant is added at full price; no discount is applied.
      if (selectedVariant == null) {
        final ProductDetails.Variant variant =
          Util.checkNotNull(Util.firstItem(productDetails.variants),
            "can't find default variant");

        final CartItem cartItem = new CartItem(productDetails.id, variant.id, productDetails.title,
          variant.title, variant.price,
          Util.mapItems(variant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), true, subscriptionProducts, "",
          tempString, new ArrayList<>(),this.productId,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      } else {
        // Stays the variant price unless some subscription product matches this product. When
        // several match, the last one wins.
        AtomicReference<BigDecimal> subscriptionAmount = new AtomicReference<>(selectedVariant.price);

        // subscriptionProducts must be non-null on this path. Example: a 20 discount gives a
        // factor of 1 − 20/100 = 0.8, so a price of 25.00 becomes 20.000.
        subscriptionProducts.getProducts().forEach( product -> {
          // Compared after encodeProductId is applied to the subscription product's id.
          if (ExtensionsKt.encodeProductId(product.getProductId()).equals(productDetails.id)) {
            subscriptionAmount.set(selectedVariant.price.multiply(BigDecimal.valueOf(1 - ( product.getDiscountAmount().doubleValue() / 100 ))));
          }
        });


        final CartItem cartItem = new CartItem(productDetails.id, selectedVariant.id, productDetails.title,
          selectedVariant.title, subscriptionAmount.get(),
          Util.mapItems(selectedVariant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), true, subscriptionProducts, "",
          tempString, new ArrayList<>(), this.productId,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      }
    }
  }

  /**
   * A non-empty price string overrides the variant price and must parse as a BigDecimal, e.g.
   * "12.50"; "" falls back to the variant price, and null is not allowed. The item carries
   * sellingPlanId, with false and null for the subscription fields.
   */
  @Override public void addToCartShopify(ProductDetails.Variant selectedVariant, String sellingPlanId, String deliveryInterval, String price) {

    OneSignalUtilsKt.addItemToAbandonedCart(selectedVariant, null, null);

    final ProductDetails productDetails = productLiveData.getValue();
    if (productDetails != null) {
      String tempString = "";
      for (int i = 0; i < productDetails.tags.size(); i++) {
        tempString = tempString + productDetails.tags.get(i) + " ,";
      }
      if (selectedVariant == null) {
        final ProductDetails.Variant variant =
          Util.checkNotNull(Util.firstItem(productDetails.variants),
          "can't find default variant");

        BigDecimal parsePrice = new BigDecimal(price.isEmpty() ? variant.price.toString() : price);

        final CartItem cartItem = new CartItem(this.productId, variant.id, productDetails.title,
          variant.title, parsePrice,
          Util.mapItems(variant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), false, null, sellingPlanId,
          tempString, new ArrayList<>(), this.productId,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      } else {
        BigDecimal parsePrice = new BigDecimal(price.isEmpty() ? selectedVariant.price.toString() : price);

        final CartItem cartItem = new CartItem(this.productId, selectedVariant.id, productDetails.title,
          selectedVariant.title, parsePrice,
          Util.mapItems(selectedVariant.selectedOptions,
            it -> new CartItem.Option(it.name, it.value)),
          Util.firstItem(productDetails.images), false, null, sellingPlanId,
          tempString, new ArrayList<>(), this.productId,false, deliveryInterval);

        cartUseCase.addItemToCart(cartItem);
      }
    }
  }

  /**
   * Adds a chosen variant with extra properties: an empty variantId takes the first variant,
   * otherwise the last variant with that id. Any exception is caught and only logged, so nothing
   * is added; that includes a null product or an id that matches no variant.
   */
  public void addToCartRecharge(String variantId, List<CartItem.Option> propertiesList, Boolean isRootProduct){
    final ProductDetails productDetails = this.productLiveData.getValue();
    try{
      if(productDetails != null){
        String tempString = "";

        for (int i = 0; i < productDetails.tags.size(); i++) {
          tempString = tempString + productDetails.tags.get(i) + " ,";
        }

        ProductDetails.Variant variantItem;

        if (variantId.isEmpty()){
          variantItem = productDetails.variants.get(0);
        }else{
          variantItem = null;
          for (ProductDetails.Variant variant: productDetails.variants) {
            if(variant.id.equals(variantId)){
              variantItem = variant;
            }
          }
        }

        final CartItem cartItem = new CartItem(productDetails.id, variantItem.id, productDetails.title, variantItem.title, variantItem.price,
                Util.mapItems(variantItem.selectedOptions, it -> new CartItem.Option(it.name, it.value)),
                Util.firstItem(productDetails.images), false, null, "",
                tempString, propertiesList, productDetails.id + variantItem.id, isRootProduct, "");

        cartUseCase.addItemToCart(cartItem);
      }else {
        throw new Exception("The product details got null");
      }
    }catch (Exception error){
      Log.e("Error", String.valueOf(error.getMessage()));
    }
  }

  /**
   * Every product response also starts a new subscription lookup; the product is published after
   * progress is hidden.
   */
  private void onProductDetailsResponse(final ProductDetails productDetails) {
    fetchSubscriptions();
    hideProgress(REQUEST_ID_PRODUCT_DETAILS);
    productLiveData.setValue(productDetails);
  }

  private void onSelectedVariantResponse(final ProductDetails selectedVariant) {
    selectedVariantLiveData.setValue(selectedVariant);
  }

  /**
   * Shared by product and selected-variant requests, so either failure hides progress and reports
   * under the same id.
   */
  private void onProductDetailsError(final Throwable t) {
    hideProgress(REQUEST_ID_PRODUCT_DETAILS);
    notifyUserError(REQUEST_ID_PRODUCT_DETAILS, t);
  }
}
