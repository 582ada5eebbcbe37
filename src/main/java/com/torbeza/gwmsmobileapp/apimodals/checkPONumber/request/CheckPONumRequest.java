package com.torbeza.gwmsmobileapp.apimodals.checkPONumber.request;

import com.google.gson.annotations.SerializedName;

public class CheckPONumRequest {

    @SerializedName("ponum")
    private String ponum;
    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    @SerializedName("showallrecord")
    private boolean showallrecord;

    @SerializedName("is_validation_need")
    private boolean isValidationNeed;

    public void setPonum(String ponum) {
        this.ponum = ponum;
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
