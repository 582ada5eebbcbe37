/*
 * Request body naming one location by its locationid key, passed as a string.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.request;

import com.google.gson.annotations.SerializedName;

public class GetProductsByLocationIdRequest {

    @SerializedName("locationid")
    private String locationid;

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }
}
