/*
 * Request body with only a barcode key; an unset barcode leaves the field null.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.request;

import com.google.gson.annotations.SerializedName;

public class ProLocaFrmBarcodeRequest {

    @SerializedName("barcode")
    private String barcode;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
