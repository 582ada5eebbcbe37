/*
 * Unlock request body. orderidlist is one string, so several ids must already be joined by the
 * caller before setOrderidlist.
 */
package com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request;

import com.google.gson.annotations.SerializedName;

public class UnlockProductRequest {
    @SerializedName("orderidlist")
    private String orderidlist;
    @SerializedName("type")
    private String type;

    public void setOrderidlist(String orderidlist) {
        this.orderidlist = orderidlist;
    }

    public void setType(String type) {
        this.type = type;
    }
}
