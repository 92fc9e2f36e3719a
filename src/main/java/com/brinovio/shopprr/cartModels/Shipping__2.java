package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the shipping text labels; only the heading is read.
 */
public class Shipping__2 {

    @Expose
    @SerializedName("heading")
    private String heading;

    public String getHeading() {
        return heading;
    }
}
