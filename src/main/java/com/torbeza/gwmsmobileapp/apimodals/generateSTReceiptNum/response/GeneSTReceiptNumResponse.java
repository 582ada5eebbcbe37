/*
 * Response holder for a single receiptnum key; getReceiptnum returns null if the key is absent.
 */
package com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.response;

import com.google.gson.annotations.SerializedName;

public class GeneSTReceiptNumResponse {

    @SerializedName("receiptnum")
    private String receiptnum;

    public String getReceiptnum() {
        return receiptnum;
    }
}
