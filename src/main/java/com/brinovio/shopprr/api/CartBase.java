/*
 * Holds a cart's "metafields" array, read by Gson; the list starts null and stays null when the
 * key is absent.
 */
package com.brinovio.shopprr.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartBase {
    @Expose
    @SerializedName("metafields")
    private List<MetafieldCart> metafields = null;

    public List<MetafieldCart> getMetafields() {
        return metafields;
    }

    public void setMetafields(List<MetafieldCart> metafields) {
        this.metafields = metafields;
    }
}
