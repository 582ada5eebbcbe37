/*
 * Filter and paging body for a zone-based order list: zone id, page, page size, a date range and a
 * source filter, all sent under their @SerializedName keys.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv.request;

import com.google.gson.annotations.SerializedName;

public class PPVRequest {

    @SerializedName("zoneid")
    private String zoneid;

    /**
     * This is a boxed Integer, unlike the primitive recordperpage, so it can stay null when no
     * page is set. recordperpage defaults to 0 instead.
     */
    @SerializedName("currentpage")
    private Integer currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    /**
     * The dates are plain strings. Nothing here checks their format, so the caller must supply
     * what the server expects.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("soSource")
    private String soSource;

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public void setCurrentpage(Integer currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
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
