package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the shipping text labels. Every field stays null when its key is missing.
 */
public class Shipping__2 {

    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("datepicker_placeholder")
    private String datepickerPlaceholder;
    @Expose
    @SerializedName("note")
    private String note;

    public String getHeading() {
        return heading;
    }

    public String getDatepickerPlaceholder() {
        return datepickerPlaceholder;
    }

    public String getNote() {
        return note;
    }
}
