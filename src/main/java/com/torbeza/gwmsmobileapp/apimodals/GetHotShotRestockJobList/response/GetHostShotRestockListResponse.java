/*
 * Response for the restock job list: a total record count kept as a String, and the page of jobs,
 * both filled by Gson.
 */
package com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHostShotRestockListResponse {

    @SerializedName("totalrecord")
    private String totalrecord;

    @SerializedName("hotshotlist")
    private List<HotshotlistItem> hotshotlist;

    public String getTotalrecord() {
        return totalrecord;
    }

    public List<HotshotlistItem> getHotshotlist() {
        return hotshotlist;
    }
}
