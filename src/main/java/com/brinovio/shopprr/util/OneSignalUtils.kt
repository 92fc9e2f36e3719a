/*
 * Sends OneSignal user tags describing an abandoned cart: a timestamp in seconds with a product
 * name and image, or blank values that clear them.
 */
package com.brinovio.shopprr.util

import com.brinovio.shopprr.domain.model.ProductDetails
import com.onesignal.OneSignal
import org.json.JSONObject

fun addItemToAbandonedCart(product: ProductDetails.Variant? = null, image: String?, name: String?) {
  val gtags = JSONObject()
  gtags.accumulate("cart_update", System.currentTimeMillis() / 1000)

  // When a variant is given, its title and image are used and the separate name and image
  // arguments are ignored.
  if (product != null) {
    gtags.accumulate("product_name", product.title)
    gtags.accumulate("product_image", product.image)
  } else {
    gtags.accumulate("product_name", name)
    gtags.accumulate("product_image", image)
  }
  OneSignal.sendTags(gtags)
}

fun emptyAbandonedCart() {
  val gTags = JSONObject()
  gTags.accumulate("cart_update", "")
  gTags.accumulate("product_name", "")
  gTags.accumulate("product_image", "")
  OneSignal.sendTags(gTags)
}
