/*
 * Response holder that Gson fills from the receiptnum and receiptid keys. Either getter returns
 * null when the server omits its key.
 */
package com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.responce;

import com.google.gson.annotations.SerializedName;

public class GenePOReceiptNumResponse {

    @SerializedName("receiptnum")
    private String receiptnum;

    @SerializedName("receiptid")
    private String receiptid;

    public String getReceiptnum() {
        return receiptnum;
    }

    public String getReceiptid() {
        return receiptid;
    }
}
