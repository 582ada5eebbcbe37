/*
 * One restock job as read from JSON: the product number, from and to locations and quantity, all
 * Strings and read-only.
 */
package com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.response;

import com.google.gson.annotations.SerializedName;

public class HotshotlistItem {

    @SerializedName("product_number")
    private String productNumber;

    @SerializedName("fromlocation")
    private String fromlocation;

    @SerializedName("tolocation")
    private String tolocation;

    /**
     * The quantity is text, not a number; RestockAdapter shows it as it is.
     */
    @SerializedName("qty")
    private String qty;

    public String getProductNumber() {
        return productNumber;
    }

    public String getFromlocation() {
        return fromlocation;
    }

    public String getTolocation() {
        return tolocation;
    }

    public String getQty() {
        return qty;
    }
}
