/*
 * Base request body with paging and validation flags. GenePOReceiptNumRequest and
 * GetProFromProReceiveRequest extend it, so they send these same JSON keys.
 */
package com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.request;

import com.google.gson.annotations.SerializedName;

public class GeneSTReceiptNumRequest {

    /**
     * The primitive fields default to 0 and false, and they are serialized with those values when
     * their setters are not called.
     */
    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    @SerializedName("showallrecord")
    private boolean showallrecord;

    /**
     * The Java name drops the underscores of the JSON key is_validation_need.
     */
    @SerializedName("is_validation_need")
    private boolean isValidationNeed;

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public void setShowallrecord(boolean showallrecord) {
        this.showallrecord = showallrecord;
    }

    public void setIsValidationNeed(boolean isValidationNeed) {
        this.isValidationNeed = isValidationNeed;
    }
}
