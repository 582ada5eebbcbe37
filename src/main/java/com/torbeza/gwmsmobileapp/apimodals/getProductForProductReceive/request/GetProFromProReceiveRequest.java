package com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.request;

import com.google.gson.annotations.SerializedName;

public class GetProFromProReceiveRequest {

    @SerializedName("barcode")
    private String barcode;
    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    @SerializedName("showallrecord")
    private boolean showallrecord;

    @SerializedName("is_validation_need")
    private boolean isValidationNeed;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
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
