/*
 * Adds solist and sotype to the fields of GetSTProductsRequest. Gson also writes superclass
 * fields, so the JSON carries both sets of keys.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.request;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.request.GetSTProductsRequest;

public class GetSOProductsRequest extends GetSTProductsRequest {
    @SerializedName("solist")
    private String solist;
    @SerializedName("sotype")
    private String sotype;

    public void setSolist(String solist) {
        this.solist = solist;
    }

    public void setSotype(String sotype) {
        this.sotype = sotype;
    }
}
