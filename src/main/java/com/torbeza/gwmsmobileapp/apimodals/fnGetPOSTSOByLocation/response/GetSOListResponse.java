/*
 * Response for the order list: an int total, the page of rows under sodata and the list of sources
 * under so_source, all filled by Gson. Either list is null when its key is missing from the JSON.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;

import java.util.List;

public class GetSOListResponse {
    @SerializedName("totalrecord")
    private int totalrecord;
    @SerializedName("sodata")
    private List<PpvsolistItem> sodata;
    @SerializedName("so_source")
    private List<SoSource> soSource;

    public int getTotalrecord() {
        return totalrecord;
    }

    public List<PpvsolistItem> getSodata() {
        return sodata;
    }

    public List<SoSource> getSoSource() {
        return soSource;
    }
}
