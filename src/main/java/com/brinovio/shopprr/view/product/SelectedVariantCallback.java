/*
 * Receives the adapter's option-to-value map, either alone or together with the selected variant's
 * price.
 */
package com.brinovio.shopprr.view.product;

import java.util.HashMap;

public interface SelectedVariantCallback {
  void getChipData(HashMap<String, Object> productVariantMap);
  void getSelectedVariantPrice(HashMap<String, Object> productVariantMap, String price);
}
