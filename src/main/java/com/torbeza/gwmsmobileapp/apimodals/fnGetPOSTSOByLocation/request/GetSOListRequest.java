/*
 * Request body for a paged order list, with filters for type, zone, date range, source and staging
 * area. Gson writes each field under its @SerializedName key, and the class provides only setters.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.request;

import com.google.gson.annotations.SerializedName;

public class GetSOListRequest {
    @SerializedName("type")
    private String type;
    @SerializedName("currentpage")
    private int currentpage;
    @SerializedName("recordperpage")
    private int recordperpage;
    /**
     * Minutes as an int, sent as given.
     */
    @SerializedName("auto_refresh_minute")
    private int autoRefreshMinute;
    @SerializedName("zoneid")
    private String zoneid;
    /**
     * Unlike most keys here, this one is camelCase, and its setter is named
     * setIsSoFromStagingArea.
     */
    @SerializedName("isSoFromStagingArea")
    private boolean isSoFromStagingArea;
    /**
     * The dates go out as plain Strings, so their format is whatever the caller passes.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("so_source")
    private String soSource;

    public void setType(String type) {
        this.type = type;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public void setAutoRefreshMinute(int autoRefreshMinute) {
        this.autoRefreshMinute = autoRefreshMinute;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public void setIsSoFromStagingArea(boolean isSoFromStagingArea) {
        this.isSoFromStagingArea = isSoFromStagingArea;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSoSource(String soSource) {
        this.soSource = soSource;
    }
}
