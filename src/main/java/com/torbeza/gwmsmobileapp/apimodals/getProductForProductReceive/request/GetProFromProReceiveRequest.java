/*
 * Adds a barcode key to the inherited paging and validation fields, giving a product lookup body
 * for receiving.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.request;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.request.GeneSTReceiptNumRequest;

public class GetProFromProReceiveRequest extends GeneSTReceiptNumRequest {

    @SerializedName("barcode")
    private String barcode;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
