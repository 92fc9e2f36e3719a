/*
 * Describes one store's app configuration as a single record that Gson fills from a JSON object
 * whose keys are the readable labels given in each @SerializedName. Most settings are plain
 * strings or on/off flags. Browse, discover, product page blocks, integrations, settings, PDP and
 * expansion stores are held as nested typed objects or lists of them. Brand blocks and onboarding
 * are left untyped. As a data class, its equality, hashCode and copy cover every property in the
 * constructor.
 */
package com.brinovio.shopprr.room.appMain

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the annotation strings, not to the Kotlin property names. A property
 * can therefore be renamed freely, but any annotation text must stay exactly as the JSON spells
 * it, spaces and punctuation included, for example "Push Notification Service - Home" or "Launch
 * Icon Ur". The two Any properties receive Gson's generic shapes: a JSON object becomes a map, an
 * array becomes a list, and numbers become Double, so {"count": 2} reads back as 2.0. The
 * properties appTheme, integrations, settings, browseLayout and expansionStores are nullable, so
 * callers must handle null.
 */
data class DataMain(
    @SerializedName("Shop Owner Mail ID")
    val shopOwnerMailID: String = "",
    @SerializedName("Shop URL")
    val shopURL: String = "",
    @SerializedName("Access Token")
    val accessToken: String = "",
    @SerializedName("Admin Access Token")
    val adminAccessToken: String = "",
    @SerializedName("Recharge Token")
    val rechargeToken: String = "",
    @SerializedName("Push Notification Service - Home")
    val pushNotificationServiceHome: String = "",
    @SerializedName("Newsletters Service")
    val newslettersService: String = "",
    @SerializedName("Subscription Status")
    val subscriptionStatus: String = "",
    @SerializedName("Current Services")
    val currentServices: String = "",
    @SerializedName("Push Notification Service - Integrations")
    val pushNotificationServiceIntegrations: String = "",
    @SerializedName("Integrations Private Key")
    val integrationsPrivateKey: String = "",
    @SerializedName("Google Analytics Key")
    val googleAnalyticsKey: String = "",
    @SerializedName("Apple ID")
    val appleID: String = "",
    @SerializedName("Apple Developer Account Status")
    val appleDeveloperAccountStatus: String = "",
    @SerializedName("App Name")
    val appName: String = "",
    @SerializedName("Image Icon Url")
    val imageIconUrl: String = "",
    @SerializedName("Launch Icon Ur")
    val launchIconUrl: String = "",
    @SerializedName("Shopify")
    val shopify: String = "",
    @SerializedName("Brand Color")
    val brandColor: String = "",
    @SerializedName("Browse")
    val browse: List<Browse>,
    @SerializedName("Discover")
    val discover: List<MainDiscover>,
    @SerializedName("Plan Selected")
    val planSelected: String = "",
    @SerializedName("Payment")
    val payment: String = "",
    @SerializedName("Payment Status")
    val paymentStatus: String = "",
    @SerializedName("Home Layout")
    val homeLayout: String = "",
    @SerializedName("Account Title")
    val accountTitle: String = "",
    @SerializedName("Account Description")
    val accountDescription: String = "",
    @SerializedName("FAQ")
    val fAQ: String = "",
    @SerializedName("Shipping Policy")
    val shippingPolicy: String = "",
    @SerializedName("Returns Policy")
    val returnsPolicy: String = "",
    @SerializedName("Privacy Policy")
    val privacyPolicy: String = "",
    @SerializedName("Terms of Service")
    val termsOfService: String = "",
    @SerializedName("About")
    val about: String = "",
    @SerializedName("Send Email")
    val sendEmail: String = "",
    @SerializedName("Live Chat")
    val liveChat: String = "",
    @SerializedName("Store Locator")
    val storeLocator: String = "",
    @SerializedName("Size Chart")
    val sizeChart: String = "",
    @SerializedName("Brand Image")
    val brandImage: String = "",
    @SerializedName("Show Vendor")
    val showVendor: Boolean = false,
    @SerializedName("Brand Blocks")
    val brandBlocks: Any,
    @SerializedName("Pickup Enabled")
    val pickupEnabled: Boolean = false,
    @SerializedName("Shipping Enabled")
    val shippingEnabled: Boolean = false,
    @SerializedName("Delivery Enabled")
    val deliveryEnabled: Boolean = false,
    @SerializedName("Blogs Enabled")
    val blogsEnabled: Boolean = false,
    @SerializedName("Onboarding")
    val onboarding: Any,
    @SerializedName("Wishlist Enabled")
    val wishlistEnabled: Boolean = false,
    @SerializedName("Filters Enabled")
    val filtersEnabled: Boolean = false,
    @SerializedName("Zapiet")
    val zapietEnabled: Boolean = false,
    @SerializedName("App Theme")
    val appTheme: AppTheme?,
    @SerializedName("Product Page Blocks")
    val productPageBlocks: List<Page>,
    @SerializedName("Integrations")
    val integrations: List<Integrations>?,
    @SerializedName("Settings")
    val settings: Settings?,
    @SerializedName("Browse Layout")
    val browseLayout: String? = "",
    @SerializedName("PDP")
    val pdp: Pdp,
    @SerializedName("expansionStores")
    val expansionStores: List<ExpansionStore>?,
)
