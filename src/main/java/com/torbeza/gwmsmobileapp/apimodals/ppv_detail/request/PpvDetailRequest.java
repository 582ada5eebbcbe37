/*
 * Request body for order detail lookups. Every key, including the flags, is a single string, so
 * lists of ids must already be combined into one string before the setters are called.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv_detail.request;

import com.google.gson.annotations.SerializedName;

public class PpvDetailRequest {

    /**
     * Each list-named field holds one string, not a JSON array. The caller decides how several
     * values are joined.
     */
    @SerializedName("stlist")
    private String stlist;

    @SerializedName("rgnpolist")
    private String rgnpolist;

    @SerializedName("status")
    private String status;

    @SerializedName("sotype")
    private String sotype;

    /**
     * These flags are strings, not booleans, so the exact text passed is what the server receives.
     */
    @SerializedName("issortbydefaultppl")
    private String issortbydefaultppl;

    @SerializedName("withoutppl")
    private String withoutppl;

    @SerializedName("sonumlist")
    private String sonumlist;

    @SerializedName("solist")
    private String solist;

    @SerializedName("zonefilterids")
    private String zonefilterids;

    public void setStlist(String stlist) {
        this.stlist = stlist;
    }

    public void setRgnpolist(String rgnpolist) {
        this.rgnpolist = rgnpolist;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSotype(String sotype) {
        this.sotype = sotype;
    }

    public void setIssortbydefaultppl(String issortbydefaultppl) {
        this.issortbydefaultppl = issortbydefaultppl;
    }

    public void setWithoutppl(String withoutppl) {
        this.withoutppl = withoutppl;
    }

    public void setSonumlist(String sonumlist) {
        this.sonumlist = sonumlist;
    }

    public void setSolist(String solist) {
        this.solist = solist;
    }

    public void setZonefilterids(String zonefilterids) {
        this.zonefilterids = zonefilterids;
    }
}
