package com.brinovio.shopprr.cartModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "translations" object: the text labels of each delivery method. A method's
 * object stays null when its key is missing from the JSON.
 */
@SuppressWarnings("unused")
public class Translations {

    @Expose
    @SerializedName("delivery")
    private Delivery__2 delivery;
    @Expose
    @SerializedName("pickup")
    private Pickup__2 pickup;
    @Expose
    @SerializedName("shipping")
    private Shipping__2 shipping;
    @Expose
    @SerializedName("methods")
    private Methods__1 methods;

    public Delivery__2 getDelivery() {
        return delivery;
    }

    public Pickup__2 getPickup() {
        return pickup;
    }

    public Shipping__2 getShipping() {
        return shipping;
    }

    public Methods__1 getMethods() {
        return methods;
    }
}
