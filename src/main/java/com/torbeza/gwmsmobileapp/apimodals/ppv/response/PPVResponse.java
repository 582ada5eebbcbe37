/*
 * Gson fills an int total, the ppvsolist entries and the so_source list. totalrecord reads 0, and
 * each list getter returns null, when its key is missing.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PPVResponse {

    @SerializedName("totalrecord")
    private int totalrecord;

    @SerializedName("ppvsolist")
    private List<PpvsolistItem> ppvsolist;

    @SerializedName("so_source")
    private List<SoSource> soSource;

    public int getTotalrecord() {
        return totalrecord;
    }

    public List<PpvsolistItem> getPpvsolist() {
        return ppvsolist;
    }

    public List<SoSource> getSoSource() {
        return soSource;
    }
}
