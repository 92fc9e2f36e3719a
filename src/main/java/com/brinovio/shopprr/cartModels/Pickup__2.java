/*
 * Holds the pickup section's text strings, filled by Gson from the keys in each @SerializedName
 * and otherwise only read and written through plain accessors. It mirrors Delivery__2 for the
 * shared keys and adds texts for location search and location details. The two types share no
 * parent, so code handling both must treat them separately. No defaults are set, so any key absent
 * from the payload leaves its field null.
 */
package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field except note is a String, so Gson stores a JSON number or boolean under those keys as
 * its text, while a nested object or array there fails the parse.
 */
@SuppressWarnings("unused")
public class Pickup__2 {

    /**
     * cart_eligibility_error has no counterpart in Delivery__2; nothing here decides when it
     * applies.
     */
    @Expose
    @SerializedName("cart_eligibility_error")
    private String cartEligibilityError;
    @Expose
    @SerializedName("checkout_button")
    private String checkoutButton;
    @Expose
    @SerializedName("checkout_error")
    private String checkoutError;
    @Expose
    @SerializedName("could_not_find_location")
    private String couldNotFindLocation;
    @Expose
    @SerializedName("date_time_output")
    private String dateTimeOutput;
    @Expose
    @SerializedName("datepicker_label")
    private String datepickerLabel;
    @Expose
    @SerializedName("datepicker_placeholder")
    private String datepickerPlaceholder;
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("location_label")
    private String locationLabel;
    @Expose
    @SerializedName("location_placeholder")
    private String locationPlaceholder;
    /**
     * locations_found and no_locations_found are two separate texts; this class neither counts
     * locations nor picks between them.
     */
    @Expose
    @SerializedName("locations_found")
    private String locationsFound;
    /**
     * The order-limit values are text, so comparisons against a cart total or weight need parsing
     * and a fallback for null or non-numeric input.
     */
    @Expose
    @SerializedName("max_order_total")
    private String maxOrderTotal;
    @Expose
    @SerializedName("max_order_weight")
    private String maxOrderWeight;
    @Expose
    @SerializedName("min_order_total")
    private String minOrderTotal;
    @Expose
    @SerializedName("min_order_weight")
    private String minOrderWeight;
    @Expose
    @SerializedName("more_information")
    private String moreInformation;
    @Expose
    @SerializedName("no_date_time_selected")
    private String noDateTimeSelected;
    @Expose
    @SerializedName("no_locations_found")
    private String noLocationsFound;
    /**
     * Typed Object, so Gson's default handling picks the Java type from the JSON value: "Call
     * ahead" becomes a String, 3 becomes the Double 3.0, an object becomes a Map and null stays
     * null. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("note")
    private Object note;
    /**
     * opening_hours is one String, so any structure such as per-day hours must already be
     * flattened into text in the payload.
     */
    @Expose
    @SerializedName("opening_hours")
    private String openingHours;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    /**
     * Returns whatever runtime type Gson chose, so calling toString on a Double note prints "3.0",
     * not "3", and dereferencing a null note throws.
     */
    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public String getLocationPlaceholder() {
        return locationPlaceholder;
    }

    public void setLocationPlaceholder(String locationPlaceholder) {
        this.locationPlaceholder = locationPlaceholder;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    public String getDatepickerLabel() {
        return datepickerLabel;
    }

    public void setDatepickerLabel(String datepickerLabel) {
        this.datepickerLabel = datepickerLabel;
    }

    public String getDateTimeOutput() {
        return dateTimeOutput;
    }

    public void setDateTimeOutput(String dateTimeOutput) {
        this.dateTimeOutput = dateTimeOutput;
    }

    public String getDatepickerPlaceholder() {
        return datepickerPlaceholder;
    }

    public void setDatepickerPlaceholder(String datepickerPlaceholder) {
        this.datepickerPlaceholder = datepickerPlaceholder;
    }

    public String getLocationsFound() {
        return locationsFound;
    }

    public void setLocationsFound(String locationsFound) {
        this.locationsFound = locationsFound;
    }

    public String getNoLocationsFound() {
        return noLocationsFound;
    }

    public void setNoLocationsFound(String noLocationsFound) {
        this.noLocationsFound = noLocationsFound;
    }

    public String getNoDateTimeSelected() {
        return noDateTimeSelected;
    }

    public void setNoDateTimeSelected(String noDateTimeSelected) {
        this.noDateTimeSelected = noDateTimeSelected;
    }

    public String getCheckoutButton() {
        return checkoutButton;
    }

    public void setCheckoutButton(String checkoutButton) {
        this.checkoutButton = checkoutButton;
    }

    public String getCouldNotFindLocation() {
        return couldNotFindLocation;
    }

    public void setCouldNotFindLocation(String couldNotFindLocation) {
        this.couldNotFindLocation = couldNotFindLocation;
    }

    public String getCheckoutError() {
        return checkoutError;
    }

    public void setCheckoutError(String checkoutError) {
        this.checkoutError = checkoutError;
    }

    public String getMoreInformation() {
        return moreInformation;
    }

    public void setMoreInformation(String moreInformation) {
        this.moreInformation = moreInformation;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getMinOrderTotal() {
        return minOrderTotal;
    }

    public void setMinOrderTotal(String minOrderTotal) {
        this.minOrderTotal = minOrderTotal;
    }

    public String getMinOrderWeight() {
        return minOrderWeight;
    }

    public void setMinOrderWeight(String minOrderWeight) {
        this.minOrderWeight = minOrderWeight;
    }

    public String getMaxOrderTotal() {
        return maxOrderTotal;
    }

    public void setMaxOrderTotal(String maxOrderTotal) {
        this.maxOrderTotal = maxOrderTotal;
    }

    public String getMaxOrderWeight() {
        return maxOrderWeight;
    }

    public void setMaxOrderWeight(String maxOrderWeight) {
        this.maxOrderWeight = maxOrderWeight;
    }

    /**
     * The accessors for cart_eligibility_error sit last, apart from their field at the top; member
     * order has no effect on the mapping.
     */
    public String getCartEligibilityError() {
        return cartEligibilityError;
    }

    public void setCartEligibilityError(String cartEligibilityError) {
        this.cartEligibilityError = cartEligibilityError;
    }
}
