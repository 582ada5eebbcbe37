/*
 * One pick location in a shortage line: location name and id, a tote flag and the quantity taken
 * there. Every value is a string set and read through plain accessors.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request;

import com.google.gson.annotations.SerializedName;

public class ShortagePicklocationsItem {

    @SerializedName("picklocation")
    private String picklocation;

    @SerializedName("picklocationid")
    private String picklocationid;

    /**
     * The tote flag is a string rather than a boolean, so callers must set the exact text the
     * server expects.
     */
    @SerializedName("isTote")
    private String isTote;

    /**
     * The quantity is text, so the caller converts any number before calling setPickqty.
     */
    @SerializedName("pickqty")
    private String pickqty;

    public String getPicklocation() {
        return picklocation;
    }

    public void setPicklocation(String picklocation) {
        this.picklocation = picklocation;
    }

    public String getPicklocationid() {
        return picklocationid;
    }

    public void setPicklocationid(String picklocationid) {
        this.picklocationid = picklocationid;
    }

    public String getIsTote() {
        return isTote;
    }

    public void setIsTote(String isTote) {
        this.isTote = isTote;
    }

    public String getPickqty() {
        return pickqty;
    }

    public void setPickqty(String pickqty) {
        this.pickqty = pickqty;
    }
}
