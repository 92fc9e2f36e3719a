/*
 * Maps the store-level delivery, pickup and shipping settings JSON into one object. Gson fills
 * each field from the key named in its @SerializedName and parses the nested "translations" object
 * into a Translations instance in the same pass. The settings fall into three kinds: feature
 * switches as Boolean, formats and identifiers as String, and the nested translations. None of
 * them is validated or defaulted here, so every read through a getter must allow for null when the
 * payload omits a key.
 */
package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ShipingModel {

    @Expose
    @SerializedName("api_region")
    private String apiRegion;
    @Expose
    @SerializedName("base_country_code")
    private String baseCountryCode;
    @Expose
    @SerializedName("base_country_name")
    private String baseCountryName;
    /**
     * currency, weight_format and distance_format are passed through as text; no amounts or units
     * are converted here.
     */
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * date_format and time_format are kept as received; this class formats no dates or times
     * itself.
     */
    @Expose
    @SerializedName("date_format")
    private String dateFormat;
    @Expose
    @SerializedName("default_language")
    private String defaultLanguage;
    /**
     * The switches are Boolean wrappers, not boolean, so a missing key leaves null. Writing if
     * (model.getDeliveryDatePickerEnabled()) then throws NullPointerException on unboxing, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @Expose
    @SerializedName("delivery_date_picker_enabled")
    private Boolean deliveryDatePickerEnabled;
    @Expose
    @SerializedName("delivery_time_picker_enabled")
    private Boolean deliveryTimePickerEnabled;
    /**
     * delivery_validate_cart and pickup_validate_cart are separate flags, so delivery and pickup
     * can differ; this class does not combine them.
     */
    @Expose
    @SerializedName("delivery_validate_cart")
    private Boolean deliveryValidateCart;
    /**
     * delivery_validation_method is free text to this class; no set of allowed values is checked,
     * so an unknown value is stored as is.
     */
    @Expose
    @SerializedName("delivery_validation_method")
    private String deliveryValidationMethod;
    @Expose
    @SerializedName("disable_widget_for_digital_items")
    private Boolean disableWidgetForDigitalItems;
    /**
     * A single String, not a list. A payload sending an array here makes Gson fail the parse, and
     * splitting several handles out of the text is left to callers.
     */
    @Expose
    @SerializedName("disable_widget_for_product_handles")
    private String disableWidgetForProductHandles;
    @Expose
    @SerializedName("distance_format")
    private String distanceFormat;
    /**
     * enable_app is just another stored flag; nothing in this class stops other settings from
     * being read when it is false or null.
     */
    @Expose
    @SerializedName("enable_app")
    private Boolean enableApp;
    @Expose
    @SerializedName("enable_checkout_label_updates")
    private Boolean enableCheckoutLabelUpdates;
    @Expose
    @SerializedName("enable_checkout_locale")
    private Boolean enableCheckoutLocale;
    @Expose
    @SerializedName("enable_checkout_url")
    private Boolean enableCheckoutUrl;
    @Expose
    @SerializedName("enable_delivery_address_autocompletion")
    private Boolean enableDeliveryAddressAutocompletion;
    @Expose
    @SerializedName("enable_geo_search_for_pickups")
    private Boolean enableGeoSearchForPickups;
    @Expose
    @SerializedName("enable_pickup_address_autocompletion")
    private Boolean enablePickupAddressAutocompletion;
    /**
     * This value arrives inside the settings payload, so it is only available after this model has
     * been parsed, and it is null before that or when the key is absent.
     */
    @Expose
    @SerializedName("google_maps_api_key")
    private String googleMapsApiKey;
    /**
     * method_display_style and pickup_address_format are stored as received text; no template
     * filling or style choice happens here.
     */
    @Expose
    @SerializedName("method_display_style")
    private String methodDisplayStyle;
    @Expose
    @SerializedName("pickup_address_format")
    private String pickupAddressFormat;
    @Expose
    @SerializedName("pickup_date_picker_enabled")
    private Boolean pickupDatePickerEnabled;
    /**
     * The dot is part of a flat key. Gson matches "pickup.enable_map" literally at this level, so
     * {"pickup": {"enable_map": true}} leaves this field null while {"pickup.enable_map": true}
     * sets it.
     */
    @Expose
    @SerializedName("pickup.enable_map")
    private Boolean pickupEnableMap;
    @Expose
    @SerializedName("pickup_region_filter_enabled")
    private Boolean pickupRegionFilterEnabled;
    @Expose
    @SerializedName("pickup_time_picker_enabled")
    private Boolean pickupTimePickerEnabled;
    @Expose
    @SerializedName("pickup_validate_cart")
    private Boolean pickupValidateCart;
    @Expose
    @SerializedName("rates_enabled")
    private Boolean ratesEnabled;
    /**
     * region and api_region are read as two independent strings; nothing here derives one from the
     * other or checks that they agree.
     */
    @Expose
    @SerializedName("region")
    private String region;
    /**
     * Uses the same literal dotted-key matching as pickup.enable_map, so a nested "shipping"
     * object does not fill it.
     */
    @Expose
    @SerializedName("shipping.date_picker_enabled")
    private Boolean shippingDatePickerEnabled;
    @Expose
    @SerializedName("time_format")
    private String timeFormat;
    /**
     * Parsed into the nested Translations object during the same deserialization. When the key is
     * missing the getter returns null, so chained reads need a null check first.
     */
    @Expose
    @SerializedName("translations")
    private Translations translations;
    @Expose
    @SerializedName("weight_format")
    private String weightFormat;

    /**
     * Returns the raw wrapper, which may be null; the same holds for every Boolean getter in this
     * class.
     */
    public Boolean getEnableApp() {
        return enableApp;
    }

    public void setEnableApp(Boolean enableApp) {
        this.enableApp = enableApp;
    }

    public Boolean getEnableGeoSearchForPickups() {
        return enableGeoSearchForPickups;
    }

    public void setEnableGeoSearchForPickups(Boolean enableGeoSearchForPickups) {
        this.enableGeoSearchForPickups = enableGeoSearchForPickups;
    }

    public Boolean getPickupRegionFilterEnabled() {
        return pickupRegionFilterEnabled;
    }

    public void setPickupRegionFilterEnabled(Boolean pickupRegionFilterEnabled) {
        this.pickupRegionFilterEnabled = pickupRegionFilterEnabled;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getWeightFormat() {
        return weightFormat;
    }

    public void setWeightFormat(String weightFormat) {
        this.weightFormat = weightFormat;
    }

    public Boolean getPickupEnableMap() {
        return pickupEnableMap;
    }

    public void setPickupEnableMap(Boolean pickupEnableMap) {
        this.pickupEnableMap = pickupEnableMap;
    }

    public String getDeliveryValidationMethod() {
        return deliveryValidationMethod;
    }

    public void setDeliveryValidationMethod(String deliveryValidationMethod) {
        this.deliveryValidationMethod = deliveryValidationMethod;
    }

    public String getBaseCountryName() {
        return baseCountryName;
    }

    public void setBaseCountryName(String baseCountryName) {
        this.baseCountryName = baseCountryName;
    }

    public String getBaseCountryCode() {
        return baseCountryCode;
    }

    public void setBaseCountryCode(String baseCountryCode) {
        this.baseCountryCode = baseCountryCode;
    }

    public String getMethodDisplayStyle() {
        return methodDisplayStyle;
    }

    public void setMethodDisplayStyle(String methodDisplayStyle) {
        this.methodDisplayStyle = methodDisplayStyle;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getPickupAddressFormat() {
        return pickupAddressFormat;
    }

    public void setPickupAddressFormat(String pickupAddressFormat) {
        this.pickupAddressFormat = pickupAddressFormat;
    }

    public Boolean getRatesEnabled() {
        return ratesEnabled;
    }

    public void setRatesEnabled(Boolean ratesEnabled) {
        this.ratesEnabled = ratesEnabled;
    }

    public String getDistanceFormat() {
        return distanceFormat;
    }

    public void setDistanceFormat(String distanceFormat) {
        this.distanceFormat = distanceFormat;
    }

    public Boolean getEnableDeliveryAddressAutocompletion() {
        return enableDeliveryAddressAutocompletion;
    }

    public void setEnableDeliveryAddressAutocompletion(Boolean enableDeliveryAddressAutocompletion) {
        this.enableDeliveryAddressAutocompletion = enableDeliveryAddressAutocompletion;
    }

    public Boolean getEnablePickupAddressAutocompletion() {
        return enablePickupAddressAutocompletion;
    }

    public void setEnablePickupAddressAutocompletion(Boolean enablePickupAddressAutocompletion) {
        this.enablePickupAddressAutocompletion = enablePickupAddressAutocompletion;
    }

    public Boolean getPickupDatePickerEnabled() {
        return pickupDatePickerEnabled;
    }

    public void setPickupDatePickerEnabled(Boolean pickupDatePickerEnabled) {
        this.pickupDatePickerEnabled = pickupDatePickerEnabled;
    }

    public Boolean getPickupTimePickerEnabled() {
        return pickupTimePickerEnabled;
    }

    public void setPickupTimePickerEnabled(Boolean pickupTimePickerEnabled) {
        this.pickupTimePickerEnabled = pickupTimePickerEnabled;
    }

    public Boolean getDeliveryDatePickerEnabled() {
        return deliveryDatePickerEnabled;
    }

    public void setDeliveryDatePickerEnabled(Boolean deliveryDatePickerEnabled) {
        this.deliveryDatePickerEnabled = deliveryDatePickerEnabled;
    }

    public Boolean getDeliveryTimePickerEnabled() {
        return deliveryTimePickerEnabled;
    }

    public void setDeliveryTimePickerEnabled(Boolean deliveryTimePickerEnabled) {
        this.deliveryTimePickerEnabled = deliveryTimePickerEnabled;
    }

    public Boolean getShippingDatePickerEnabled() {
        return shippingDatePickerEnabled;
    }

    public void setShippingDatePickerEnabled(Boolean shippingDatePickerEnabled) {
        this.shippingDatePickerEnabled = shippingDatePickerEnabled;
    }

    public Boolean getDeliveryValidateCart() {
        return deliveryValidateCart;
    }

    public void setDeliveryValidateCart(Boolean deliveryValidateCart) {
        this.deliveryValidateCart = deliveryValidateCart;
    }

    public Boolean getPickupValidateCart() {
        return pickupValidateCart;
    }

    public void setPickupValidateCart(Boolean pickupValidateCart) {
        this.pickupValidateCart = pickupValidateCart;
    }

    public String getGoogleMapsApiKey() {
        return googleMapsApiKey;
    }

    public void setGoogleMapsApiKey(String googleMapsApiKey) {
        this.googleMapsApiKey = googleMapsApiKey;
    }

    public Boolean getEnableCheckoutLocale() {
        return enableCheckoutLocale;
    }

    public void setEnableCheckoutLocale(Boolean enableCheckoutLocale) {
        this.enableCheckoutLocale = enableCheckoutLocale;
    }

    public Boolean getEnableCheckoutUrl() {
        return enableCheckoutUrl;
    }

    public void setEnableCheckoutUrl(Boolean enableCheckoutUrl) {
        this.enableCheckoutUrl = enableCheckoutUrl;
    }

    public Boolean getDisableWidgetForDigitalItems() {
        return disableWidgetForDigitalItems;
    }

    public void setDisableWidgetForDigitalItems(Boolean disableWidgetForDigitalItems) {
        this.disableWidgetForDigitalItems = disableWidgetForDigitalItems;
    }

    public String getDisableWidgetForProductHandles() {
        return disableWidgetForProductHandles;
    }

    public void setDisableWidgetForProductHandles(String disableWidgetForProductHandles) {
        this.disableWidgetForProductHandles = disableWidgetForProductHandles;
    }

    public Boolean getEnableCheckoutLabelUpdates() {
        return enableCheckoutLabelUpdates;
    }

    public void setEnableCheckoutLabelUpdates(Boolean enableCheckoutLabelUpdates) {
        this.enableCheckoutLabelUpdates = enableCheckoutLabelUpdates;
    }

    /**
     * Returns the stored Translations reference itself, so changes made through it show up on
     * later reads from this model.
     */
    public Translations getTranslations() {
        return translations;
    }

    public void setTranslations(Translations translations) {
        this.translations = translations;
    }

    /**
     * default_language is stored as raw text; no locale object is built from it.
     */
    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getApiRegion() {
        return apiRegion;
    }

    /**
     * A plain overwrite with no validation; passing null clears the stored value.
     */
    public void setApiRegion(String apiRegion) {
        this.apiRegion = apiRegion;
    }

}
