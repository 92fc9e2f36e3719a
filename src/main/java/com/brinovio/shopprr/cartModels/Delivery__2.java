/*
 * Holds the delivery section's text strings, which Gson fills by reflection from the JSON key
 * named in each @SerializedName. Nothing is computed or checked. Each getter returns its field and
 * each setter overwrites it, so a key missing from the payload leaves its field null. The setters
 * let code build or patch an instance without JSON.
 */
package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so Gson keeps a JSON number or boolean under one of these keys as its
 * text, while a nested object or array there makes the parse fail.
 */
@SuppressWarnings("unused")
public class Delivery__2 {

    @Expose
    @SerializedName("available")
    private String available;
    @Expose
    @SerializedName("checkout_button")
    private String checkoutButton;
    @Expose
    @SerializedName("checkout_error")
    private String checkoutError;
    @Expose
    @SerializedName("could_not_find_location")
    private String couldNotFindLocation;
    /**
     * date_time_output is kept exactly as received; no date formatting or substitution happens in
     * this class.
     */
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
    /**
     * location_placeholder also appears in Pickup__2 under the same key, but the two classes share
     * no parent type, so code handling both must read each one separately.
     */
    @Expose
    @SerializedName("location_placeholder")
    private String locationPlaceholder;
    /**
     * The four order-limit keys are stored as text, not numbers, so any comparison against a cart
     * total or weight must first parse them and cope with null or non-numeric values.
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
    @SerializedName("no_date_time_selected")
    private String noDateTimeSelected;
    @Expose
    @SerializedName("not_available")
    private String notAvailable;
    /**
     * note is a String here but an Object in Pickup__2 under the same key, so the same payload
     * shape can give different Java types in the two classes.
     */
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("time_date_information")
    private String timeDateInformation;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLocationPlaceholder() {
        return locationPlaceholder;
    }

    public void setLocationPlaceholder(String locationPlaceholder) {
        this.locationPlaceholder = locationPlaceholder;
    }

    public String getDatepickerLabel() {
        return datepickerLabel;
    }

    public void setDatepickerLabel(String datepickerLabel) {
        this.datepickerLabel = datepickerLabel;
    }

    public String getDatepickerPlaceholder() {
        return datepickerPlaceholder;
    }

    public void setDatepickerPlaceholder(String datepickerPlaceholder) {
        this.datepickerPlaceholder = datepickerPlaceholder;
    }

    public String getTimeDateInformation() {
        return timeDateInformation;
    }

    public void setTimeDateInformation(String timeDateInformation) {
        this.timeDateInformation = timeDateInformation;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getNotAvailable() {
        return notAvailable;
    }

    public void setNotAvailable(String notAvailable) {
        this.notAvailable = notAvailable;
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

    public String getDateTimeOutput() {
        return dateTimeOutput;
    }

    public void setDateTimeOutput(String dateTimeOutput) {
        this.dateTimeOutput = dateTimeOutput;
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
}
