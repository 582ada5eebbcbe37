/*
 * Holds one lot number and its quantity, which Gson maps to the JSON keys lot_number and qty;
 * PoItem keeps a list of these under lot_data.
 */
package com.torbeza.gwmsmobileapp.request;

import com.google.gson.annotations.SerializedName;

public class LotData {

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
