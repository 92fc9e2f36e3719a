package com.brinovio.shopprr.config;

import com.brinovio.shopprr.domain.reviews.ReviewsType;

/**
 * Base URLs of the services and the keys read at run time. The tokens are filled in from the app
 * configuration's integrations; the analytics keys stay empty, which turns those SDKs off.
 */
public final class Config {
    public static String appUrl = "https://config.shopprr.test/";
    public static String deliveryOptionUrl = "https://api.zapiet.com/v1.0/";
    public static String googleMapUrl = "https://maps.googleapis.com/maps/api/";
    public static String loyaltyUrl = "https://api.smile.io/v1/";
    public static String rebuyUrl = "https://rebuyengine.com/api/v1/products/";
    public static String yoptoBaseUrl = "https://api.yotpo.com/";
    public static String yoptoCdnBaseUrl = "https://api-cdn.yotpo.com/v1/";

    /** The store's myshopify domain, until the saved or linked one replaces it. */
    public static String shopUrl = "shopprr.myshopify.com";

    public static String loyaltyToken = "";
    public static String recharge_token = null;
    public static String reviewsToken = "";
    public static ReviewsType reviewsType = ReviewsType.YOPTO;
    public static String customizationKey = "";

    public static String klaviyoApiKey = "";
    public static String mixPanelApiKey = "";

    private Config() {
    }
}
