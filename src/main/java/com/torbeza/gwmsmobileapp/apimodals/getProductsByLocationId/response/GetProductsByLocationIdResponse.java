/*
 * Wraps the productdetail array. getProductdetail returns null rather than an empty list when the
 * key is missing.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductsByLocationIdResponse {

    @SerializedName("productdetail")
    private List<ProductdetailItem> productdetail;

    public List<ProductdetailItem> getProductdetail() {
        return productdetail;
    }
}
