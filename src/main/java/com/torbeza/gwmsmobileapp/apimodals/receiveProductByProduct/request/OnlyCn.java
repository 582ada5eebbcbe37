/*
 * Carries the same two JSON keys as LotData, lot_number and qty, with qty a primitive int that
 * reads as 0 when the key is absent.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByProduct.request;

import com.google.gson.annotations.SerializedName;

public class OnlyCn {

    @SerializedName("lot_number")
    private String lotNumber;

    @SerializedName("qty")
    private int qty;

    public String getLotNumber() { return lotNumber; }
    public void setLotNumber(String lotNumber) { this.lotNumber = lotNumber; }

    public int getQty() { return qty; }
    public void setQty(int qty) { this.qty = qty; }
}
