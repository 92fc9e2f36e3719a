/*
 * Gathers the app's shared string keys as compile-time constants, so every caller uses one
 * spelling per key. UserViewModel uses EXTRAS_FROM_WHERE_SIGN_IN as an Intent extra name and reads
 * the literal "sign_in_required", which matches SIGN_IN_REQUIRED.
 */
package com.brinovio.shopprr.constant

object AppConstants {
    const val SHOP_URL = "shop_url"
    const val APP_ACTION_DATA = "app_action_data"
    const val ACCESS_TOKEN = "access_token"
    const val WISHLIST_ENABLED = "wishlist_enabled"
    const val QUICK_ADD_ENABLED = "quick_add_enabled"
    const val ONESIGNAL_NOTIFICATION = "onesignal_notification"
    const val SAVINGS_TAG_ENABLED = "savings_tag_enabled"
    const val QUANTITY_STEPPER_ENABLED = "quantity_stepper_enabled"
    const val SIGN_IN_REQUIRED = "sign_in_required"
    const val SIGN_IN_REQUIRED_FOR_PRICE = "sign_in_required_for_price"
    const val SHOP_2_APP_PREFS = "shop_2_app_prefs"
    const val EXTRAS_FROM_WHERE_SIGN_IN = "fromWhereSignIn"
    const val PERMISSIONS_PREF:String ="permission_pref"
    const val SHOULD_ASK_NOTIFICATION_PERMISSION ="should_ask_notification_permission"
    const val CHECKOUT_PLATFORM = "checkout_platform"

}
