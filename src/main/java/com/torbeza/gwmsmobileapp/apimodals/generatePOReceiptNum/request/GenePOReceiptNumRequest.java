/*
 * Adds a ponum key to the paging and validation keys inherited from GeneSTReceiptNumRequest, so
 * all of them go out in one body.
 */
package com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.request;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.request.GeneSTReceiptNumRequest;

public class GenePOReceiptNumRequest extends GeneSTReceiptNumRequest {

    @SerializedName("ponum")
    private String ponum;

    public void setPonum(String ponum) {
        this.ponum = ponum;
    }
}
