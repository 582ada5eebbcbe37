/*
 * One response page of PO rows under podata, with the overall count as an int under totalrecord.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPoListResponse {

    @SerializedName("totalrecord")
    private int totalrecord;

    @SerializedName("podata")
    private List<PoDataItem> podata;

    public int getTotalrecord() {
        return totalrecord;
    }

    public List<PoDataItem> getPodata() {
        return podata;
    }
}
