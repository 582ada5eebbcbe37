/*
 * Write-only request body that pairs a barcode with a product number; Gson writes it under those
 * two keys.
 */
package com.torbeza.gwmsmobileapp.apimodals.attachBarcode.request;

import com.google.gson.annotations.SerializedName;

public class AttachBarcodeRequest {

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("productnumber")
    private String productnumber;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setProductnumber(String productnumber) {
        this.productnumber = productnumber;
    }
}
