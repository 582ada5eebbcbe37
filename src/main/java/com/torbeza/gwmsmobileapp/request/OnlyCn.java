/*
 * Carries the same two JSON keys as LotData, lot_number and qty, so Gson gives both classes the
 * same JSON shape for equal values.
 */
package com.torbeza.gwmsmobileapp.request;

import com.google.gson.annotations.SerializedName;

public class OnlyCn {
    @SerializedName("lot_number")
private String lotNumber;
@SerializedName("qty")
private int qty;

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
