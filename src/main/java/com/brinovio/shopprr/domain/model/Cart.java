/*
 * Holds the shopping cart as an insertion-ordered map of items keyed by variant id, with
 * subscription items keyed by variant id plus frequency so that a subscription and a one-time
 * purchase of the same variant stay separate. Read methods share a read lock, while add, remove
 * and clear take the write lock. Removing an item's last unit also updates the OneSignal
 * abandoned-cart state.
 */
package com.brinovio.shopprr.domain.model;

import com.brinovio.shopprr.util.OneSignalUtilsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Cart represents currently added products to cart and provides methods to add/remove products,
 * also supports operations to get total price and quantity.
 */
public class Cart {

  /**
   * LinkedHashMap keeps first-insertion order, and replacing the value under an existing key does
   * not move it; this order decides which item remove reports as the latest.
   */
  private final Map<String, CartItem> cartItems = new LinkedHashMap<>();
  private ReadWriteLock lock = new ReentrantReadWriteLock();

  protected Cart() {
  }

  /**
   * Looks up by the plain variant id, so subscription items stored under a frequency-suffixed key
   * are not found here.
   */
  public CartItem findByProductVariantId(final String productVariantId) {
    lock.readLock().lock();
    try {
      return cartItems.get(productVariantId);
    } finally {
      lock.readLock().unlock();
    }
  }

  public List<CartItem> cartItems() {
    lock.readLock().lock();
    try {
      // Returns a copy, so callers can iterate after the lock is released without seeing
      // concurrent changes.
      return new ArrayList<>(cartItems.values());
    } finally {
      lock.readLock().unlock();
    }
  }

  public BigDecimal totalPrice() {
    lock.readLock().lock();
    try {
      BigDecimal result = BigDecimal.ZERO;
      for (CartItem item : cartItems.values()) {
        // Sums price times quantity; for example, items at 18.0 × 2 and 5 × 1 total 41.0.
        result = result.add(item.price.multiply(BigDecimal.valueOf(item.quantity)));
      }

      return result;
    } finally {
      lock.readLock().unlock();
    }
  }

  public int totalQuantity() {
    lock.readLock().lock();
    int result = 0;
    try {
      for (CartItem item : cartItems.values()) {
        result += item.quantity;
      }
    } finally {
      lock.readLock().unlock();
    }

    return result;
  }

  protected void add(final CartItem cartItem) {
    lock.writeLock().lock();
    try {
      // An existing entry gains exactly one unit, whatever quantity the passed item carries, and
      // keeps its earlier price.
      CartItem existing = getExisting(cartItem);
      if (existing == null) {
        // The discount applies only when the item first enters the cart and uses the first
        // subscription product's amount as a percentage; for example, a price of 20 with a
        // discount of 10 becomes 20 × 0.9 = 18.0.
        if (cartItem.isSubscription && cartItem.subscriptionProducts != null) {
          // apply the subscription discount percentage to the item price
          cartItem.price = BigDecimal.valueOf(cartItem.price.doubleValue() * (1.0 - cartItem.subscriptionProducts.getProducts().get(0).getDiscountAmount().doubleValue() / 100.0));
        }
        cartItems.put(getCartProductId(cartItem), cartItem);
      } else {
        cartItems.put(getCartProductId(cartItem), existing.incrementQuantity(1));
      }
    } finally {
      lock.writeLock().unlock();
    }
  }

  private String getCartProductId(final CartItem cartItem) {
    if (cartItem.isSubscription) {
      return cartItem.productVariantId + cartItem.subscriptionProducts.getFrequency();
    }
    return cartItem.productVariantId;
  }

  private CartItem getExisting(final CartItem cartItem) {
    if (cartItem.isSubscription) {
      return cartItems.get(cartItem.productVariantId + cartItem.subscriptionProducts.getFrequency());
    } else {
      return cartItems.get(cartItem.productVariantId);
    }
  }

  protected void remove(final CartItem cartItem) {
    lock.writeLock().lock();
    try {
      CartItem existing = getExisting(cartItem);
      if (existing == null) {
        return;
      }

      CartItem decremented = existing.decrementQuantity(1);
      cartItems.put(getCartProductId(existing), decremented);
      if (decremented.quantity == 0) {
        // At zero the entry is dropped, and OneSignal is told either that the cart is empty or
        // which remaining item was inserted most recently, by its image and variant title.
        cartItems.remove(getCartProductId(cartItem));
        List<CartItem> cartItemList = new ArrayList<CartItem>(cartItems.values());
        if (cartItemList.isEmpty()) {
          OneSignalUtilsKt.emptyAbandonedCart();
        } else {
          CartItem cartItemLatest = cartItemList.get(cartItemList.size() - 1);
          OneSignalUtilsKt.addItemToAbandonedCart(null, cartItemLatest.image, cartItemLatest.variantTitle);
        }
      }
    } finally {
      lock.writeLock().unlock();
    }
  }

  protected void clear() {
    lock.writeLock().lock();
    try {
      cartItems.clear();
    } finally {
      lock.writeLock().unlock();
    }
  }
}
