/*
 * Request body for the restock job list. Gson writes each field under its @SerializedName key, and
 * the class has only setters, so values flow one way into JSON.
 */
package com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.request;

import com.google.gson.annotations.SerializedName;

public class GetHotShotRestockListRequest {

    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    /**
     * Unset primitives go out as false or 0, because Gson always writes primitive fields.
     */
    @SerializedName("showallrecord")
    private boolean showallrecord;

    @SerializedName("searchtext")
    private String searchtext;

    @SerializedName("sort_column")
    private String sortColumn;

    @SerializedName("sort_order")
    private String sortOrder;

    /**
     * The Java name drops the is_ prefix, but the JSON key keeps it.
     */
    @SerializedName("is_validation_need")
    private boolean validationNeed;

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public void setShowallrecord(boolean showallrecord) {
        this.showallrecord = showallrecord;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setValidationNeed(boolean validationNeed) {
        this.validationNeed = validationNeed;
    }
}
