/*
 * Holds one lot entry for PoItem's lot_data list: a lot number and an integer quantity, mapped by
 * Gson to lot_number and qty.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByProduct.request;

import com.google.gson.annotations.SerializedName;

public class LotData {

    @SerializedName("lot_number")
    private String lotNumber;

    @SerializedName("qty")
    private int qty;

    public String getLotNumber() { return lotNumber; }
    public void setLotNumber(String lotNumber) { this.lotNumber = lotNumber; }

    public int getQty() { return qty; }
    public void setQty(int qty) { this.qty = qty; }
}
